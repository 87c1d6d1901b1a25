package app.analytics;

/**
 * A model that a binding callback holds as its target. Models are values: implementations
 * compare by content in equals and hashCode, which is what lets EqualityWrapper compare wrappers.
 */
public interface DataModel {
    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
