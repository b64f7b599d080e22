/*
 * Holds a shared sentinel: UNSPECIFIED packs Integer.MIN_VALUE into both halves of one long.
 */
package app.atom.composable;

import app.encoding.FrameUtils;

public abstract class SizeConstants {
    public static final long UNSPECIFIED = FrameUtils.packIntPair(Integer.MIN_VALUE, Integer.MIN_VALUE);
}
