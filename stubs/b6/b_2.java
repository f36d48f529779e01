// Stands in for an R8-outlined string concatenation helper (no library class): a(first, second)
// starts a StringBuilder with first then second.
package b6;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
