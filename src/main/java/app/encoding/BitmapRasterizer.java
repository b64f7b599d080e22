/*
 * Builds a width-by-height bit grid by mapping the centre of each output cell through a projective
 * transform into the source grid and copying the bit found there. It works one row at a time. A
 * float array holds that row's x,y pairs, is transformed in place, has its two ends pulled back
 * onto the source edges, and is then sampled. A point too far outside the source ends the call
 * with NotFoundException.
 */
package app.encoding;

public abstract class BitmapRasterizer {

    /** Samples the source through the transform, clamping points that lie just outside its edges. */
    public static bits.BitGrid rasterizeTransform(
            bits.BitGrid source, int width, int height, geometry.Transform transform)
            throws decoding.NotFoundException {
        // Zero or negative sizes are rejected with the same NotFoundException as a failed sample.
        if (width <= 0 || height <= 0) {
            throw decoding.NotFoundException.INSTANCE;
        }
        bits.BitGrid result = new bits.BitGrid(width, height);
        // Two floats per output column, x then y, so a width of 3 gives six slots.
        float[] points = new float[width << 1];
        int sourceWidth = source.width;
        int sourceHeight = source.height;
        for (int y = 0; y < height; y++) {
            float iValue = y + 0.5f;
            for (int index = 0; index < points.length; index += 2) {
                points[index] = (index / 2) + 0.5f;
                points[index + 1] = iValue;
            }
            int max = points.length - 1;
            for (int index = 0; index < max; index += 2) {
                float x = points[index];
                float y_ = points[index + 1];
                // Homogeneous division: with a, e and i equal to 1 and the rest 0, the denominator
                // is 1 and (2.5, 0.5) maps to itself.
                float denominator = transform.c * x + transform.f * y_ + transform.i;
                points[index] = (transform.a * x + transform.d * y_ + transform.g) / denominator;
                points[index + 1] = (transform.b * x + transform.e * y_ + transform.h) / denominator;
            }
            
            int index = 0;
            boolean doubled = true;
            // Walks in from the left only while the previous point needed clamping, and stops at
            // the first point already inside. Truncation decides each case: with sourceWidth 100,
            // x 100.4 truncates to 100 and becomes 99, x -1.3 truncates to -1 and becomes 0, and x
            // 101.2 throws, while -0.7 truncates to 0 and is left alone.
            while (index < max && doubled) {
                int x = (int) points[index];
                int y_ = (int) points[index + 1];
                if (x < -1 || x > sourceWidth || y_ < -1 || y_ > sourceHeight) {
                    throw decoding.NotFoundException.INSTANCE;
                } else {
                    doubled = false;
                }
                if (x == -1) {
                    points[index] = 0.0f;
                    doubled = true;
                } else if (x == sourceWidth) {
                    points[index] = sourceWidth - 1;
                    doubled = true;
                }
                if (y_ == -1) {
                    points[index + 1] = 0.0f;
                    doubled = true;
                } else if (y_ == sourceHeight) {
                    points[index + 1] = sourceHeight - 1;
                    doubled = true;
                }
                index += 2;
            }

            // Same walk from the right end, so points deeper inside the row are not checked or
            // clamped here.
            index = points.length - 2;
            doubled = true;
            while (index >= 0 && doubled) {
                int x = (int) points[index];
                int y_ = (int) points[index + 1];
                if (x < -1 || x > sourceWidth || y_ < -1 || y_ > sourceHeight) {
                    throw decoding.NotFoundException.INSTANCE;
                } else {
                    doubled = false;
                }
                if (x == -1) {
                    points[index] = 0.0f;
                    doubled = true;
                } else if (x == sourceWidth) {
                    points[index] = sourceWidth - 1;
                    doubled = true;
                }
                if (y_ == -1) {
                    points[index + 1] = 0.0f;
                    doubled = true;
                } else if (y_ == sourceHeight) {
                    points[index + 1] = sourceHeight - 1;
                    doubled = true;
                }
                index -= 2;
            }

            for (int column = 0; column < points.length; column += 2) {
                try {
                    // Interior points were never clamped, so an ArrayIndexOutOfBoundsException
                    // from reading outside the source is reported as NotFoundException.
                    if (source.get((int) points[column], (int) points[column + 1])) {
                        result.set(column / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw decoding.NotFoundException.INSTANCE;
                }
            }
        }
        return result;
    }

}
