// Stand-in for Firebase App Indexing's IndexableBuilder under its obfuscated name: c = the URL,
// c(name) = setName, a() = build.
package ab;

import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.internal.Thing;

public class b_2 {
    public final String type;
    public String c;
    private String name;
    /** Further properties, put by b(key, value). */
    private final java.util.LinkedHashMap<String, String> properties = new java.util.LinkedHashMap<>();

    public b_2(String type) {
        this.type = type;
    }

    public final b_2 c(String name) {
        this.name = name;
        return this;
    }

    /** put(key, value). */
    public final b_2 b(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public final Thing a() {
        Indexable.Builder builder = new Indexable.Builder(type);
        builder.setUrl(c);
        if (name != null) {
            builder.setName(name);
        }
        for (java.util.Map.Entry<String, String> property : properties.entrySet()) {
            builder.put(property.getKey(), property.getValue());
        }
        return new Thing(builder.build());
    }
}
