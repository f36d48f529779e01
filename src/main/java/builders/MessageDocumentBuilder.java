package builders;

/**
 * Builds the index entry of one message (type "Message").
 */
public final class MessageDocumentBuilder extends DocumentBuilder {
    public MessageDocumentBuilder() {
        super("Message");
    }
}
