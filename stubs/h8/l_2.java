// Alias of com.google.android.gms.tasks.Tasks: e = forResult.
package h8;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    private l_2() {
    }

    public static i_2 e(Object result) {
        return new i_2(Tasks.forResult(result));
    }
}
