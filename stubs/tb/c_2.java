// Alias of com.google.firebase.database.DataSnapshot under the name the content sync reads: a (its
// node, gc.i_2) and b (its reference) are the snapshot's fields; a() = getChildren (in the order of
// the query's result), b() = getKey, c(type) = getValue(type).
package tb;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class c_2 {
    public final gc.i_2 a;
    public final i_2 b;

    public c_2(i_2 reference, Object value) {
        this.b = reference;
        this.a = gc.i_2.c(new gc.n_2(value));
    }

    static c_2 of(DataSnapshot snapshot) {
        sb.f_2 reference = snapshot.getRef();
        return new c_2(new i_2(reference.b, reference.c), snapshot.getValue());
    }

    public b_2 a() {
        List<gc.m_2> children = new ArrayList<>();
        Object value = a.s.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new gc.m_2(new gc.b_2(String.valueOf(entry.getKey())), new gc.n_2(entry.getValue())));
            }
        }
        return new b_2(children.iterator(), this);
    }

    public String b() {
        return b.o();
    }

    public <T> T c(Class<T> type) {
        return cc.a_2.b(type, a.s.getValue());
    }
}
