package app.playservice.bridge;

/**
 * Unchecked exception with a message and an optional cause.
 */
public final class ServiceException extends RuntimeException {

  /**
   * Unchecked, so callers need not declare it; the cause may be null.
   */
  public ServiceException(String str, Throwable t) {
    super(str, t);
  }

  public ServiceException(String str) {
    super(str);
  }
}
