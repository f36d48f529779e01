// Alias of com.bumptech.glide.request.target.BitmapImageViewTarget under an obfuscated name: the
// Glide target that puts a loaded bitmap into an ImageView.
package f6;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class o_2 extends BitmapImageViewTarget {
    public o_2(ImageView view) {
        super(view);
    }
}
