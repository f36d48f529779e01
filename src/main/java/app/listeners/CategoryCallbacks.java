package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.storage.StorageRegistrar;

public final class CategoryCallbacks implements
		ha.b_2,
		eb.e,
		k6.x_2.a_2,
		bd.f_2.a_2,
		h8.h_2,
		sc.a_2.a_3,
		h8.a_2
	{

	public CategoryCallbacks() {}

	@Override
	public void a(Exception e) {
		Log.w("5klovequotes", "Download failed:" + e.getMessage());
	}

	@Override
	public Object apply(Object o) {
		var c = (Cursor)o;
		// Only the first row is read; an empty cursor gives null, not 0.
		return c.moveToNext() ? c.getLong(0) : null;
	}

	@Override
	public String c(Context context) {
		var p = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		// With no installer recorded the result is an empty string, never null.
		return (p != null) ? FirebaseCommonRegistrar.a(p) : "";
	}

	@Override
	public h8.i_2 d(Object o) {
		var fmReq = (ua.a_2) o;
		var accessToken = ua.b_2.c(fmReq);
		return h8.l_2.e(accessToken);
	}

	@Override
	public Object b(eb.y_2 task) {
		var storageRegistrar = StorageRegistrar.a(task);
		return storageRegistrar;
	}

	@Override
	public void e(sc.b_2 f) {
	}

	@Override
	public Object f(h8.i_2 task) {
		// Ignores the task and always returns 403.
		return 403;
	}

}
