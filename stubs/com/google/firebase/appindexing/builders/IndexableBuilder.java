// Stand-in for com.google.firebase.appindexing.builders.IndexableBuilder (Firebase App Indexing, not
// served here): builds an Indexable of a type from its name, URL and other properties.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class IndexableBuilder<T extends IndexableBuilder<?>> {
    private final String type;
    private final Map<String, String[]> properties = new LinkedHashMap<>();
    private String url;

    protected IndexableBuilder(String type) {
        this.type = type;
    }

    public T setName(String name) {
        return put("name", name);
    }

    public T setUrl(String url) {
        this.url = url;
        return self();
    }

    public T put(String key, String... values) {
        properties.put(key, values);
        return self();
    }

    /**
     * Unlike Firebase's, the Indexable built here keeps no properties, only the text its toString
     * returns for the log.
     */
    public final Indexable build() {
        if (url == null) {
            throw new IllegalStateException("setUrl is required before calling build().");
        }
        StringBuilder text = new StringBuilder(type).append("{url=").append(url);
        for (Map.Entry<String, String[]> property : properties.entrySet()) {
            text.append(", ").append(property.getKey()).append('=').append(Arrays.toString(property.getValue()));
        }
        final String description = text.append('}').toString();
        return new Indexable() {
            @Override
            public String toString() {
                return description;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
