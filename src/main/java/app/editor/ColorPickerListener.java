package app.editor;

/**
 * Listener of the photo editor's colour picker bar. The bar applies each picked colour to the
 * view model that the listener carries, so the type has no methods of its own.
 */
public interface ColorPickerListener {
}
