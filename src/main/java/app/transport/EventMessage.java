/*
 * Pairs a byte array payload with an optional priority, comparing messages by array contents and
 * priority value.
 */
package app.transport;

import java.util.Arrays;
import java.util.Objects;

public final class EventMessage
{
    public final byte[] payload;
    public final Priority priority;

    public EventMessage(final Object payload, final Priority priority)
    {
        if(payload != null)
        {
            // The payload is typed Object but cast here, so a non-array argument throws
            // ClassCastException; the array is stored as passed, not copied.
            this.payload = (byte[]) payload;
            this.priority = priority;

            return;
        }

        throw new NullPointerException("Null payload");
    }

    @Override public final boolean equals(final Object other)
    {
        if(other == this)
        {
            return true;
        }

        if(other instanceof EventMessage)
        {
            final EventMessage that = (EventMessage) other;
            that.getClass();

            return Arrays.equals(payload, that.payload) && Objects.equals(priority, that.priority);
        }

        return false;
    }

    @Override public final int hashCode()
    {
        // Folds the payload's content hash and then the priority in, multiplying by 1000003 and
        // XOR-ing; a null priority adds 0.
        final int hash = (1000003 * 1000003 ^ Arrays.hashCode(payload)) * 1000003;

        return hash ^ Objects.hashCode(priority);
    }

    @Override public final String toString()
    {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
