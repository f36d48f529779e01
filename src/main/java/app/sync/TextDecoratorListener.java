/*
 * Handles added children under a decorator node by turning each non-empty one into a DecoratorItem
 * and queuing it for insertion on the repository executor. After queuing, it saves the child's key
 * plus one as the string keyTextDecorator in shared preferences. The removal, move, change and
 * cancel callbacks do nothing.
 */
package app.sync;

import android.content.Context;

import com.dorrolor.love.romance.sms.fb.TextDecoratorPojo;

import com.google.firebase.database.SyncChildListener;
import com.google.firebase.database.SyncSnapshot;
import com.google.firebase.database.DatabaseError;

import app.data.ItemTask;
import app.data.AppRepository;
import app.data.DecoratorItem;

public final class TextDecoratorListener implements SyncChildListener {
    public final Context context;

    public TextDecoratorListener(Context context){
        this.context = context;
    }


    @Override
    public void onChildRemoved(SyncSnapshot syncContext) {

    }

    @Override
    public void onChildAdded(SyncSnapshot syncContext, String previousChildName) {
        // Only acts when syncContext.node.node is non-empty. Otherwise nothing is stored and the counter
        // is unchanged.
        if (!syncContext.node.node.isEmpty()) {
            // The TextDecoratorPojo's single-letter fields are copied one-to-one into the named
            // DecoratorItem fields below.
            TextDecoratorPojo pojo = syncContext.getValue(TextDecoratorPojo.class);


            DecoratorItem item = new DecoratorItem();
            item.name = pojo.f;
            item.isUnicode = pojo.u;
            item.type = pojo.t;
            item.content = pojo.c;
            item.appendChar = pojo.a;
            item.onRightChar = pojo.r;
            item.endText = pojo.e;
            item.startText = pojo.s;

            AppRepository repository = AppRepository.getInstance(context);
            repository.executor.execute(new ItemTask(0, repository, item));

            // syncContext.getKey() must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "7" stores "8".
            int count = Integer.parseInt(syncContext.getKey());
            count++;
            String nextCount = String.valueOf(count);

            // This preference is written right after the insert task is queued, not after the task
            // runs, so the saved key can be ahead of what the store holds.
            context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putString("keyTextDecorator", nextCount).apply();
        }
    }

    @Override
    public void onChildMoved(SyncSnapshot syncContext) {

    }

    @Override
    public void onCancelled(DatabaseError priority) {

    }

    @Override
    public void onChildChanged(SyncSnapshot syncContext, String previousChildName) {

    }
}
