package app.playservice.bridge;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Updates a {@link java.security.MessageDigest} with the content.
 */
public interface DigestUpdater {

  /**
   * Adds bytes from offset to the provided digests.
   */
  void updateDigests(MessageDigest[] digests, long offset, int byteCount) throws IOException;

  /**
   * Total byte length of the content that updateDigests reads from.
   */
  long getLength();
}
