package factories;

/**
 * A factory chosen by index; the index says which part it builds.
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
