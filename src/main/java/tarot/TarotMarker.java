/*
 * Empty marker interface with no declared methods or constants.
 */
package tarot;

public interface TarotMarker {
}
