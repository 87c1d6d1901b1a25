/*
 * Marker interface that only extends Serializable and adds nothing.
 */
package app.push.receiver;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}
