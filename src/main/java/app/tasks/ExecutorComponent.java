/*
 * Builds an f_2 from three values obtained from the y_2 passed to b: one from a with the
 * DefaultFirebaseApp class, and two from d with the stored x_2 values, each cast to Executor.
 */
package app.tasks;

import eb.e;
import eb.x_2;
import eb.y_2;

import java.util.concurrent.Executor;

import ya.f_2;

public final class ExecutorComponent implements e {
  public final x_2 backgroundExecutor;
  public final x_2 uiExecutor;

  @Override
  public final Object b(final y_2 container) {
    // The background value goes before the UI value, and a value that is not an Executor makes the
    // cast throw ClassCastException.
    return new f_2(
        container.a(firebase.DefaultFirebaseApp.class),
        (Executor) container.d(this.backgroundExecutor),
        (Executor) container.d(this.uiExecutor));
  }

  public ExecutorComponent(final x_2 backgroundExecutor, final x_2 uiExecutor) {
    this.backgroundExecutor = backgroundExecutor;
    this.uiExecutor = uiExecutor;
  }
}
