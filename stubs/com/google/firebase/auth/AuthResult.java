// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served here): the
// result of a sign-in; the callers read nothing from it.
package com.google.firebase.auth;

public interface AuthResult {
}
