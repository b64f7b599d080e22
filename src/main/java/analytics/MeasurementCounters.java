/*
 * Immutable counters for one app and origin; withValues makes a changed copy instead of mutating.
 * Every instance goes through the full constructor, so its checks apply to copies too.
 */
package analytics;

import com.bumptech.glide.Preconditions;

public final class MeasurementCounters {

   public final String appId;
   public final String origin;
   public final long eventCount;
   public final long sessionCount;
   public final long firstOpenCount;
   public final long timestamp;
   public final long lastTimestamp;
   public final Long minValue;
   public final Long maxValue;
   public final Long sumValue;
   public final Boolean enabled;

   public MeasurementCounters(String appId, String origin, long timestamp) {
      // Starts with all counts and lastTimestamp at zero and the optional values null.
      this(appId, origin, 0L, 0L, 0L, timestamp, 0L, (Long)null, (Long)null, (Long)null, (Boolean)null);
   }

   /**
    * appId and origin must be non-empty, and the three counts and lastTimestamp must not be
    * negative; timestamp is not checked, so a negative value passes. A count of -1 is rejected by
    * checkArgument.
    */
   public MeasurementCounters(String appId, String origin, long eventCount, long sessionCount, long firstOpenCount, long timestamp, long lastTimestamp, Long minValue, Long maxValue, Long sumValue, Boolean enabled) {
      Preconditions.checkNotEmpty(appId);
      Preconditions.checkNotEmpty(origin);
      boolean nonNegative;
      // nonNegative is reassigned before every checkArgument, so each check sees only its own
      // field.
      if(eventCount >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      if(sessionCount >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      if(firstOpenCount >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      if(lastTimestamp >= 0L) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Preconditions.checkArgument(nonNegative);
      this.appId = appId;
      this.origin = origin;
      this.eventCount = eventCount;
      this.sessionCount = sessionCount;
      this.firstOpenCount = firstOpenCount;
      this.timestamp = timestamp;
      this.lastTimestamp = lastTimestamp;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.sumValue = sumValue;
      this.enabled = enabled;
   }

   // A false flag is stored as null
   public final MeasurementCounters withValues(Long maxValue, Long sumValue, Boolean enabled) {
      if (enabled != null && !enabled.booleanValue()) {
         enabled = null;
      }
      // Counts, timestamps and minValue carry over unchanged; only maxValue, sumValue and the flag
      // come from the arguments.
      return new MeasurementCounters(this.appId, this.origin, this.eventCount, this.sessionCount, this.firstOpenCount, this.timestamp, this.lastTimestamp, this.minValue, maxValue, sumValue, enabled);
   }
}
