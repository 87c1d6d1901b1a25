package image;

import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

import app.connect2.Checks;

/**
 * Holds the pixel buffer, size, rotation and format of a single image frame.
 */
public final class ImageFrame {

  /** A {@link ByteBuffer} containing the image pixels representing this frame. */
  public volatile ByteBuffer buffer;

  /** Image width in pixels. */
  public final int width;

  /** Image height in pixels. */
  public final int height;

  /** Rotation of image in degrees */
  public final int rotation;

  /** Image format */
  public final int format;

  /** Construct {@link ImageFrame} from a {@link ByteBuffer} */
  public ImageFrame(ByteBuffer buffer, int width, int height, int rotation) {
    // Reject a null buffer before it is stored or its size is read.
    Checks.checkNotNull(buffer);
    this.buffer = buffer;
    // The buffer must hold more than width*height bytes; for example, 640x480 needs a limit above
    // 307200.
    Checks.checkArgument("Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format."
            , buffer.limit() > width*height);
    // Position goes back to 0 so readers start at the first pixel byte; the limit is unchanged.
    buffer.rewind();

    this.width = width;
    this.height = height;

    // Only the four right angles are accepted; -90 or 360 is rejected.
    Checks.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently."
            , (rotation == 0 || rotation == 90 || rotation ==  180 || rotation == 270));
    this.rotation = rotation;
    // The format is always NV21, whatever the buffer holds.
    this.format = ImageFormat.NV21;
  }
}
