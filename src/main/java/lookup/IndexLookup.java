package lookup;

/**
 * Something that answers the entry at an index, such as a match's group list; LoadStateCallback's
 * kind 8 maps an index to its entry through it.
 */
public interface IndexLookup {
    Object lookup(int index);
}
