/*
 * Pools reusable objects. FactoryPool's b acquires from an underlying d_2 pool and falls back to
 * the factory when that yields null, while a resets an object and hands it back. Objects that
 * implement Poolable have their state's isPooled flag set on release and cleared on acquire.
 * create pairs a size-bounded f_2 with the no-op resetter.
 */
package app.pool;

import android.util.Log;

import q0.d_2;
import q0.f_2;

public final class FactoryPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {

        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState.State getState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class FactoryPool<T> implements d_2<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final d_2<T> pool;

        public FactoryPool(f_2 pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final boolean a(T t) {
            // Mark the object as pooled before handing it back
            if (t instanceof Poolable) {
                ((Poolable) t).getState().isPooled = true;
            }
            // The flag and the reset both happen before pool.a, whose boolean is returned
            // unchanged.
            resetter.reset(t);
            return pool.a(t);
        }

        @Override
        public final T b() {
            Object acquire = pool.b();
            if (acquire == null) {
                // Pool is empty, so create a fresh instance
                acquire = factory.create();
                // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + acquire.getClass());
                }
            }
            // The flag is cleared for reused objects and freshly created ones alike.
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getState().isPooled = false;
            }

            return (T) acquire;
        }

    }

    public static FactoryPool create(int maxPoolSize, Factory factory) {
        f_2 pool = new f_2(maxPoolSize);
        Resetter resetter = NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);

    }


}
