package app.sms.common;

/**
 * The host of the cursor quote screen (app.sms.ui.SmsQuoteFragment) as the target of its
 * actions; the screen asks nothing of it.
 */
public interface ActionListener {
}
