// Stand-in for the QuadFlask colorpicker's colour-chosen listener under its obfuscated name (the
// library is not served): a = onColorSelected.
package v5;

public interface a_2 {
    void a(int color);
}
