package app.icons;

import com.dorrolor.love.romance.sms.R;

/** The icon of a category tile that names no icon file, by category id. */
public final class Transforms {
    public static final Companion Companion = new Companion();

    private Transforms() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The special tiles have their own icons; every other category the default one. */
        public int iconFor(int categoryId) {
            switch (categoryId) {
                case 1000:
                    return R.drawable.cat_nicknames;
                case 1001:
                    return R.drawable.cat_pictures;
                case 1003:
                    return R.drawable.cat_messages;
                case 1004:
                    return R.drawable.cat_stickers;
                case 1005:
                    return R.drawable.cat_fancy;
                default:
                    return R.drawable.cat_default;
            }
        }
    }
}
