package model;

/**
 * Stand-in for a shrunk outside library singleton that app.request.DataCallback's coordinator
 * constructor reads through INSTANCE.
 */
public final class ModelState {

    public static final ModelState INSTANCE = new ModelState();

    private ModelState() {
    }
}
