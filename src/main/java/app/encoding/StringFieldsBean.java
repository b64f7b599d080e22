/*
 * Parcelable with five strings and two ParcelableItem references. writeToParcel writes them as
 * fields 2 to 8 in declaration order, and no field is written under 1. CREATOR comes from
 * ParcelableCreatorFactory with 3.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;

public final class StringFieldsBean extends BaseParcelable
{
  public static final Parcelable.Creator<StringFieldsBean> CREATOR = new ParcelableCreatorFactory(3);
  public String firstValue;
  public String secondValue;
  public String thirdValue;
  public String fourthValue;
  public String fifthValue;
  public ParcelableItem firstRef;
  public ParcelableItem secondRef;

  @Override
  public final void writeToParcel(Parcel parcel, int i)
  {
    // The header placeholder opens the record and writeSizeAt closes it with the saved position j,
    // so new fields belong between them.
    int j = ContextUtils.writeHeaderPlaceholder(20293, parcel);
    ContextUtils.writeString(parcel, 2, this.firstValue);
    ContextUtils.writeString(parcel, 3, this.secondValue);
    ContextUtils.writeString(parcel, 4, this.thirdValue);
    ContextUtils.writeString(parcel, 5, this.fourthValue);
    ContextUtils.writeString(parcel, 6, this.fifthValue);
	// The caller's flags i are passed on to each nested ParcelableItem.
	ContextUtils.writeParcelable(parcel, 7, this.firstRef, i);
	  ContextUtils.writeParcelable(parcel, 8, this.secondRef, i);
    ContextUtils.writeSizeAt(j, parcel);
  }
}
