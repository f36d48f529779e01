// Alias of com.google.firebase.platforminfo.LibraryVersionComponent (firebase-common). Its nested
// a_2 is LibraryVersionComponent.VersionExtractor: the real extract(context) is handed on to c.
package bd;

import android.content.Context;

import com.google.firebase.platforminfo.LibraryVersionComponent;

public class f_2 {

    public interface a_2 extends LibraryVersionComponent.VersionExtractor<Context> {
        String c(Context context);

        @Override
        default String extract(Context context) {
            return c(context);
        }
    }
}
