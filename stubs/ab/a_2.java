// Stand-in for Firebase App Indexing's Indexable.Builder (type "Thing") under its obfuscated name;
// the members are ab.b_2's.
package ab;

public class a_2 extends b_2 {
    public a_2() {
        super("Thing");
    }
}
