package app.data;

public final class TextDecoratorInsertAdapter extends o1.g_2 {
    public TextDecoratorInsertAdapter(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL, so 0 is never written as an id. OR REPLACE overwrites
        // a row that conflicts on a key.
        return "INSERT OR REPLACE INTO `TextDecorator` (`_id`,`isLocked`,`type`,`isUnicode`,`content`,`startText`,`endText`,`appendChar`,`onRightChar`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(t1.f_2 statement, Object entity) {
        DecoratorItem decoratorItem = (DecoratorItem) entity;
        // Positions 1 to 10 follow the column list in b(). Reordering either side shifts every
        // value.
        statement.z(1, (long) decoratorItem.id);
        // Booleans are written as 1 or 0.
        statement.z(2, decoratorItem.isLocked ? 1 : 0);
        statement.z(3, (long) decoratorItem.type);
        statement.z(4, decoratorItem.isUnicode ? 1 : 0);
        String content = decoratorItem.content;
        if (content == null) {
            statement.Q(5);
        } else {
            statement.i(5, content);
        }
        String startText = decoratorItem.startText;
        if (startText == null) {
            statement.Q(6);
        } else {
            statement.i(6, startText);
        }
        String endText = decoratorItem.endText;
        if (endText == null) {
            statement.Q(7);
        } else {
            statement.i(7, endText);
        }
        String appendChar = decoratorItem.appendChar;
        if (appendChar == null) {
            statement.Q(8);
        } else {
            statement.i(8, appendChar);
        }
        String onRightChar = decoratorItem.onRightChar;
        if (onRightChar == null) {
            statement.Q(9);
        } else {
            statement.i(9, onRightChar);
        }
        String name = decoratorItem.name;
        if (name == null) {
            statement.Q(10);
        } else {
            statement.i(10, name);
        }
    }
}
