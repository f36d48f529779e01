package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.fb.CategoriesWebPojo;

import gc.f_2;
import gc.g_2;
import gc.i_2;
import gc.m_2;

import java.util.Calendar;
import java.util.Iterator;

import tb.b_2;
import tb.c_2;
import tb.d_2;
import tb.k_2;
import tb.p;
import tb.u_2;

import app.data.Category;
import app.data.AppRepository;
import app.data.TaskRunnable;

/**
 * For each category batch, this stores the categories locally, saves the category cursor, then
 * starts the message query.
 */
public final class CategorySyncListener implements u_2 {
    public final Context context;

    public CategorySyncListener(FBApplication app) {
        context = app;
    }

    @Override
    public void l(c_2 syncContext) {
        b_2 syncBatch = syncContext.a();
        Iterator it = syncBatch.s;
        long newCatTime = 0;
        while (it.hasNext()) {
            m_2 res = (m_2) it.next();
            syncBatch.t.b.n(res.a.s);
            i_2 log_item = i_2.c(res.b);
            Object dat = log_item.s.getValue();
            CategoriesWebPojo item = cc.a_2.b (CategoriesWebPojo.class, dat);
            // Children that convert to null are skipped and do not move the cursor.
            if (item != null) {

                Category cat = new Category();
                cat.category = item.cn;
                cat.description = item.d;
                cat.sort = (int) item.sort;
                cat.icon = item.icon;
                cat.id = (int) item.cid;

                Log.e("5klovequotes","Posted cat:"+item.cid);
                AppRepository repository = AppRepository.getInstance(context);
                // The insert is queued on the repository executor, and this method does not wait
                // for it.
                repository.executor.execute(new TaskRunnable(0, repository, cat));
                // The last converted child in iteration order sets the cursor, which is not
                // necessarily the largest ot.
                newCatTime = item.ot;
            }
        }
        if(newCatTime!=0) {
            SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
            // Saved as ot + 1, so an ot of 1700 is stored as 1701. A zero cursor means nothing
            // converted, and the stored value is kept.
            sharedPref.edit().putLong("newcat_time",newCatTime+1).apply();
        }


        p itemref = k_2.b().c().n("production").n("web").n("messages");
        SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
        long laststamp = sharedPref.getLong("newmsgs_time",0);

        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        // Converts to whole seconds, so 5123 ms becomes 5.
        long unixTime = now/1000;
        // The bound is laststamp + 1 as a double. With no saved newmsgs_time it is 1.0.
        p query = itemref.h("ot").k(new f_2((double) (laststamp+1), g_2.w)).g(25);
        query.f();
        // Every message from this run gets the same seconds-based syncTime.
        query.c(new MessageSyncListener(context, unixTime));
    }

    @Override
    public void b(d_2 priority) {

    }
}
