// Stand-in for datatransport's Encoding (Firebase datatransport, not served here): the name of an
// event payload's encoding.
package a6;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
