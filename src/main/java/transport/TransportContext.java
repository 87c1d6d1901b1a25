/*
 * Value type naming where an event goes; equality and hashing use all three fields, with extras
 * compared by content.
 */
package transport;

import java.util.Arrays;

import app.transport.Priority;

/**
 * Where an event goes: the backend (destination), its extras and the priority it is sent with.
 * The event store keeps one transport_contexts row per distinct context.
 */
public final class TransportContext {
    public final String destination;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String destination, byte[] extras, Priority priority) {
        // Destination and priority are required because equals and hashCode dereference them,
        // while a null extras is handled by Arrays.equals and Arrays.hashCode.
        if (destination == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.destination = destination;
        // The array is kept by reference, so changing it afterwards changes equality and the hash.
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        return destination.equals(that.destination) && Arrays.equals(extras, that.extras)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with the multiplier 1000003.
        return ((destination.hashCode() * 1000003) ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        // Extras are left out, so unequal contexts can print alike.
        return "TransportContext(" + destination + ", " + priority + ")";
    }
}
