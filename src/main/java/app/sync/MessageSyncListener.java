package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrolor.love.romance.sms.fb.MessagesWebPojo;

import gb.f_2;

import gc.m_2;

import data.MessageUpsertTask;

import java.util.HashSet;
import java.util.Iterator;

import tb.b_2;
import tb.c_2;
import tb.d_2;
import tb.i_2;
import tb.u_2;

import app.data.AppRepository;
import app.data.MessageItem;
import app.data.SetLockTask;

/**
 * Converts each message child into a MessageItem, queues its upsert, then queues a SetLockTask for
 * each category seen.
 */
public final class MessageSyncListener implements u_2 {
    public final Context context;
    public final long startTime;


    public MessageSyncListener(Context context, long time) {
        this.context = context;
        this.startTime = time;
    }

    @Override
    public void l(c_2 syncContext) {
        HashSet<Integer> catids = new HashSet<>();
        // When isPaidAppAvailable is true, every message is stored with locked 0. Otherwise the
        // flag comes from item.u.
        final boolean isAppAvailable = m1.a_2.a(context).getBoolean("isPaidAppAvailable", false);
        b_2 syncBatch = syncContext.a();
        Iterator it = syncBatch.s;
        long newMsgTime = 0;
        while (it.hasNext()) {
            m_2 res = (m_2) it.next();
            i_2 ract = syncBatch.t.b.n(res.a.s);
            gc.i_2 snapshot = gc.i_2.c(res.b);

            // An exception from one child is swallowed, so the remaining children are still
            // processed.
            try {

                MessagesWebPojo item = cc.a_2.b(MessagesWebPojo.class, snapshot.s.getValue());
                if (item != null) {
                    f_2.a().b("New message: " + item.toString() + ":" + ract.o());
                    // The last converted child in iteration order sets the cursor.
                    newMsgTime = item.ot;

                    MessageItem message = new MessageItem();
                    message.categoryId = (int) item.cid;
                    message.likes = (int) item.l;
                    message.text = item.d;
                    message.postId = (int) item.pid;
                    // startTime is in seconds and is shared by every message of this run.
                    message.syncTime = (int) startTime;
                    message.locked = isAppAvailable ? 0 : (int) item.u;
                    AppRepository repository = AppRepository.getInstance(context);
                    repository.executor.execute(new MessageUpsertTask(2, repository, message));
                    catids.add(message.categoryId);

                }

                // This runs after every child for all categories collected so far, so an early
                // category is queued again for each later child.
                for (int cid : catids) {
                    AppRepository repository = AppRepository.getInstance(context);
                    repository.executor.execute(new SetLockTask(repository, cid));
                }

            } catch (Exception e) {

            }
        }
        if (newMsgTime != 0) {
            SharedPreferences sharedPref = context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE);
            // Stored without adding 1, because CategorySyncListener adds 1 when it builds the next
            // message query.
            sharedPref.edit().putLong("newmsgs_time", newMsgTime).apply();
        }
    }

    @Override
    public void b(d_2 priority) {

    }
}
