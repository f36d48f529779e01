// Stand-in for Firebase App Indexing's Indexable; a_2 is Indexable.Builder (a "Thing").
package za;

public final class f_2 {
    private f_2() {
    }

    public static final class a_2 extends ab.b_2 {
        public a_2() {
            super("Thing");
        }
    }
}
