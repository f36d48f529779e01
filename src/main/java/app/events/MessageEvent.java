package app.events;

/** The event-bus event the category list fragment subscribes to (onMessageEvent). */
public class MessageEvent {
}
