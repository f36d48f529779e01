// Part of the Realtime Database replacement (stubs/sb): a Query (h3.b_2) ordered by key (orderByKey,
// k), from a start key on (startAt, o; inclusive) and at most a number of children (limitToFirst, i).
package h3;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KeyRangeQuery extends b_2 {
    private final String startKey;
    private final int limit;

    KeyRangeQuery(xb.r_2 repo, xb.h_2 path, String startKey, int limit) {
        super(repo, path);
        this.startKey = startKey;
        this.limit = limit;
    }

    /** startAt(key): the children whose key is key or after it. */
    public KeyRangeQuery o(String key) {
        return new KeyRangeQuery(b, c, key, limit);
    }

    /** limitToFirst(count). */
    public KeyRangeQuery i(int count) {
        return new KeyRangeQuery(b, c, startKey, count);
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
        return new DataSnapshot(new sb.f_2(b, c), value.isEmpty() ? null : value);
    }
}
