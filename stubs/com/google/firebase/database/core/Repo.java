// Part of the Realtime Database replacement (stubs/com/google/firebase/database): Firebase's
// core.Repo. It holds the in-process tree (maps, strings, Long/Double numbers, booleans, as read
// from database.json) and the listeners registered on its queries. Events are delivered on
// the main thread, as Firebase delivers them: refresh() works out each registration's result from the
// tree now and tells its listener what changed since it was last told (the whole value for a value
// listener; added, changed, moved and removed children for a child listener), so a write to the tree
// followed by refresh() reaches every listener whose result it changes. Snapshots hold the tree's own
// maps: a write puts new maps on the path it changes rather than changing them in place.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Repo {
    private final Map<String, Object> root;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();

    public Repo(Map<String, Object> root) {
        this.root = root;
    }

    /** The value at path, or null when there is none. */
    public synchronized Object getValue(Path path) {
        Object node = root;
        for (String key : path.keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Registers a value listener on a query; it hears the query's current result next on the main thread. */
    public synchronized void addEventListener(Query query, ValueEventListener listener, boolean single) {
        registrations.add(new Registration(query, listener, null, single));
        refresh();
    }

    /** Registers a child listener on a query; it hears the query's current children next on the main thread. */
    public synchronized void addEventListener(Query query, ChildEventListener listener) {
        registrations.add(new Registration(query, null, listener, false));
        refresh();
    }

    /** Ends every registration of listener. */
    public synchronized void removeEventListener(Object listener) {
        registrations.removeIf(registration -> registration.valueListener == listener || registration.childListener == listener);
    }

    /** Tells each registered listener, on the main thread, what changed in its query's result. */
    public void refresh() {
        mainThread.post(() -> {
            List<Registration> current;
            synchronized (this) {
                current = new ArrayList<>(registrations);
            }
            for (Registration registration : current) {
                boolean registered;
                synchronized (this) {
                    registered = registrations.contains(registration);
                }
                if (registered) {
                    registration.update();
                }
            }
        });
    }

    /**
     * setValue (null removes): puts value at path, on new maps along the path (a whole number as a Long,
     * a map copied; a node left empty goes, as Firebase keeps no empty node), then tells the listeners
     * whose results change. Only the root map itself changes in place.
     */
    public void setValue(Path path, Object value) {
        synchronized (this) {
            Object stored = normalize(value);
            if (path.keys.isEmpty()) {
                root.clear();
                if (stored instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) {
                        root.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                }
            } else {
                String top = path.keys.get(0);
                Object child = put(root.get(top), path.keys, 1, stored);
                if (child == null) {
                    root.remove(top);
                } else {
                    root.put(top, child);
                }
            }
        }
        refresh();
    }

    /** A copy of node with value at keys[index..]; null when nothing is left. */
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
        Object child = put(copy.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            copy.remove(keys.get(index));
        } else {
            copy.put(keys.get(index), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    copy.put(String.valueOf(entry.getKey()), child);
                }
            }
            return copy.isEmpty() ? null : copy;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean single;
        /** The children (in query order) or the value this listener was last told of. */
        List<DataSnapshot> children = new ArrayList<>();
        Object value;
        boolean told;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean single) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.single = single;
        }

        void update() {
            if (childListener != null) {
                updateChildren(childListener);
                return;
            }
            DataSnapshot snapshot = query.snapshot();
            if (told && Objects.equals(value, snapshot.getValue())) {
                return;
            }
            told = true;
            value = snapshot.getValue();
            if (single) {
                synchronized (Repo.this) {
                    registrations.remove(this);
                }
            }
            valueListener.onDataChange(snapshot);
        }

        /** Replays the difference between the children last told of and the query's children now. */
        void updateChildren(ChildEventListener listener) {
            List<DataSnapshot> now = query.children();
            Map<String, DataSnapshot> byKey = new LinkedHashMap<>();
            for (DataSnapshot child : now) {
                byKey.put(child.getKey(), child);
            }
            List<DataSnapshot> shown = new ArrayList<>();
            for (DataSnapshot old : children) {
                if (byKey.containsKey(old.getKey())) {
                    shown.add(old);
                } else {
                    listener.onChildRemoved(old);
                }
            }
            for (int index = 0; index < now.size(); index++) {
                DataSnapshot child = now.get(index);
                String previousKey = index == 0 ? null : now.get(index - 1).getKey();
                int at = indexOf(shown, child.getKey());
                if (at < 0) {
                    shown.add(index, child);
                    listener.onChildAdded(child, previousKey);
                    continue;
                }
                DataSnapshot old = shown.get(at);
                if (!Objects.equals(old.getValue(), child.getValue())) {
                    listener.onChildChanged(child, previousKey);
                }
                if (at != index) {
                    shown.remove(at);
                    shown.add(index, child);
                    listener.onChildMoved(child, previousKey);
                } else {
                    shown.set(index, child);
                }
            }
            children = now;
        }
    }

    private static int indexOf(List<DataSnapshot> snapshots, String key) {
        for (int index = 0; index < snapshots.size(); index++) {
            if (snapshots.get(index).getKey().equals(key)) {
                return index;
            }
        }
        return -1;
    }
}
