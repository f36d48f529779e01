// com.google.firebase.database.core.utilities.encoding.CustomClassMapper under the name the content
// sync calls: b(type, value) = convertToCustomClass, a value of the Realtime Database replacement's
// tree mapped onto a model class as DataSnapshot.getValue(type) maps it.
package cc;

import com.google.firebase.database.DataSnapshot;

public final class a_2 {
    private a_2() {
    }

    public static <T> T b(Class<T> type, Object value) {
        return new DataSnapshot(null, value).getValue(type);
    }
}
