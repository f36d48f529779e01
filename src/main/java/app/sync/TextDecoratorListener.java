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
    public void onChildAdded(SyncSnapshot syncContext, String s) {
        // Only acts when syncContext.node.node is non-empty. Otherwise nothing is stored and the counter
        // is unchanged.
        if (!syncContext.node.node.isEmpty()) {
            TextDecoratorPojo tdp = syncContext.getValue(TextDecoratorPojo.class);


            DecoratorItem di = new DecoratorItem();
            di.name = tdp.f;
            di.isUnicode = tdp.u;
            di.type = tdp.t;
            di.content = tdp.c;
            di.appendChar = tdp.a;
            di.onRightChar = tdp.r;
            di.endText = tdp.e;
            di.startText = tdp.s;

            AppRepository repository = AppRepository.getInstance(context);
            // The insert is queued on the repository executor and is not awaited before the
            // counter is saved.
            repository.executor.execute(new ItemTask(0, repository, di));

            // syncContext.getKey() must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "7" stores "8".
            int dcount = Integer.parseInt(syncContext.getKey());
            dcount++;
            String next_dcount = String.valueOf(dcount);

            context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putString("keyTextDecorator", next_dcount).apply();
        }
    }

    @Override
    public void onChildMoved(SyncSnapshot syncContext) {

    }

    @Override
    public void onCancelled(DatabaseError priority) {

    }

    @Override
    public void onChildChanged(SyncSnapshot syncContext, String s) {

    }
}
