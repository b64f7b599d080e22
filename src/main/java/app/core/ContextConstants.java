/*
 * Creates, once at class load, four shared FlaggedComponent instances covering each pairing of no
 * listener or YearInverseListener.INSTANCE with a disabled or enabled flag.
 */
package app.core;

public abstract class ContextConstants {
   public static final FlaggedComponent defaultDisabled;
   public static final FlaggedComponent defaultEnabled;
   public static final FlaggedComponent emptyDisabled;
   public static final FlaggedComponent emptyEnabled;

   static {
      emptyDisabled = new FlaggedComponent((YearInverseListener)null, false);
      emptyEnabled = new FlaggedComponent((YearInverseListener)null, true);
      defaultDisabled = new FlaggedComponent(YearInverseListener.INSTANCE, false);
      defaultEnabled = new FlaggedComponent(YearInverseListener.INSTANCE, true);
   }
}
