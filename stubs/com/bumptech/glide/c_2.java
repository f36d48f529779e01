// Alias of com.bumptech.glide.Glide under its obfuscated name: c(context) = getRetriever,
// Retriever.d(activity) = RequestManagerRetriever.get (the activity's RequestManager),
// Requests.p(resId) / o(bitmap) = RequestManager.load, Request.I(view) = RequestBuilder.into.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class c_2 {
    private c_2() {
    }

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static final class Retriever {
        public Requests d(Activity activity) {
            return new Requests(Glide.with(activity));
        }
    }

    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request p(Integer resourceId) {
            return new Request(manager.load(resourceId));
        }

        public Request o(Bitmap bitmap) {
            return new Request(manager.load(bitmap));
        }
    }

    public static final class Request {
        public final RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public void I(ImageView view) {
            builder.into(view);
        }
    }
}
