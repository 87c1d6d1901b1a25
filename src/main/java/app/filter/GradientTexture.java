package app.filter;

/**
 * A 256-entry colour lookup uploaded as a 256 x 1 texture: per channel, entry i maps to
 * clamp(i + offset[i] + baseValues[i], 0, 255). textureIds[0] is the GL texture it is uploaded to.
 */
public class GradientTexture {
    public final int[] textureIds = new int[]{-1};
    public float[] redOffsets = new float[256];
    public float[] greenOffsets = new float[256];
    public float[] blueOffsets = new float[256];
    public float[] baseValues = new float[256];
}
