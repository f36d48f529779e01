package app.sync;

import android.content.Context;

import com.dorrolor.love.romance.sms.fb.TextDecoratorPojo;

import tb.a_2;
import tb.c_2;
import tb.d_2;

import app.data.ItemTask;
import app.data.AppRepository;
import app.data.DecoratorItem;

public final class TextDecoratorListener implements a_2 {
    public final Context context;

    public TextDecoratorListener(Context context){
        this.context = context;
    }


    @Override
    public void g(c_2 syncContext) {

    }

    @Override
    public void c(c_2 syncContext, String s) {
        // Only acts when syncContext.a.s is non-empty. Otherwise nothing is stored and the counter
        // is unchanged.
        if (!syncContext.a.s.isEmpty()) {
            TextDecoratorPojo tdp = syncContext.c(TextDecoratorPojo.class);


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

            // syncContext.b() must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "7" stores "8".
            int dcount = Integer.parseInt(syncContext.b());
            dcount++;
            String next_dcount = String.valueOf(dcount);

            context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putString("keyTextDecorator", next_dcount).apply();
        }
    }

    @Override
    public void m(c_2 syncContext) {

    }

    @Override
    public void b(d_2 priority) {

    }

    @Override
    public void h(c_2 syncContext, String s) {

    }
}
