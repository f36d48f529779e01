// Alias of Glide (com.bumptech.glide, served) under the name the category adapter calls:
// n(context) = Glide.with, p/q = load(resource id / path), h = error, g = placeholder, I = into.
// X() is an option the adapter sets whose Glide name is not known; the load works without it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class i4 {
    public final RequestManager requests;
    public RequestBuilder<Drawable> request;

    private i4(RequestManager requests) {
        this.requests = requests;
    }

    /** Glide.with. */
    public static i4 n(Context context) {
        return new i4(Glide.with(context));
    }

    /** load(resource id). */
    public i4 p(int resourceId) {
        request = requests.load(resourceId);
        return this;
    }

    /** load(file path or URL). */
    public i4 q(String path) {
        request = requests.load(path);
        return this;
    }

    /** error. */
    public i4 h(int resourceId) {
        request = request.error(resourceId);
        return this;
    }

    /** placeholder. */
    public i4 g(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    public i4 X() {
        return this;
    }

    /** into. */
    public void I(ImageView view) {
        request.into(view);
    }
}
