package app.sms.common;

/**
 * The host of the cursor quote screen (app.sms.ui.SmsQuoteFragment) as its content's owner; the
 * screen asks nothing of it.
 */
public interface ContentListener {
}
