/*
 * Parcelable pair of a count and an enabled flag, compared by value and written as two numbered
 * 4-byte entries, ids 2 and 3, inside a reserved header.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import location.internal.GeneratedCreator;

import java.util.Arrays;

public final class SettingsParcel extends M5.SafeParcelableBase {

  public int count;
  public boolean enabled;

  public static final Parcelable.Creator<SettingsParcel> CREATOR =
      new GeneratedCreator(13);

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SettingsParcel)) {
      return false;
    }
    SettingsParcel other = (SettingsParcel) o;
    int thisCount = this.count;
    // Equal only when the counts match and BooleanConverter.compare accepts the two flags.
    return thisCount == other.count
            && BooleanConverter.compare(this.enabled, other.enabled);
  }

  @Override
  public final int hashCode() {
    int count = this.count;
    boolean enabled = this.enabled;
    // Hashes the same two fields equals compares, boxed in that order.
    return Arrays.hashCode(new Object[] {Integer.valueOf(count), Boolean.valueOf(enabled)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned offset goes to writeSizeAt once both fields are written.
    int separator = ContextUtils.writeHeaderPlaceholder(20293, parcel);
    ContextUtils.writeCombined(parcel, 2, 4);
    int countValue = this.count;
    parcel.writeInt(countValue);

    ContextUtils.writeCombined(parcel, 3, 4);
    boolean bool = this.enabled;
    int enabledValue = bool ? 1 : 0;
    parcel.writeInt(enabledValue);

    ContextUtils.writeSizeAt(separator, parcel);
  }
}
