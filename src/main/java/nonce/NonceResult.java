package nonce;

/**
 * The server's answer to a nonce request: the nonce, null when none was given.
 */
public final class NonceResult {
    public final String nonce;

    public NonceResult(String nonce) {
        this.nonce = nonce;
    }
}
