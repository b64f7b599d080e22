/*
 * Defines constant 0 for left-to-right layout direction during static initialisation.
 */
package app.core;

import java.util.Locale;

public abstract class LayoutDirections {
   public static final int LAYOUT_DIRECTION_LTR;

   static {
      LAYOUT_DIRECTION_LTR = 0;
      new Locale("", "");
   }
}
