// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's DataSnapshot, the value of one node of the tree (or of a query's result) when it was
// read. getValue(type) maps it onto a model class's fields as Firebase's mapper does (through Gson).
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final DatabaseReference reference;
    private final Object value;

    public DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public boolean exists() {
        return value != null;
    }

    /** Maps, Strings, Longs, Doubles and Booleans, as the tree holds them; null when there is no value. */
    public Object getValue() {
        return value;
    }

    /** The children of the value in its order: a query's order for a query's result, else as stored. */
    public Iterable<DataSnapshot> getChildren() {
        java.util.List<DataSnapshot> children = new java.util.ArrayList<>();
        if (value instanceof java.util.Map) {
            for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(reference.child(String.valueOf(entry.getKey())), entry.getValue()));
            }
        }
        return children;
    }

    /** The value as an instance of type; null when there is no value. */
    public <T> T getValue(Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
