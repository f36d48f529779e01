// Part of the Realtime Database replacement (stubs/com/google/firebase/database):
// Firebase's Exclude, marking a member that is not stored (DataSnapshot.getValue maps fields only,
// and static ones not at all).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
