/*
 * A serializable RandomFactory subclass that adds no members.
 */
package util.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomFactory implements Serializable {}
