package chathistory;

/**
 * The chat history list's host, held weakly by the list adapter so that a row's actions can reach
 * the dialog that shows it.
 */
public interface DialogListener {
}
