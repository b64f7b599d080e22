/*
 * Parcelable carrying an int version and a boolean flag, written as field 1 and field 2. Each
 * field is a 4-byte int, with the boolean stored as 1 or 0. CREATOR is a LocationCreator built
 * with 19.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import location.internal.LocationCreator;
import parcel.BaseParcelable;

public final class ParcelableFlags
  extends BaseParcelable
{
  public static final Parcelable.Creator<ParcelableFlags> CREATOR = new LocationCreator(19);
  public final int version;
  public final boolean enabled;

  public ParcelableFlags(int version, boolean enabled)
  {
    this.version = version;
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i)
  {
    int j = ContextUtils.writeHeaderPlaceholder(20293, parcel);
    ContextUtils.writeCombined(parcel, 1, 4);
    parcel.writeInt(this.version);
    ContextUtils.writeCombined(parcel, 2, 4);
    parcel.writeInt(this.enabled ? 1 : 0);
    // Takes the position j returned by writeHeaderPlaceholder, so every field write must sit
    // between these two calls.
    ContextUtils.writeSizeAt(j, parcel);
  }
}
