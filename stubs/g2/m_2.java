// Stands in for an R8-outlined string concatenation helper (no library class): b(builder, a, b)
// appends a then b and gives the text.
package g2;

public final class m_2 {
    private m_2() {
    }

    public static String b(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
