/*
 * Turns a bitmap or a YUV_420_888 frame into NV21: full-resolution luma, then V and U bytes
 * interleaved, one pair per 2x2 pixel block. Bitmaps are converted from RGB pixel by pixel; YUV
 * frames are copied either in one pass or plane by plane through copyPlane.
 */
package app.encoding;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import i8.ProductLoadCoroutine;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Utility that converts input images to NV21 byte buffers.
public abstract class ImageConverter {

  /**
   * Converts a {@code ProductLoadCoroutine} to an NV21 ByteBuffer.
   *
   * <ul>
   *   <li>Bitmaps (format -1) are converted pixel by pixel into a direct buffer; hardware bitmaps
   *       are first copied to an ARGB8888 bitmap.
   *   <li>{@code ImageFormat#YUV_420_888} images are copied plane by plane.
   * </ul>
   *
   * @param image A valid image.
   * @return a {@code ByteBuffer} containing the bytes that make up the image.
   * @throws Y7.CodedException if the image format is not supported.
   */
  public static ByteBuffer convert(ProductLoadCoroutine image) {
    try {
      if (image.format == -1) {
        Bitmap source = image.bitmap;
        com.bumptech.glide.u_2.r(source);
        // getPixels is unsupported on hardware bitmaps, hence the ARGB_8888 software copy.
        Bitmap bitmap =
            source.getConfig() == Bitmap.Config.HARDWARE
                ? source.copy(Bitmap.Config.ARGB_8888, source.isMutable())
                : source;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;

        int[] pixels = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Chroma is rounded up for odd dimensions: a 5x3 bitmap needs 15 + 2*3*2 = 27 bytes.
        ByteBuffer yuv =
            ByteBuffer.allocateDirect(
                size + 2 * (int) Math.ceil(width / 2.0) * (int) Math.ceil(height / 2.0));
        int yIndex = 0;
        int uvIndex = size;
        int R;
        int G;
        int B;
        int Y;
        int U;
        int V;
        int index = 0;
        for (int j = 0; j < height; j++) {
          for (int i = 0; i < width; i++) {
            B = pixels[index] & 0xff;
            G = (pixels[index] >> 8) & 0xff;
            R = (pixels[index] >> 16) & 0xff;
            // Coefficients are scaled by 256, +128 rounds and +16 offsets: white gives
            // (220*255+128)>>8 + 16 = 235, black gives 16.
            Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
            yuv.put(yIndex++, (byte) Math.min(Y, 255));
            // On even rows index shares i's parity, so the top-left pixel of each 2x2 block
            // supplies one VU pair.
            if (j % 2 == 0 && index % 2 == 0) {
              V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
              U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
              yuv.put(uvIndex++, (byte) Math.min(V, 255));
              yuv.put(uvIndex++, (byte) Math.min(U, 255));
            }
            index++;
          }
        }

        // Only absolute puts were used, so the position is still 0.
        return yuv;
      } else if (image.format == ImageFormat.YUV_420_888) {
        Image.Plane[] planes = image.getPlanes();
        com.bumptech.glide.u_2.r(planes);
        int width = image.width;
        int height = image.height;

        // Y plane (0) non-interleaved => stride == 1; U/V plane interleaved => stride == 2
        int ySize = width * height;
        // For example, 640x480 gives 307200 + 2*76800 = 460800 bytes.
        int uvSize = width * height / 4;

        byte[] nv21 = new byte[ySize + uvSize * 2];

        ByteBuffer yBuffer = planes[0].getBuffer(); // Y
        ByteBuffer uBuffer = planes[1].getBuffer(); // U
        ByteBuffer vBuffer = planes[2].getBuffer(); // V

        boolean separateBuffers = false;

        // Shifting V by one byte and trimming U's last byte tests whether both chroma buffers hold
        // the same bytes offset by one, meaning a single VU-interleaved block; position and limit
        // are restored afterwards.
        int position = vBuffer.position();
        int limit = uBuffer.limit();
        ((Buffer) vBuffer).position(position + 1);
        ((Buffer) uBuffer).limit(limit - 1);
        if (vBuffer.remaining() == (2 * ySize / 4 - 2) && vBuffer.compareTo(uBuffer) == 0) {
          separateBuffers = true;
        }
        ((Buffer) vBuffer).position(position);
        ((Buffer) uBuffer).limit(limit);

        if (separateBuffers) {
          // After luma come V's first byte, then U's buffer, which carries the rest of the VU
          // sequence.
          yBuffer.get(nv21, 0, ySize);
          vBuffer.get(nv21, ySize, 1);
          uBuffer.get(nv21, ySize + 1, 2 * ySize / 4 - 1);
        } else {
          // U lands in odd chroma slots from ySize + 1, V in even ones from ySize.
          copyPlane(planes[0], width, height, nv21, 0, 1);
          copyPlane(planes[1], width, height, nv21, ySize + 1, 2);
          copyPlane(planes[2], width, height, nv21, ySize, 2);
        }

        return ByteBuffer.wrap(nv21);
      } else if (image.format == ImageFormat.NV21 || image.format == ImageFormat.YV12) {
        com.bumptech.glide.u_2.r(null);
        throw null;
      }

      throw new Y7.CodedException("Unsupported image format", 13);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static final void copyPlane(
      Image.Plane plane, int width, int height, byte[] data, int offsetStart, int stride) {
    ByteBuffer buffer = plane.getBuffer();
    ((Buffer) buffer).rewind();

    int bufferLength = buffer.limit();
    // Rounded up since the last row can be shorter than rowStride: limit 153599 with rowStride 640
    // gives 240 rows, and for 640x480, numCol = 640 / (480/240) = 320.
    int rowsToCopy = (bufferLength + plane.getRowStride() - 1) / plane.getRowStride();
    if (rowsToCopy == 0) {
      return;
    }

    // If rowsToCopy exceeds height the divisor is 0 and ArithmeticException is thrown.
    int numCol = width / (height / rowsToCopy);

    int offset = offsetStart;
    int rowStart = buffer.position();
    int pixelStride = plane.getPixelStride();
    int rowStride = plane.getRowStride();

    for (int row = 0; row < rowsToCopy; row++) {
      int pixelOffset = rowStart;
      for (int col = 0; col < numCol; col++) {
        data[offset] = buffer.get(pixelOffset);
        offset += stride;
        pixelOffset += pixelStride;
      }
      rowStart += rowStride;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call and the cast is unchecked, so the throwable
    // escapes unwrapped.
    throw (T) thrown;
  }
}
