package app.analytics;

public abstract class HashMixer {

    public static int mixHash(int input) {
        // Scrambles the bits of the input with two multiplications and a rotation.
        long hash = input * 0xcc9e2d51;
        // The multiplication above is int arithmetic that wraps before the result is widened to
        // long.
        hash = Integer.rotateLeft((int)hash, 15) * 0x1b873593;
        return (int) hash;
    }
}
