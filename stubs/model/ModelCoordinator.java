package model;

/**
 * Stand-in for a shrunk outside library type that app.request.DataCallback's coordinator constructor
 * (kind 14) takes; the project only passes it through and keeps it as the callback's target.
 */
public interface ModelCoordinator {
}
