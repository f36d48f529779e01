/*
 * Reads and writes values on an Android Parcel in a field-framed layout. Writers call n(id) before
 * each field: this patches the previous field's size and writes a new header of size then id.
 * Readers call h(id) to hop from header to header until that id is found, then use the typed read
 * methods at the parcel's position. a() opens a nested instance on the same parcel, starting at
 * the current position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.parcel.a_2;
import r.b_2;

import java.lang.reflect.Method;

public final class VersionedParcelImpl extends a_2 {

    public final Parcel parcel;
    public final String indent;
    public final int    dataEnd;
    public final int    dataStart;
    public int position;
    public int currentKey = -1;
    public int headerPosition = -1;
    public final SparseIntArray positions = new SparseIntArray();

    public VersionedParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new b_2<>(), new b_2<>(), new b_2<>());
    }

    @Override public VersionedParcelImpl a() {
        // The child ends at this object's dataEnd if no header has been walked yet, and at the
        // next header position otherwise; the indent grows by two spaces per level.
        return new VersionedParcelImpl(parcel, parcel.dataPosition(), (position == dataStart ? dataEnd : position), indent + "  ", a, b, c);
    }

    @Override public boolean e() {
        return parcel.readInt() != 0;
    }

    @Override public byte[] f() {
        // p() writes -1 for a null array, so any negative length reads back as null.
        // writeByteArray also stores its own length, which readByteArray consumes and checks
        // against len.
        int len = parcel.readInt();
        if (len < 0)
            return null;

        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override public CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override public int i() {
        return parcel.readInt();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T k() {
        return (T) parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override public String l() {
        return parcel.readString();
    }

    /**
     * A header is a size int then an id int, and size counts from the header start to the field
     * end, so position += size lands on the next header. Example: a field holding one int spans 4
     * + 4 + 4 = 12 bytes. On a match, the parcel is left at that field's data.
     */
    @Override public boolean h(int fieldId) {
        // Walk the field headers until the requested id is reached or passed.
        while(position < dataEnd) {
            if(currentKey == fieldId) return true;
            if(String.valueOf(currentKey).compareTo(String.valueOf(fieldId)) > 0) return false;
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            position += size;
        }
        return currentKey == fieldId;
    }

    @Override public void o(boolean v) {
        parcel.writeInt(v ? 1 : 0);
    }
    @Override public void p(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }
    @Override public void q(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }
    @Override public void r(int i) {
        parcel.writeInt(i);
    }
    @Override public void t(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }
    @Override public void u(String string) {
        parcel.writeString(string);
    }
    /**
     * headerPosition holds the open field's id, which is the key into positions for that header's
     * start offset.
     */
    @Override public void n(int fieldId) {
        closeField();
        headerPosition = fieldId;
        positions.put(fieldId, parcel.dataPosition());
        r(0); // Don't know the header size at this point.
        r(fieldId);
    }

    /**
     * The size placeholder is overwritten and the write position is restored. headerPosition is
     * never reset, so the last field's size stays 0 until closeField() is called again after its
     * data.
     */
    public final void closeField() {
        if (headerPosition >= 0) {
            int headerPosition = this.headerPosition;
            int startPosition = positions.get(headerPosition);
            int endPosition = parcel.dataPosition();
            parcel.setDataPosition(startPosition);
            parcel.writeInt(endPosition - startPosition);
            parcel.setDataPosition(endPosition);
        }
    }

    public VersionedParcelImpl(Parcel parcel, int dataStart, int dataEnd, String indent, b_2<String, Method> readMethods, b_2<String, Method> writeMethods, b_2<String, Class> readClasses) {
        super(readMethods, writeMethods, readClasses);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.position = dataStart;
        this.indent = indent;
    }
}
