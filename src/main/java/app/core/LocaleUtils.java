/*
 * Returns a locale's layout direction by delegating to Android's TextUtils.
 */
package app.core;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LocaleUtils {
   public static int getLayoutDirection(Locale locale) {
      return TextUtils.getLayoutDirectionFromLocale(locale);
   }
}
