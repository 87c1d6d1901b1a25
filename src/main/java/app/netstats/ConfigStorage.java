package app.netstats;

/**
 * Marks a packet extension class that is registered by its Class (extensionProvider entries of
 * META-INF/smack.providers); such a class is created per packet, not once at load time.
 */
public interface ConfigStorage {
    String getElementName();

    String getNamespace();
}
