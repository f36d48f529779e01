package com.dorrolor.love.romance.sms.photoeditor;

/**
 * How an edited image is saved: with a transparent background or not, and whether the edit
 * frames are cleared from the views first.
 */
public final class SaveSettings {
    public final boolean transparent;
    public final boolean clearViews;

    public SaveSettings(Builder builder) {
        this.transparent = builder.transparent;
        this.clearViews = builder.clearViews;
    }

    public static final class Builder {
        public boolean transparent = false;
        public boolean clearViews = true;
    }
}
