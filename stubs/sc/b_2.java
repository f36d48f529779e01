// Alias of com.google.firebase.inject.Provider (firebase-components): get() gives the value.
package sc;

import com.google.firebase.inject.Provider;

public interface b_2 extends Provider<Object> {
}
