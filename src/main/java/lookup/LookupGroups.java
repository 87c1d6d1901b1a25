package lookup;

/**
 * The groups of the current match of a {@link LookupSource}.
 */
public final class LookupGroups {
    public final LookupSource source;

    public LookupGroups(LookupSource source) {
        this.source = source;
    }
}
