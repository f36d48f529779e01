// Alias of androidx.loader.app.LoaderManagerImpl under its obfuscated name; each called member
// hands on to the real LoaderManager's public API: d(id, callbacks) = initLoader, b(id, callbacks,
// previous) = restartLoader; b holds the loaders' state: e whether a loader is being created, d
// the loaders by id (d(id, fallback) = getLoader), whose a_2.k(reset) destroys one and returns it.
package h1;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

public class b_2 extends a_2 {
    public final LoaderManager manager;
    public final c_2 b;

    public b_2(LoaderManager manager) {
        this.manager = manager;
        this.b = new c_2(this);
    }

    /** The loaders' state. */
    public static final class c_2 {
        public final b_2 owner;
        /** Whether a loader is being created (its callbacks' o() is running). */
        public boolean e;
        public final Loaders d;

        c_2(b_2 owner) {
            this.owner = owner;
            this.d = new Loaders(owner);
        }
    }

    /** The loaders by id. */
    public static final class Loaders {
        public final b_2 owner;

        Loaders(b_2 owner) {
            this.owner = owner;
        }

        /** The loader of id, or fallback when there is none. */
        public Object d(int id, Object fallback) {
            Loader<?> loader = owner.manager.getLoader(id);
            return loader != null ? new a_2(owner, id, loader) : fallback;
        }
    }

    /** One loader by its id. */
    public static final class a_2 {
        public final b_2 owner;
        public final int id;
        public final Loader<?> loader;

        a_2(b_2 owner, int id, Loader<?> loader) {
            this.owner = owner;
            this.id = id;
            this.loader = loader;
        }

        /** Destroys the loader and returns it. */
        public i1.c_2 k(boolean reset) {
            owner.manager.destroyLoader(id);
            return () -> loader;
        }
    }

    /** initLoader. */
    public <D> void d(int id, a_3<D> callbacks) {
        manager.initLoader(id, null, adapt(callbacks));
    }

    /** restartLoader; the previous loader is already destroyed. */
    public <D> void b(int id, a_3<D> callbacks, i1.c_2 previous) {
        manager.restartLoader(id, null, adapt(callbacks));
    }

    private <D> LoaderManager.LoaderCallbacks<D> adapt(final a_3<D> callbacks) {
        return new LoaderManager.LoaderCallbacks<D>() {
            @Override
            @SuppressWarnings("unchecked")
            public Loader<D> onCreateLoader(int id, Bundle args) {
                b.e = true;
                try {
                    return (Loader<D>) callbacks.o().loader();
                } finally {
                    b.e = false;
                }
            }

            @Override
            public void onLoadFinished(Loader<D> loader, D data) {
                callbacks.i(data);
            }

            @Override
            public void onLoaderReset(Loader<D> loader) {
                callbacks.f();
            }
        };
    }
}
