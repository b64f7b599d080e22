/*
 * Unconverted user attribute: appId and name must be non-empty, origin and value are unchecked,
 * and value may be any object until ParcelableDetails restricts its type.
 */
package analytics;

import com.bumptech.glide.Preconditions;

public final class RawUserAttribute {
   public final String appId;
   public final String origin;
   public final String name;
   public final long timestamp;
   public final Object value;

   public RawUserAttribute(String appId, String origin, String name, long timestamp, Object value) {
      Preconditions.checkNotEmpty(appId);
      Preconditions.checkNotEmpty(name);
      this.appId = appId;
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      this.value = value;
   }
}
