package app.data;

public final class PicQuoteInsertAdapter extends o1.g_2 {
    public PicQuoteInsertAdapter(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif maps an id of 0 to NULL, so 0 is never stored. A key conflict replaces the
        // existing row.
        return "INSERT OR REPLACE INTO `PicQuotesTable` (`_id`,`isLocked`,`productId`,`catKey`,`msgKey`,`name`,`path`,`files`,`cTime`,`read`,`Bookmark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(t1.f_2 statement, Object entity) {
        MessageRef messageRef = (MessageRef) entity;
        // Positions 1 to 11 follow the column list in b(). Shifting one misplaces every later
        // value.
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
        // cTime goes in as a long unchanged, read widens to long, and bookmark is written as 1 or
        // 0.
        statement.z(9, messageRef.cTime);
        statement.z(10, (long) messageRef.read);
        statement.z(11, messageRef.bookmark ? 1 : 0);
    }
}
