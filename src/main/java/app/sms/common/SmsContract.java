package app.sms.common;

/**
 * Constants of the quote content the cursor quote screen reads.
 */
public final class SmsContract {
    /** The id of the screen's quote loader. */
    public static final int LOADER_ID = 1;

    private SmsContract() {
    }
}
