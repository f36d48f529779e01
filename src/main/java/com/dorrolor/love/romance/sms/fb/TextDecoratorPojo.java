package com.dorrolor.love.romance.sms.fb;

/**
 * A text decorator as the Realtime Database holds it under production/web/textdecorators, one field
 * for each column of the TextDecorator table: f its name, u whether content is comma-separated
 * unicode, t its type, c its content (the characters for a-z, A-Z, 0-9), s and e the text put before
 * and after, a the character around each character, r the one to its right.
 */
public class TextDecoratorPojo {
    public String f;
    public boolean u;
    public int t;
    public String c;
    public String a;
    public String r;
    public String e;
    public String s;
}
