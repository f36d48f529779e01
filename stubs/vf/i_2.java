// Stand-in for FirebaseUI's FirebaseRecyclerOptions (firebase-ui-database, served only with
// firebase-database, which is not) under the obfuscated name the adapters take: the query of the
// Realtime Database replacement whose children an adapter shows, the model class each child maps to,
// and the lifecycle owner that starts and stops the adapter's listening.
package vf;

import androidx.lifecycle.LifecycleOwner;

public final class i_2<T> {
    public final h3.b_2 query;
    public final Class<T> modelClass;
    public final LifecycleOwner owner;

    public i_2(h3.b_2 query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }
}
