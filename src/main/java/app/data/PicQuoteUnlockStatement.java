package app.data;

public final class PicQuoteUnlockStatement extends o1.y_2 {
    public PicQuoteUnlockStatement(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches by msgKey, so every row sharing that key is unlocked.
        return "UPDATE PicQuotesTable SET isLocked = 0 WHERE msgKey = ?";
    }
}
