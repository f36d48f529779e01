/*
 * Callback contract that receives an integer code and an untyped response object.
 */
package app.review;

public interface ResultCallback {

    void onResult(
      int code,
      Object response
    );
}
