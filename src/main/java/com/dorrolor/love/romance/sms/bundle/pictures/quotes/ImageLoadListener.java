package com.dorrolor.love.romance.sms.bundle.pictures.quotes;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a detail screen's picture from Glide: shows it and hides the loading views. Kind 0 is a
 * category's detail; kind 2 the bookmarks' detail, whose arrows come back once the picture is there
 * (the left one from the second picture on, the right one before the last unless it wraps around).
 */
public final class ImageLoadListener extends CustomTarget<Bitmap> {
    public final BaseActivity activity;
    public final int kind;

    public ImageLoadListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap picture, @Nullable Transition<? super Bitmap> transition) {
        if (kind == 2) {
            ((FavoriteDetailActivity) activity).placeImageTarget.onResourceReady(picture, null);
        } else {
            ((DetailActivity) activity).placeImage.setImageBitmap(picture);
        }
        loaded();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        loaded();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    private void loaded() {
        if (kind == 2) {
            FavoriteDetailActivity detail = (FavoriteDetailActivity) activity;
            detail.progressBar.setVisibility(View.GONE);
            detail.backgroundLoadText.setVisibility(View.GONE);
            detail.leftButton.setEnabled(detail.positionOfPic > 0);
            detail.rightButton.setEnabled(detail.wrapAround || detail.positionOfPic < detail.picCount - 1);
        } else {
            DetailActivity detail = (DetailActivity) activity;
            detail.progressBar.setVisibility(View.GONE);
            detail.backgroundLoadText.setVisibility(View.GONE);
        }
    }
}
