/*
 * Stand-in for a renamed outside library's singleton of defaults (not served by any registry), under
 * the name its only caller uses: DataCallback touches INSTANCE so the defaults are loaded first.
 */
package model;

public final class ModelDefaults {
    public static final ModelDefaults INSTANCE = new ModelDefaults();

    private ModelDefaults() {
    }
}
