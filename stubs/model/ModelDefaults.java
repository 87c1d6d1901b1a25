package model;

/**
 * Stand-in for a shrunk outside library singleton that app.request.DataCallback's coordinator
 * constructor reads through INSTANCE.
 */
public final class ModelDefaults {

    public static final ModelDefaults INSTANCE = new ModelDefaults();

    private ModelDefaults() {
    }
}
