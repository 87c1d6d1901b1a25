package colorpicker;

/**
 * A listener interface for handling color selection events.
 */
public interface ColorSelectionListener {

    /**
     * Called when the user selects a color.
     *
     * @param color The selected color.
     */
    void onColorSelected(int color);

}
