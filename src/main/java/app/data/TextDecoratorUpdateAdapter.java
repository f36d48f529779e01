package app.data;

public final class TextDecoratorUpdateAdapter extends o1.f_2<DecoratorItem> {
    public TextDecoratorUpdateAdapter(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Eleven placeholders: ten SET values, then the _id the WHERE clause matches.
        return "UPDATE OR ABORT `TextDecorator` SET `_id` = ?,`isLocked` = ?,`type` = ?,`isUnicode` = ?,`content` = ?,`startText` = ?,`endText` = ?,`appendChar` = ?,`onRightChar` = ?,`name` = ? WHERE `_id` = ?";
    }
}
