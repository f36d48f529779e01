package token;

/**
 * A request for a report upload token: the nonce the server gave and the report's number.
 */
public final class TokenRequest {
    public final String nonce;
    public final Long number;

    public TokenRequest(String nonce, Long number) {
        this.nonce = nonce;
        this.number = number;
    }
}
