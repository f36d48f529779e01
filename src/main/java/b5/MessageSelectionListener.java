package b5;

/**
 * The host of the message list: drops the selected message.
 */
public interface MessageSelectionListener {
    void clearSelectedMessage();
}
