// Part of the Firebase Storage replacement (FirebaseStorage): what FirebaseUI's storage module gives
// Glide, a loader of StorageReferences, reading the stored file's bytes. The manifest names this
// module (meta-data "GlideModule"), so Glide registers it when it starts.
package com.google.firebase.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public final class StorageGlideModule implements GlideModule {
    /** The largest file a picture may be. */
    static final long MAX_BYTES = 8L * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new ModelLoaderFactory<StorageReference, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new Loader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    static final class Loader implements ModelLoader<StorageReference, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(reference.url), new Fetcher(reference));
        }

        @Override
        public boolean handles(@NonNull StorageReference reference) {
            return true;
        }
    }

    static final class Fetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;

        Fetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                // Reads the whole file into memory, at most MAX_BYTES, and blocks until it
                // arrives, where FirebaseUI's storage loader streams it with getStream and answers
                // through task listeners.
                callback.onDataReady(new ByteArrayInputStream(Tasks.await(reference.getBytes(MAX_BYTES))));
            } catch (Exception e) {
                callback.onLoadFailed(e instanceof java.util.concurrent.ExecutionException && e.getCause() instanceof Exception
                        ? (Exception) e.getCause() : e);
            }
        }

        @Override
        public void cleanup() {
        }

        /**
         * Does nothing, so a cancelled load still runs to its end, while FirebaseUI's fetcher
         * cancels its download task.
         */
        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
