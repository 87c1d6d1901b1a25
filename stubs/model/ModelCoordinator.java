/*
 * Stand-in for the coordinator type of a renamed outside library (not served by any registry), under
 * the name its only caller uses: DataCallback(ModelCoordinator, ModelBinding) keeps it as its target.
 */
package model;

public class ModelCoordinator {
}
