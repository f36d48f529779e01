// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's Query. repo is the tree (core.Repo) and path the Path of the node whose children the
// query reads; its result is worked out from the tree each time, in Firebase's order: by the
// orderByChild value (null, false, true, numbers, strings, then maps), then by key (integer keys
// first, in number order, then the others as strings), kept between the startAt and endAt bounds
// when those are set.
package com.google.firebase.database;


import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public final Repo repo;
    public final Path path;
    /** The child whose value orders the children; null orders them by key. */
    private final String orderByChild;
    private final boolean ordered;
    private final Object startAt;
    private final Object endAt;
    private final boolean bounded;

    public Query(Repo repo, Path path) {
        this(repo, path, null, false, null, null, false);
    }

    private Query(Repo repo, Path path, String orderByChild, boolean ordered, Object startAt, Object endAt, boolean bounded) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.ordered = ordered;
        this.startAt = startAt;
        this.endAt = endAt;
        this.bounded = bounded;
    }

    public Query orderByChild(String child) {
        return new Query(repo, path, child, true, startAt, endAt, bounded);
    }

    /** The children whose ordering value equals value (startAt(value) and endAt(value)). */
    public Query equalTo(String value) {
        return new Query(repo, path, orderByChild, ordered, value, value, true);
    }

    /** orderByKey: the children in key order, to be bounded by startAt (o) and limitToFirst (i). */
    public KeyRangeQuery orderByKey() {
        return new KeyRangeQuery(repo, path, null, Integer.MAX_VALUE);
    }

    /** addListenerForSingleValueEvent: the listener hears the current result once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.addEventListener(this, listener, true);
    }

    /** addValueEventListener: the listener hears the current result, then each change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.addEventListener(this, listener, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.addEventListener(this, listener);
        return listener;
    }

    public void removeEventListener(Object listener) {
        repo.removeEventListener(listener);
    }

    /** The node's children in this query's order, within its bounds. */
    public List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        Object node = repo.getValue(path);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                DataSnapshot child = new DataSnapshot(new DatabaseReference(repo, path.child(String.valueOf(entry.getKey()))), entry.getValue());
                if (!bounded || (compareToBound(child, startAt) >= 0 && compareToBound(child, endAt) <= 0)) {
                    children.add(child);
                }
            }
        }
        children.sort((left, right) -> {
            int byValue = orderByChild == null ? 0 : compareValues(orderValue(left), orderValue(right));
            return byValue != 0 ? byValue : compareKeys(left.getKey(), right.getKey());
        });
        return children;
    }

    /** The query's result: the node itself, or for an ordered query its children in order. */
    public DataSnapshot snapshot() {
        DatabaseReference reference = new DatabaseReference(repo, path);
        if (!ordered && !bounded) {
            return new DataSnapshot(reference, repo.getValue(path));
        }
        Map<String, Object> value = new LinkedHashMap<>();
        for (DataSnapshot child : children()) {
            value.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(reference, value.isEmpty() ? null : value);
    }

    private int compareToBound(DataSnapshot child, Object bound) {
        if (orderByChild == null) {
            return compareKeys(child.getKey(), String.valueOf(bound));
        }
        return compareValues(orderValue(child), bound);
    }

    /** A query like query (its node, order and bounds), for a query that narrows it further. */
    protected Query(Query query) {
        this(query.repo, query.path, query.orderByChild, query.ordered, query.startAt, query.endAt, query.bounded);
    }

    /** Whether child comes at or after value in this query's order (a startAt bound). */
    public boolean startsAt(DataSnapshot child, Object value) {
        return compareToBound(child, value) >= 0;
    }

    private Object orderValue(DataSnapshot child) {
        Object value = child.getValue();
        return value instanceof Map ? ((Map<?, ?>) value).get(orderByChild) : null;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    static int compareValues(Object left, Object right) {
        int byRank = Integer.compare(rank(left), rank(right));
        if (byRank != 0) return byRank;
        if (left instanceof Number) return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        if (left instanceof String) return ((String) left).compareTo((String) right);
        return 0;
    }

    static int compareKeys(String left, String right) {
        Long leftNumber = integerKey(left);
        Long rightNumber = integerKey(right);
        if (leftNumber != null && rightNumber != null) return Long.compare(leftNumber, rightNumber);
        if (leftNumber != null) return -1;
        if (rightNumber != null) return 1;
        return left.compareTo(right);
    }

    private static Long integerKey(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
