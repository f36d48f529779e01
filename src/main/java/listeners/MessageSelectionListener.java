package listeners;

/**
 * The host of the message list: drops the selected message.
 */
public interface MessageSelectionListener {
    void clearSelectedMessage();
}
