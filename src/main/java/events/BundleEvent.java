package events;

/**
 * The event a regional pack's holding screen (bundle.*_sms.ExtraSMSMainActivity) subscribes to
 * while it is started. Nothing in the app posts it.
 */
public final class BundleEvent {
}
