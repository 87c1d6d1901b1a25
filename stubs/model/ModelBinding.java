/*
 * Stand-in for the binding key type of a renamed outside library (not served by any registry), under
 * the name its only caller uses: DataCallback(ModelCoordinator, ModelBinding) takes one as its key and
 * reads nothing from it.
 */
package model;

public interface ModelBinding {
}
