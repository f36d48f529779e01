// Alias of androidx.loader.content.CursorLoader under its obfuscated name: the constructor takes
// the context, URI, projection, selection and sort order (no selection arguments).
package i1;

import android.content.Context;
import android.net.Uri;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

public class b_2 extends CursorLoader implements c_2 {
    public b_2(Context context, Uri uri, String[] projection, String selection, String sortOrder) {
        super(context, uri, projection, selection, null, sortOrder);
    }

    @Override
    public Loader<?> loader() {
        return this;
    }
}
