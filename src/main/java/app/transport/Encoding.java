/*
 * Wraps a required name string as a value: the constructor throws NullPointerException for null,
 * equality and hashing depend only on the name, and toString quotes it.
 */
package app.transport;

public final class Encoding
{
    public final String name;

    public Encoding(final String name)
    {
        if(name != null)
        {
            this.name = name;

            return;
        }

        throw new NullPointerException("name is null");
    }

    @Override public final boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        }

        if(!(other instanceof Encoding))
        {
            return false;
        }

        return name.equals(((Encoding) other).name);
    }

    @Override public final int hashCode()
    {
        // XOR with the constant shifts every hash alike, so equal names still give equal hashes.
        return name.hashCode() ^ 1000003;
    }

    @Override public final String toString()
    {
        return androidx.concurrent.futures.StringAndMathUtils.appendAllToString(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
