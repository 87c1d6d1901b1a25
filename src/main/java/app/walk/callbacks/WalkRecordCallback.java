package app.walk.callbacks;

/**
 * The walk record list's host, held weakly by the list adapter so that a row's long press can
 * reach the screen that shows it.
 */
public interface WalkRecordCallback {
}
