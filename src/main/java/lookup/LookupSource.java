package lookup;

/**
 * A source of regex matches whose groups a {@link LookupGroups} reads.
 */
public interface LookupSource {
}
