package app.sms.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

/**
 * owner and target change meaning by entry point. apply expects a SQLiteEventStore and a TransportContext, and b expects a
 * SmsQuoteFragment and a SeekBar.
 */
public final class DialogActionHandler implements MaterialDialog.SingleButtonCallback, SQLiteEventStore.Function {
    public final Object owner;
    public final Object target;

    @Override
    public final Object apply(final Object db) {
        final SQLiteEventStore processor = (SQLiteEventStore) this.owner;
        final TransportContext record = (TransportContext) this.target;
        final Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        processor.getClass();
        Long contextId = SQLiteEventStore.getTransportContextId((SQLiteDatabase) db, record);
        // A null from SQLiteEventStore.getTransportContextId means no id to look up, so the answer is false.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        Cursor rawQuery = processor.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        // The finally block closes the cursor even if moveToNext throws.
        try {
            return rawQuery.moveToNext();
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public final void onClick(final MaterialDialog dialog) {
        SmsQuoteFragment smsQuoteFragment = (SmsQuoteFragment) this.owner;
        SeekBar seekBar = (SeekBar) this.target;
        // the seek bar starts at 0, the smallest text size is 18sp
        smsQuoteFragment.prefs.edit().putInt("textSize", seekBar.getProgress() + 18).apply();
        smsQuoteFragment.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, seekBar.getProgress() + 18);
        // Only a dialog that is still showing is dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public DialogActionHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }
}
