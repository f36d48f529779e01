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
    public void c(c_2 syncContext, String previousChildName) {
        // Only acts when syncContext.a.s is non-empty. Otherwise nothing is stored and the counter
        // is unchanged.
        if (!syncContext.a.s.isEmpty()) {
            TextDecoratorPojo pojo = syncContext.c(TextDecoratorPojo.class);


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
            // The insert is queued on the repository executor and is not awaited before the
            // counter is saved.
            repository.executor.execute(new ItemTask(0, repository, item));

            // syncContext.b() must be a decimal integer string, or parseInt throws
            // NumberFormatException. For example, "7" stores "8".
            int count = Integer.parseInt(syncContext.b());
            count++;
            String nextCount = String.valueOf(count);

            context.getSharedPreferences("app_prefrences", Context.MODE_PRIVATE).edit().putString("keyTextDecorator", nextCount).apply();
        }
    }

    @Override
    public void m(c_2 syncContext) {

    }

    @Override
    public void b(d_2 priority) {

    }

    @Override
    public void h(c_2 syncContext, String previousChildName) {

    }
}
