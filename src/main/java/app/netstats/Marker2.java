/*
 * Empty marker interface with no members, so implementing it adds no behaviour.
 */
package app.netstats;

public interface Marker2 {}
