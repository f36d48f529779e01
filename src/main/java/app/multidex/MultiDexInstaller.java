/*
 * Implements Provider and s_2 by delegation. get builds a single-thread executor with the j2_2.a
 * thread factory, hands it to y_2.h and returns it. a and c pass their arguments straight to
 * x1_2.j and f_2.d, together with fixed helper objects.
 */
package app.multidex;

import com.google.android.gms.internal.icing.x1_2;

import d8.y_2;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import r3.f_2;

import s9.j2_2;

import app.playservice.bridge.Provider;
import app.playservice.bridge.s_2;

public final class MultiDexInstaller implements Provider, s_2 {

    @Override
    public final Object get() {
        // Each call creates a new executor.
        ExecutorService executorService = Executors.newSingleThreadExecutor(j2_2.a);
        y_2.h(executorService);
        return executorService;
    }

    @Override
    public final boolean a(ClassLoader classLoader, File dexFile, File optimizedDirectory, boolean isSecondaryDex) {
        return x1_2.j(classLoader, dexFile, optimizedDirectory, isSecondaryDex,
                new l7.a_2(null),
                "path", new androidx.databinding.a_2());
    }

    @Override
    public final void c(ClassLoader classLoader, HashSet hashSet) {
        f_2.d(classLoader, hashSet, new ag.c_2());
    }

}
