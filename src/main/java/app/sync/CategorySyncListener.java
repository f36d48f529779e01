/*
 * Stores one batch of category records from the sync database and then starts the follow-up
 * message fetch. Each child is mapped to a CategoriesWebPojo, copied into a Category and queued on
 * the repository executor, and the last record's ot plus one is saved as newcat_time. Afterwards,
 * whether or not any category arrived, up to 25 messages newer than the saved newmsgs_time are
 * requested and handed to MessageSyncListener with the current time in seconds.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dorrolor.love.romance.sms.activity.FBApplication;
import com.dorrolor.love.romance.sms.fb.CategoriesWebPojo;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;

import java.util.Calendar;
import java.util.Iterator;

import com.google.firebase.database.SyncChildren;
import com.google.firebase.database.SyncSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.SyncDatabase;
import com.google.firebase.database.SyncQuery;
import com.google.firebase.database.SyncValueListener;

import app.data.Category;
import app.data.AppRepository;
import app.data.TaskRunnable;

public final class CategorySyncListener implements SyncValueListener {
    public final Context context;

    public CategorySyncListener(FBApplication app) {
        context = app;
    }

    @Override
    public void onDataChange(SyncSnapshot syncContext) {
        SyncChildren syncBatch = syncContext.getChildren();
        Iterator it = syncBatch.iterator;
        long newCatTime = 0;
        while (it.hasNext()) {
            NamedNode res = (NamedNode) it.next();
            syncBatch.snapshot.reference.child(res.name.key);
            IndexedNode log_item = IndexedNode.from(res.node);
            Object dat = log_item.node.getValue();
            // A child whose value converts to null here is skipped and leaves newCatTime
            // unchanged.
            CategoriesWebPojo item = CustomClassMapper.convertToCustomClass (CategoriesWebPojo.class, dat);
            if (item != null) {

                Category cat = new Category();
                cat.category = item.cn;
                cat.description = item.d;
                // The casts narrow sort and cid to int, keeping only their low 32 bits.
                cat.sort = (int) item.sort;
                cat.icon = item.icon;
                cat.id = (int) item.cid;

                Log.e("5klovequotes","Posted cat:"+item.cid);
                AppRepository repository = AppRepository.getInstance(context);
                repository.executor.execute(new TaskRunnable(0, repository, cat));
                // This is overwritten for each record, so it ends as the ot of the last record in
                // iteration order, which need not be the largest.
                newCatTime = item.ot;
            }
        }
        // Zero means no record converted, so the stored newcat_time is left as it was.
        if(newCatTime!=0) {
            SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
            sharedPref.edit().putLong("newcat_time",newCatTime+1).apply();
        }


        SyncQuery itemref = SyncDatabase.getInstance().getReference().child("production").child("web").child("messages");
        SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
        long laststamp = sharedPref.getLong("newmsgs_time",0);

        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        // Integer division turns milliseconds into whole seconds; for example, 12,345 ms gives 12.
        long unixTime = now/1000;
        // startAt is inclusive, so adding one skips the message already recorded; for example, a
        // stored 1000 starts the query at 1001.0.
        SyncQuery query = itemref.orderByChild("ot").startAt(new DoubleNode((double) (laststamp+1), EmptyNode.EMPTY)).limitToFirst(25);
        query.f();
        query.addListenerForSingleValueEvent(new MessageSyncListener(context, unixTime));
    }

    @Override
    public void onCancelled(DatabaseError priority) {

    }
}
