package app.data;

public final class TextDecoratorUnlockStatement extends o1.y_2 {
    public TextDecoratorUnlockStatement(o1.u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Changes only isLocked, on rows whose _id equals the bound value.
        return "UPDATE TextDecorator SET isLocked = 0 where _id = ?";
    }
}
