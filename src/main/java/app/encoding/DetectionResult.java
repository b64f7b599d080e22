/*
 * Parcelable detection record that writes its public fields into a Parcel as numbered entries.
 * writeToParcel reserves a header, writes each field under a fixed id from 2 to 18, then passes
 * the reserved offset to ContextUtils.writeSizeAt. Readers are expected to match fields by these
 * ids, so renumbering them changes what is on the wire.
 */
package app.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import location.internal.GeneratedCreator;

public final class DetectionResult extends M5.SafeParcelableBase {

  public int status;
  public ParcelableValue location;

  public ParcelableNameValue formula;
  public TextFieldsBean calendarEvent;

  public ParcelableBundleBean wifi;

  public boolean inverted;
  public String message;
  public double confidence;

  public CoordinateParcel phone;
  public ParcelableEntry barcode;
  public String title;
  public Point[] points;
  public StringFieldsBean sms;

  public int errorCode;
  public ParcelableContour contour;
  public PrimarySecondaryParcel email;
  public byte[] rawBytes;
  public static final Parcelable.Creator<DetectionResult> CREATOR = new GeneratedCreator(17);

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Keeps the header's offset, which writeSizeAt receives at the end once every field has been
    // written.
    int separator = ContextUtils.writeHeaderPlaceholder(20293, parcel);
    // The last argument matches the byte width written next: 4 before each int, 8 before the
    // double.
    ContextUtils.writeCombined(parcel, 2, 4);
    int statusValue = this.status;
    parcel.writeInt(statusValue);

    ContextUtils.writeString(parcel, 3, this.message);
    ContextUtils.writeString(parcel, 4, this.title);
    ContextUtils.writeCombined(parcel, 5, 4);
    int errorCodeValue = this.errorCode;
    parcel.writeInt(errorCodeValue);

    ContextUtils.writeParcelableArray(parcel, 6, this.points, flags);
    ContextUtils.writeParcelable(parcel, 7, this.location, flags);
    ContextUtils.writeParcelable(parcel, 8, this.barcode, flags);
    ContextUtils.writeParcelable(parcel, 9, this.contour, flags);
    ContextUtils.writeParcelable(parcel, 10, this.formula, flags);
    ContextUtils.writeParcelable(parcel, 11, this.email, flags);
    ContextUtils.writeParcelable(parcel, 12, this.phone, flags);
    ContextUtils.writeParcelable(parcel, 13, this.sms, flags);
    ContextUtils.writeParcelable(parcel, 14, this.wifi, flags);
    ContextUtils.writeParcelable(parcel, 15, this.calendarEvent, flags);
    ContextUtils.writeByteArray(parcel, 16, this.rawBytes);
    ContextUtils.writeCombined(parcel, 17, 4);
    boolean bool = this.inverted;
    // The boolean travels as a 4-byte int, 1 for true and 0 for false.
    int invertedValue = bool ? 1 : 0;
    parcel.writeInt(invertedValue);

    ContextUtils.writeCombined(parcel, 18, 8);
    double cc = this.confidence;
    parcel.writeDouble(cc);

    ContextUtils.writeSizeAt(separator, parcel);
  }
}
