/*
 * Stores one batch of messages fetched by CategorySyncListener. Each child is mapped through
 * MessagesWebPojo into a MessageItem and queued as an upsert on the repository executor, and each
 * category it belongs to gets a lock-update task queued as well. The startTime passed in becomes
 * every message's syncTime, and the last processed message's ot is saved as newmsgs_time, one past
 * which the next fetch starts.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrolor.love.romance.sms.fb.MessagesWebPojo;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.database.snapshot.NamedNode;

import data.MessageUpsertTask;

import java.util.HashSet;
import java.util.Iterator;

import com.google.firebase.database.SyncChildren;
import com.google.firebase.database.SyncSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.SyncReference;
import com.google.firebase.database.SyncValueListener;

import app.data.AppRepository;
import app.data.MessageItem;
import app.data.SetLockTask;

public final class MessageSyncListener implements SyncValueListener {
    public final Context context;
    public final long startTime;


    public MessageSyncListener(Context context, long time) {
        this.context = context;
        this.startTime = time;
    }

    @Override
    public void onDataChange(SyncSnapshot syncContext) {
        HashSet<Integer> catids = new HashSet<>();
        // When this flag is true, every stored message gets locked 0; otherwise the remote u value
        // is kept.
        final boolean isAppAvailable = m1.a_2.a(context).getBoolean("isPaidAppAvailable", false);
        SyncChildren syncBatch = syncContext.getChildren();
        Iterator it = syncBatch.iterator;
        long newMsgTime = 0;
        while (it.hasNext()) {
            NamedNode res = (NamedNode) it.next();
            SyncReference ract = syncBatch.snapshot.reference.child(res.name.key);
            IndexedNode snapshot = IndexedNode.from(res.node);

            // Any exception in one child is caught and ignored, so processing moves on to the next
            // child.
            try {

                MessagesWebPojo item = CustomClassMapper.convertToCustomClass(MessagesWebPojo.class, snapshot.node.getValue());
                if (item != null) {
                    FirebaseCrashlytics.getInstance().log("New message: " + item.toString() + ":" + ract.getKey());
                    // This is set before the item is built, so a child that fails later in this
                    // block still advances the saved timestamp.
                    newMsgTime = item.ot;

                    MessageItem message = new MessageItem();
                    message.categoryId = (int) item.cid;
                    message.likes = (int) item.l;
                    message.text = item.d;
                    message.postId = (int) item.pid;
                    message.syncTime = (int) startTime;
                    message.locked = isAppAvailable ? 0 : (int) item.u;
                    AppRepository repository = AppRepository.getInstance(context);
                    repository.executor.execute(new MessageUpsertTask(2, repository, message));
                    catids.add(message.categoryId);

                }

                // This loop runs inside the per-child loop, so each category collected so far is
                // queued again for every later child; for example, three children in category 5
                // queue three SetLockTasks for it.
                for (int cid : catids) {
                    AppRepository repository = AppRepository.getInstance(context);
                    repository.executor.execute(new SetLockTask(repository, cid));
                }

            } catch (Exception e) {

            }
        }
        // Unlike newcat_time, this value is saved without adding one, because the message query
        // adds one itself.
        if (newMsgTime != 0) {
            SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
            sharedPref.edit().putLong("newmsgs_time", newMsgTime).apply();
        }
    }

    @Override
    public void onCancelled(DatabaseError priority) {

    }
}
