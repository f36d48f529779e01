package app.data;

public final class PicQuoteUpdateAdapter extends o1.f_2<MessageRef> {
    public PicQuoteUpdateAdapter(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // SET rewrites every column, _id included, for the row the last placeholder selects.
        return "UPDATE OR ABORT `PicQuotesTable` SET `_id` = ?,`isLocked` = ?,`productId` = ?,`catKey` = ?,`msgKey` = ?,`name` = ?,`path` = ?,`files` = ?,`cTime` = ?,`read` = ?,`Bookmark` = ? WHERE `_id` = ?";
    }

    /**
     * Fills positions 1 to 11 as the insert adapter does, then position 12 with the same id. The
     * row keeps its id, and an id with no row changes nothing.
     */
    public final void d(t1.f_2 statement, Object entity) {
        MessageRef messageRef = (MessageRef) entity;
        statement.z(1, (long) messageRef.id);
        statement.z(2, messageRef.isLocked ? 1 : 0);
        String productId = messageRef.productId;
        if (productId == null) {
            statement.Q(3);
        } else {
            statement.i(3, productId);
        }
        String catKey = messageRef.catKey;
        if (catKey == null) {
            statement.Q(4);
        } else {
            statement.i(4, catKey);
        }
        String msgKey = messageRef.msgKey;
        if (msgKey == null) {
            statement.Q(5);
        } else {
            statement.i(5, msgKey);
        }
        String name = messageRef.name;
        if (name == null) {
            statement.Q(6);
        } else {
            statement.i(6, name);
        }
        String path = messageRef.path;
        if (path == null) {
            statement.Q(7);
        } else {
            statement.i(7, path);
        }
        String files = messageRef.files;
        if (files == null) {
            statement.Q(8);
        } else {
            statement.i(8, files);
        }
        statement.z(9, messageRef.cTime);
        statement.z(10, (long) messageRef.read);
        statement.z(11, messageRef.bookmark ? 1 : 0);
        // WHERE `_id` = ?
        statement.z(12, (long) messageRef.id);
    }
}
