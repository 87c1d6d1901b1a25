/*
 * Holds one shared LiquidApiManager, created when this class is first initialized and reached
 * through the static instance field.
 */
package liquid;

public abstract class LiquidServiceHolder {
    public static final LiquidApiManager instance = new LiquidApiManager();
}
