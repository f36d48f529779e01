// Part of the Firebase Storage replacement (ad.f_2): what FirebaseUI's storage module gives Glide, a
// loader of StorageReferences (ad.i_2), reading the stored file's bytes. The manifest names this module
// (meta-data "GlideModule"), so Glide registers it when it starts.
package ad;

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
        registry.append(i_2.class, InputStream.class, new ModelLoaderFactory<i_2, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<i_2, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new Loader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    static final class Loader implements ModelLoader<i_2, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull i_2 reference, int width, int height, @NonNull Options options) {
            return new LoadData<>(new ObjectKey(reference.url), new Fetcher(reference));
        }

        @Override
        public boolean handles(@NonNull i_2 reference) {
            return true;
        }
    }

    static final class Fetcher implements DataFetcher<InputStream> {
        private final i_2 reference;

        Fetcher(i_2 reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                callback.onDataReady(new ByteArrayInputStream(Tasks.await(reference.getBytes(MAX_BYTES))));
            } catch (Exception e) {
                callback.onLoadFailed(e instanceof java.util.concurrent.ExecutionException && e.getCause() instanceof Exception
                        ? (Exception) e.getCause() : e);
            }
        }

        @Override
        public void cleanup() {
        }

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
