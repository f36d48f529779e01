package com.dorrolor.love.romance.sms.bundle.messages.ui;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * The Glide target that shows a category's stored icon in its row.
 */
public final class CategoryIconTarget extends BitmapImageViewTarget {
    public CategoryIconTarget(ImageView view) {
        super(view);
    }
}
