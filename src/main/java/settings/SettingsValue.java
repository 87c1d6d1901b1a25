package settings;

/**
 * A settings value that the composite service is built from.
 */
public class SettingsValue {
}
