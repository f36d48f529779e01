// The type the app gives the Play tasks' main-thread executor (ha.e.a): an Executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface eb0 extends Executor {
}
