/*
 * Holds a LOG_LEVEL constant fixed at 0 by the static initializer.
 */
package app.logging;

import java.util.logging.Logger;

public abstract class LogConfig {
   public static final int LOG_LEVEL;

   static {
      LOG_LEVEL = 0;
      Logger.getLogger(LogConfig.class.getName());
   }
}
