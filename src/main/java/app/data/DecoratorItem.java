package app.data;

/**
 * One row of the TextDecorator table: a fancy-text style and whether it is still locked.
 */
public class DecoratorItem {
    public int id;
    public boolean isLocked;
    public int type;
    public boolean isUnicode;
    public String content;
    public String startText;
    public String endText;
    public String appendChar;
    public String onRightChar;
    public String name;
}
