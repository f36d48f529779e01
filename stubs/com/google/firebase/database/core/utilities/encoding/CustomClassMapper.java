// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's CustomClassMapper: convertToCustomClass(type, value) maps a value of the tree onto a
// model class as DataSnapshot.getValue(type) maps it.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DataSnapshot;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static <T> T convertToCustomClass(Class<T> type, Object value) {
        return new DataSnapshot(null, value).getValue(type);
    }
}
