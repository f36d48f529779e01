// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (firebase-ui-database is served only with
// firebase-database, which is not), over the Realtime Database replacement (FirebaseDatabase): a
// RecyclerView adapter that shows the children of its options' query in the query's order. While its
// lifecycle owner is started it listens to the query, its rows following the children that are added, changed,
// moved and removed, and onDataChanged runs each time the whole result has arrived. Subclasses make
// and bind rows through onCreateViewHolder(RecyclerView, int) and onBindViewHolder(ViewHolder, Object) (the
// names the app's adapters override), the model being the child mapped to the options' model class.
package com.firebase.ui.database;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final FirebaseRecyclerOptions<T> options;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private final Listener listener = new Listener();
    private boolean listening;

    public FirebaseRecyclerAdapter(FirebaseRecyclerOptions<T> options) {
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(listener);
        }
    }

    public void startListening() {
        if (!listening) {
            listening = true;
            options.query.addChildEventListener(listener);
            options.query.addValueEventListener(listener);
        }
    }

    public void stopListening() {
        listening = false;
        options.query.removeEventListener(listener);
        snapshots.clear();
        notifyDataSetChanged();
    }

    /** The child at position, mapped to the model class. */
    public T getItem(int position) {
        return snapshots.get(position).getValue(options.modelClass);
    }

    /** The reference to the child at position. */
    public DatabaseReference getRef(int position) {
        return snapshots.get(position).getRef();
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(ViewHolder holder, Object model);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder((ViewHolder) holder, (Object) getItem(position));
    }

    /** Runs each time the query's whole result has arrived. */
    public void onDataChanged() {
    }

    public void onError(DatabaseError error) {
        Log.w("FirebaseRecyclerAdapter", "query cancelled: " + error);
    }

    private int indexAfter(String previousChildName) {
        if (previousChildName == null) {
            return 0;
        }
        for (int index = 0; index < snapshots.size(); index++) {
            if (snapshots.get(index).getKey().equals(previousChildName)) {
                return index + 1;
            }
        }
        return snapshots.size();
    }

    private int indexOf(DataSnapshot snapshot) {
        for (int index = 0; index < snapshots.size(); index++) {
            if (snapshots.get(index).getKey().equals(snapshot.getKey())) {
                return index;
            }
        }
        return -1;
    }

    private final class Listener implements ChildEventListener, ValueEventListener, DefaultLifecycleObserver {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            int index = indexAfter(previousChildName);
            snapshots.add(index, snapshot);
            notifyItemInserted(index);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            int index = indexOf(snapshot);
            snapshots.set(index, snapshot);
            notifyItemChanged(index);
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            int index = indexOf(snapshot);
            snapshots.remove(index);
            notifyItemRemoved(index);
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            int from = indexOf(snapshot);
            snapshots.remove(from);
            int to = indexAfter(previousChildName);
            snapshots.add(to, snapshot);
            notifyItemMoved(from, to);
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            onDataChanged();
        }

        @Override
        public void onCancelled(DatabaseError error) {
            onError(error);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            startListening();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            stopListening();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
