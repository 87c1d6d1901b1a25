package services;

/**
 * Settings a ServiceBundle is built with, as registered with the component container.
 */
public interface ServiceConfig {
}
