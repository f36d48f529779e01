package events;

/** The event-bus event the category list activity subscribes to (onMessageEvent). */
public class MessageEvent {
}
