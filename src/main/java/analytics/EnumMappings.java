/*
 * Two lookup tables, built once when the class loads, that map an index to a case number.
 */
package analytics;

import util.LangUtils;

public abstract class EnumMappings {
   /**
    * The length comes from the array LangUtils.enumValues returns; indexes 1 to 4 map to
    * themselves, and index 0 and any slot past 4 stay 0.
    */
   public static final int[] fiveValueSwitchMap = new int[LangUtils.enumValues(5).length];
   public static final int[] sevenValueSwitchMap;

   static {
      // Each store sits in its own try, so a NoSuchFieldError from one leaves the other stores in
      // place.
      try {
         fiveValueSwitchMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         fiveValueSwitchMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         fiveValueSwitchMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         fiveValueSwitchMap[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      // Filled the same way, with indexes 1 to 6 mapping to themselves.
      sevenValueSwitchMap = new int[LangUtils.enumValues(7).length];

      try {
         sevenValueSwitchMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         sevenValueSwitchMap[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         sevenValueSwitchMap[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         sevenValueSwitchMap[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         sevenValueSwitchMap[5] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         sevenValueSwitchMap[6] = 6;
      } catch (NoSuchFieldError e) {
      }
   }
}
