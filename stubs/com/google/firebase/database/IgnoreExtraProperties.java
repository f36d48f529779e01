// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's IgnoreExtraProperties (DataSnapshot.getValue skips properties a class lacks in any case).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
