/*
 * Maps each EventType ordinal to a case number one higher, 0 to 1 through 3 to 4; any later
 * ordinal stays 0, and the table is built once at class load.
 */
package analytics;

public abstract class EventTypeSwitchMap {
   public static final int[] $SwitchMap$analytics$EventType = new int[EventType.values().length];

   static {
      try {
         $SwitchMap$analytics$EventType[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$analytics$EventType[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$analytics$EventType[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$analytics$EventType[3] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
