package settings;

/**
 * The store settings that the composite service is built from.
 */
public class StoreSettings {
}
