/*
 * Implements four callbacks around one holder that each method casts to its own type. The cursor
 * function needs a map of metadata sets, the overlay settings needs a DecoratorMainActivity, and
 * the success listener needs a CategoryListActivity. The continuation ignores the holder and turns
 * a response Bundle into a string or an IOException.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.CategoryListActivity;
import com.dorrolor.love.romance.sms.fancy.DecoratorMainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;

import app.accessibility.AccessibilityHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MixedCallbackAdapter
	implements OnSuccessListener<Object>, SQLiteEventStore.Function, Continuation, AccessibilityHelper.DismissListener {

	public final Object holder;

	public MixedCallbackAdapter(Object holder) {
		this.holder = holder;
	}

	@Override
	public Object apply(Object o) {
		var groups = (Map<Long, Set<SQLiteEventStore.Metadata>>) holder;
		// Each row adds Metadata from columns 1 and 2 to the set keyed by column 0, creating the
		// set on first use. Rows (7,a,b) and (7,c,d) leave key 7 with two entries. The map is
		// filled in place, and null is returned.
		for (var cursor = (Cursor)o; cursor.moveToNext(); ) {
			var key = cursor.getLong(0);
			var group = groups.get(key);
			if (group == null) { groups.put(key, group = new HashSet<>()); }
			group.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
		}
		return null;
	}

	public void openOverlaySettings() {
		var act = (DecoratorMainActivity) holder;
		// Request code 123 identifies the result in the activity's onActivityResult. The package:
		// URI points the settings screen at this app.
		act.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
		                                      Uri.parse("package:" + act.getPackageName())), 123);
	}

	@Override
	public void onConfirm() {
		openOverlaySettings();
	}

	@Override
	public Object then(Task task) throws IOException {
		Bundle result = (Bundle) task.getResult();
		// A missing result bundle counts as SERVICE_NOT_AVAILABLE.
		if (result == null) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		// registration_id is returned first, then unregistered. Only when both are absent is error
		// examined: RST maps to INSTANCE_ID_RESET, any other error text is thrown as is, and no
		// error at all logs the bundle and throws SERVICE_NOT_AVAILABLE.
		String rspTxt = result.getString("registration_id");
		if (rspTxt == null) {
			rspTxt = result.getString("unregistered");
			if (rspTxt == null) {
				String error = result.getString("error");
				if ("RST".equals(error)) {
					throw new IOException("INSTANCE_ID_RESET");
				}
				if (error != null) {
					throw new IOException(error);
				}
				Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
				throw new IOException("SERVICE_NOT_AVAILABLE");
			}
		}
		return rspTxt;
	}

	@Override
	public void onSuccess(Object result) {
		var act = (CategoryListActivity) holder;
		// The result must be an Integer session id, or the cast throws ClassCastException.
		Integer sessionId = (Integer) result;
		Log.w("5klovequotes", "Download success session id:" + act.selectedCategory + ":: :" + sessionId);
	}
}
