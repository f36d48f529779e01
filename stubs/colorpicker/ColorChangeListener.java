// Stand-in for the QuadFlask colorpicker's OnColorSelectedListener/ColorPickerClickListener (the
// library is not served): told of the colour chosen in the dialog.
package colorpicker;

public interface ColorChangeListener {
    void onColorSelected(int color);
}
