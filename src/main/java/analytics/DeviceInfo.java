/*
 * Tracker state: time-zone and locale values filled by collectLocaleInfo, plus a cached enabled
 * flag and its check time, which reset clears after checkInitialized.
 */
package analytics;

import android.accounts.AccountManager;

import tracker.BaseTracker;

import util.LangUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends BaseTracker {
   public long lastCheckTime;
   public Boolean cachedEnabled;
   public long timezoneOffsetMinutes;
   public String locale;
   public AccountManager accountManager;

   // Caches the time zone offset in minutes and the lower-case language-country tag
   @Override
   public final boolean collectLocaleInfo() {
      Calendar cal = Calendar.getInstance();
      // Zone plus daylight offsets in milliseconds become minutes, truncated toward zero:
      // 3,600,000 + 3,600,000 ms gives 120.
      this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert((long)(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)), TimeUnit.MILLISECONDS);
      Locale defaultLocale = Locale.getDefault();
      // Lower-casing uses the English locale so the result doesn't follow device locale rules;
      // en_US gives en-us, and a locale without a country gives en-.
      this.locale = LangUtils.concat(defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH), "-", defaultLocale.getCountry().toLowerCase(Locale.ENGLISH));
      return false;
   }

   public final void reset() {
      this.checkInitialized();
      this.cachedEnabled = null;
      this.lastCheckTime = 0L;
   }

   public DeviceInfo(ConfigContext configContext) {
      super(configContext);
   }
}
