// Stand-in for FirebaseUI's FirebaseRecyclerOptions (firebase-ui-database, served only with
// firebase-database, which is not), as the adapters take it: the query of the Realtime Database
// replacement whose children an adapter shows, the model class each child maps to,
// and the lifecycle owner that starts and stops the adapter's listening.
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;
import com.google.firebase.database.Query;

public final class FirebaseRecyclerOptions<T> {
    public final Query query;
    public final Class<T> modelClass;
    public final LifecycleOwner owner;

    public FirebaseRecyclerOptions(Query query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }
}
