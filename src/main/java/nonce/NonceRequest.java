package nonce;

import async.FinishedTask;
import token.TokenRequest;

/**
 * A report's nonce request: the report's number (decimal text) and the client that sends the
 * following token request.
 */
public final class NonceRequest {
    /** Sends token requests; returns the pending work of each. */
    public interface Client {
        FinishedTask request(TokenRequest request);
    }

    public final String number;
    public final Client client;

    public NonceRequest(String number, Client client) {
        this.number = number;
        this.client = client;
    }
}
