package app.handler;

/**
 * Marks a field property; has no members.
 */
public @interface ConfigService {}
