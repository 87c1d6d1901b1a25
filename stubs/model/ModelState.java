/*
 * Stand-in for a renamed outside library's singleton state holder (not served by any registry), under
 * the name its only caller uses: DataCallback touches INSTANCE so the state is loaded first.
 */
package model;

public final class ModelState {
    public static final ModelState INSTANCE = new ModelState();

    private ModelState() {
    }
}
