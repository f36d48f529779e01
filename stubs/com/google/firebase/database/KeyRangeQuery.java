// Part of the Realtime Database replacement (stubs/com/google/firebase/database): a Query
// ordered by key (orderByKey), from a start key on (startAt; inclusive) and at most a number of
// children (limitToFirst).
package com.google.firebase.database;


import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyRangeQuery extends Query {
    private final String startKey;
    private final int limit;

    KeyRangeQuery(Repo repo, Path path, String startKey, int limit) {
        super(repo, path);
        this.startKey = startKey;
        this.limit = limit;
    }

    /** startAt(key): the children whose key is key or after it. */
    public KeyRangeQuery startAt(String key) {
        return new KeyRangeQuery(repo, path, key, limit);
    }

    /** limitToFirst(count). */
    public KeyRangeQuery limitToFirst(int count) {
        return new KeyRangeQuery(repo, path, startKey, count);
    }

    @Override
    public List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : super.children()) {
            if (children.size() < limit && (startKey == null || compareKeys(child.getKey(), startKey) >= 0)) {
                children.add(child);
            }
        }
        return children;
    }

    @Override
    public DataSnapshot snapshot() {
        Map<String, Object> value = new LinkedHashMap<>();
        for (DataSnapshot child : children()) {
            value.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(new DatabaseReference(repo, path), value.isEmpty() ? null : value);
    }
}
