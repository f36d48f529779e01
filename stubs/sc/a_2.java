// Alias of com.google.firebase.inject.Deferred (firebase-components). Its nested a_3 is
// Deferred.DeferredHandler: the real handle(provider) is handed on to e(provider), the provider as
// an sc.b_2.
package sc;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public interface a_2 {

    interface a_3 extends Deferred.DeferredHandler<Object> {
        void e(b_2 provider);

        @Override
        default void handle(Provider<Object> provider) {
            e(provider::get);
        }
    }
}
