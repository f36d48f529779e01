/*
 * Immutable wrapper around a single token string; equals and hashCode use only that string, and
 * toString builds its text with h_2.a_2.
 */
package app.token;

import e7.h_2;

import java.util.Arrays;

public final class AuthToken {
  public final String token;

  @Override
  public final boolean equals(final Object other) {
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof AuthToken)) {
      return false;
    }
    final AuthToken otherRequest = (AuthToken) other;
    return h_2.a(this.token, otherRequest.token);
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array holding token, so a null token hashes to 31 without error.
    return Arrays.hashCode(new Object[]{token});
  }

  @Override
  public final String toString() {
    final h_2.a_2 helper = new h_2.a_2(this);
    helper.a("token", this.token);
    return helper.toString();
  }

  public AuthToken(final String token) {
    this.token = token;
  }
}
