/*
 * Groups several small, stateless callbacks: failures are logged, a cursor yields one long, the
 * installer package name is made underscore-safe, and a task continuation returns a fixed value.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

public final class CategoryCallbacks implements
		OnFailureListener,
		SQLiteEventStore.Function,
		LibraryVersionComponent.VersionExtractor<Context>,
		Deferred.DeferredHandler<Object>,
		Continuation
	{

	public CategoryCallbacks() {}

	@Override
	public void onFailure(Exception e) {
		Log.w("5klovequotes", "Download failed:" + e.getMessage());
	}

	@Override
	public Object apply(Object o) {
		var cursor = (Cursor)o;
		// Returns column 0 of the next row as a Long, or null when no rows remain.
		return cursor.moveToNext() ? cursor.getLong(0) : null;
	}

	@Override
	public String extract(Context context) {
		var installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		// Spaces and slashes become underscores, so "a b/c" becomes "a_b_c". A null installer
		// gives an empty string.
		return (installer != null) ? installer.replace(' ', '_').replace('/', '_') : "";
	}

	@Override
	public void handle(Provider<Object> f) {
	}

	@Override
	public Object then(Task task) {
		// Returns 403 whatever the task's outcome.
		return 403;
	}

}
