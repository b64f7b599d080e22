package app.encoding;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import geofence.ParcelableGeofence;
import icons.BitmapDescriptorWrapper;
import buffers.ParcelableBuffer;
import location.ParcelableFlagSet;
import location.ParcelableRequestList;
import location.ParcelableSetting;
import location.ParcelableStatusResult;
import location.ParcelableTimingConfig;
import location.StringListParcel;
import location.TimedFlagParcel;
import markers.MarkerOptionsBean;
import events.EventParams;
import events.ParcelableBundleHolder;
import events.ParcelableConfigBean;
import events.ParcelableDetails;
import events.ParcelableEventBean;
import events.ParcelableLongIntBean;
import events.ParcelableTimestampBean;
import blobs.ParcelableByteArrays;
import binder.BinderHelper;

/**
 * One creator for many parcelable types; {@link #kind} selects which type is read and built.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects which branch createFromParcel and newArray take. Values 0 to 28 each name one type,
     * and any other value falls through to the byte-array type, so an unknown kind never throws
     * here; it is read as that default layout.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch reads one object written as a length-prefixed block of tagged fields.
     * readObjectEnd gives the absolute end offset, and the loop then reads a header int per field.
     * The low 16 bits of that header, taken by the char cast, are the field id; the whole int goes
     * back to the helper, which finds the field size from it. Fields may come in any order. An id
     * that is not recognised is skipped, so an encoder that adds new ids stays readable. A field
     * that is absent keeps its local default. When an id repeats, the last value read wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition;
        switch (kind) {
            case 0: {
                // The end offset is absolute, not a length, so the loop compares it against
                // dataPosition directly.
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String param1 = null;
                String param2 = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    // Only the low 16 bits identify the field. The high bits are left for the
                    // helper to size the field, so the full key, not fieldId, must be passed to
                    // the read calls.
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        param1 = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 2) {
                        param2 = CollectionUtils.readString(key, parcel);
                    } else {
                        // Skipping, rather than failing, keeps older readers compatible with newer
                        // writers. The helper has to advance past the whole field, or the next
                        // header would be read from inside this field's data.
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                // Checks that the loop finished exactly at the end offset. If a field read ran
                // past the block, this is where that shows, before the object is built.
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new StringPairParcel(param1, param2);
            }
            case 1: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String param1 = null;
                String param2 = null;
                int intParam = 0;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        param1 = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 2) {
                        param2 = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 3) {
                        intParam = CollectionUtils.readInt(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new StringPairIntParcel(param1, param2, intParam);
            }
            case 2: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                int intParam1 = 0;
                int intParam2 = 0;
                int intParam3 = 0;
                int intParam4 = 0;
                long longParam = 0L;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        intParam1 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 2) {
                        intParam2 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 3) {
                        intParam3 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 4) {
                        intParam4 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 5) {
                        longParam = CollectionUtils.readLong(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new IntQuadLongParcel(intParam1, intParam2, intParam3, intParam4, longParam);
            }
            case 3: {
                // In this branch and several later ones, a local is declared before readObjectEnd.
                // Declaration order does not matter; only the read calls move the parcel position.
                String plain = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String b64Plain = null;
                String xor = null;
                String b64xor = null;
                ParcelableItem lib = null;
                ParcelableItem uri = null;
                String err = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        // Ids here start at 2, and the switch order differs from the order in
                        // which the bean is filled. The bean fields are set by name after the
                        // loop, so the order of cases has no effect.
                        case 2:
                            err = CollectionUtils.readString(key, parcel);
                            break;
                        case 3:
                            plain = CollectionUtils.readString(key, parcel);
                            break;
                        case 4:
                            b64Plain = CollectionUtils.readString(key, parcel);
                            break;
                        case 5:
                            xor = CollectionUtils.readString(key, parcel);
                            break;
                        case 6:
                            b64xor = CollectionUtils.readString(key, parcel);
                            break;
                        case 7:
                            lib = (ParcelableItem) CollectionUtils.readParcelable(parcel, key, ParcelableItem.CREATOR);
                            break;
                        case 8:
                            uri = (ParcelableItem) CollectionUtils.readParcelable(parcel, key, ParcelableItem.CREATOR);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // The bean is filled only after ensureAtEnd succeeds, so a malformed block never
                // yields a partly set bean.
                StringFieldsBean bean = new StringFieldsBean();
                bean.err = err;
                bean.plain = plain;
                bean.b64Plain = b64Plain;
                bean.xor = xor;
                bean.b64xor = b64xor;
                bean.lib = lib;
                bean.uri = uri;
                return bean;
            }
            case 4: {
                String dbPath = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String fileName = null;
                ParcelableValue[] image = null;
                ParcelableEntry[] headers = null;
                String[] libs = null;
                ParcelableTag[] charset = null;
                // Here the local named key holds field 2 and is a ParcelableHeader. The header int
                // is named k in this branch so that it does not clash with it.
                ParcelableHeader key = null;
                while (parcel.dataPosition() < endPosition) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 2:
                            key = (ParcelableHeader) CollectionUtils.readParcelable(parcel, k, ParcelableHeader.CREATOR);
                            break;
                        case 3:
                            dbPath = CollectionUtils.readString(k, parcel);
                            break;
                        case 4:
                            fileName = CollectionUtils.readString(k, parcel);
                            break;
                        case 5:
                            headers = (ParcelableEntry[]) CollectionUtils.readTypedArray(parcel, k, ParcelableEntry.CREATOR);
                            break;
                        case 6:
                            image = (ParcelableValue[]) CollectionUtils.readTypedArray(parcel, k, ParcelableValue.CREATOR);
                            break;
                        case 7:
                            libs = CollectionUtils.readStringArray(k, parcel);
                            break;
                        case 8:
                            charset = (ParcelableTag[]) CollectionUtils.readTypedArray(parcel, k, ParcelableTag.CREATOR);
                            break;
                        default:
                            CollectionUtils.skipField(k, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                ParcelableBundleBean bean = new ParcelableBundleBean();
                bean.key = key;
                bean.dbPath = dbPath;
                bean.fileName = fileName;
                bean.headers = headers;
                bean.image = image;
                bean.libs = libs;
                bean.charset = charset;
                return bean;
            }
            case 5: {
                String plain = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String b64Plain = null;
                String xor = null;
                String b64xor = null;
                String plainKey = null;
                String b64Key = null;
                String headers = null;
                String outerHeaders = null;
                String libs = null;
                String charset = null;
                String innerCharset = null;
                String namespace = null;
                String outerNamespace = null;
                String err = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 2:
                            namespace = CollectionUtils.readString(key, parcel);
                            break;
                        case 3:
                            plain = CollectionUtils.readString(key, parcel);
                            break;
                        case 4:
                            b64Plain = CollectionUtils.readString(key, parcel);
                            break;
                        case 5:
                            xor = CollectionUtils.readString(key, parcel);
                            break;
                        case 6:
                            b64xor = CollectionUtils.readString(key, parcel);
                            break;
                        case 7:
                            plainKey = CollectionUtils.readString(key, parcel);
                            break;
                        case 8:
                            b64Key = CollectionUtils.readString(key, parcel);
                            break;
                        case 9:
                            // Id 9 fills outerHeaders and id 10 fills headers. The numbering does
                            // not follow the order in which the locals are declared.
                            outerHeaders = CollectionUtils.readString(key, parcel);
                            break;
                        case 10:
                            headers = CollectionUtils.readString(key, parcel);
                            break;
                        case 11:
                            libs = CollectionUtils.readString(key, parcel);
                            break;
                        case 12:
                            charset = CollectionUtils.readString(key, parcel);
                            break;
                        case 13:
                            innerCharset = CollectionUtils.readString(key, parcel);
                            break;
                        case 14:
                            outerNamespace = CollectionUtils.readString(key, parcel);
                            break;
                        case 15:
                            err = CollectionUtils.readString(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                TextFieldsBean bean = new TextFieldsBean();
                bean.namespace = namespace;
                bean.plain = plain;
                bean.b64Plain = b64Plain;
                bean.xor = xor;
                bean.b64xor = b64xor;
                bean.plainKey = plainKey;
                bean.b64Key = b64Key;
                bean.outerHeaders = outerHeaders;
                bean.headers = headers;
                bean.libs = libs;
                bean.charset = charset;
                bean.innerCharset = innerCharset;
                bean.outerNamespace = outerNamespace;
                bean.err = err;
                return bean;
            }
            case 6: {
                // This type reads itself from the parcel through its own constructor, not through
                // the tagged-field loop. No end check is made here.
                return new ParcelableBuffer(parcel);
            }
            case 7: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                ArrayList<ParcelableGeofence> fences = null;
                // When id 3 is absent, earliestTime defaults to an empty string rather than null.
                // containedText, by contrast, stays null when missing.
                String earliestTime = "";
                String containedText = null;
                int fallbackStatus = 0;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        fences = CollectionUtils.readTypedList(parcel, key, ParcelableGeofence.CREATOR);
                    } else if (fieldId == 2) {
                        fallbackStatus = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 3) {
                        earliestTime = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 4) {
                        containedText = CollectionUtils.readString(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // The constructor's argument order differs from the id order: id 3, then 4, then
                // 2, then 1.
                return new StringListParcel(earliestTime, containedText, fallbackStatus, fences);
            }
            case 8: {
                int intParam = 0;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                // longParam defaults to Long.MAX_VALUE when id 1 is absent, not to zero.
                long longParam = Long.MAX_VALUE;
                boolean boolParam = false;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        longParam = CollectionUtils.readLong(key, parcel);
                    } else if (fieldId == 2) {
                        intParam = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 3) {
                        boolParam = CollectionUtils.readBoolean(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new TimedFlagParcel(intParam, longParam, boolParam);
            }
            case 9: {
                // Defaults are 1000 for id 4 and 1 for ids 1 and 2. These values are used whenever
                // those fields are missing.
                int intParam1 = 1000;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                long longParam = 0L;
                ParcelableSetting[] locs = null;
                int intParam2 = 1;
                int intParam3 = 1;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 1:
                            intParam2 = CollectionUtils.readInt(key, parcel);
                            break;
                        case 2:
                            intParam3 = CollectionUtils.readInt(key, parcel);
                            break;
                        case 3:
                            longParam = CollectionUtils.readLong(key, parcel);
                            break;
                        case 4:
                            intParam1 = CollectionUtils.readInt(key, parcel);
                            break;
                        case 5:
                            locs = (ParcelableSetting[]) CollectionUtils.readTypedArray(parcel, key, ParcelableSetting.CREATOR);
                            break;
                        case 6:
                            // Field 6 is consumed so that the position advances past it, but its
                            // value is discarded and never passed on.
                            CollectionUtils.readBoolean(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // Argument order is id 4, 1, 2, 3, 5. The constructor does not follow the id
                // order.
                return new LocationAvailability(intParam1, intParam2, intParam3, longParam, locs);
            }
            case 10: {
                // The defaults below are used when a field is absent: 102 for id 1, 3600000 for id
                // 2, 600000 for id 3, and MAX_VALUE for ids 5 and 6. As durations in milliseconds,
                // 3600000 would be one hour and 600000 ten minutes.
                int intParam1 = 102;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                long longParam1 = 3600000L;
                long longParam2 = 600000L;
                boolean boolParam1 = false;
                long longParam3 = Long.MAX_VALUE;
                int intParam2 = Integer.MAX_VALUE;
                float floatParam = 0.0F;
                long longParam4 = 0L;
                boolean boolParam2 = false;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 1:
                            intParam1 = CollectionUtils.readInt(key, parcel);
                            break;
                        case 2:
                            longParam1 = CollectionUtils.readLong(key, parcel);
                            break;
                        case 3:
                            longParam2 = CollectionUtils.readLong(key, parcel);
                            break;
                        case 4:
                            boolParam1 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 5:
                            longParam3 = CollectionUtils.readLong(key, parcel);
                            break;
                        case 6:
                            intParam2 = CollectionUtils.readInt(key, parcel);
                            break;
                        case 7:
                            floatParam = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 8:
                            longParam4 = CollectionUtils.readLong(key, parcel);
                            break;
                        case 9:
                            boolParam2 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new LocationRequest(intParam1, longParam1, longParam2, boolParam1, longParam3, intParam2, floatParam, longParam4, boolParam2);
            }
            case 11: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                // The default list comes from LocationResult.Y and is passed unchanged when id 1
                // is absent.
                List<Location> list = LocationResult.Y;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    if ((char) key != 1) {
                        CollectionUtils.skipField(key, parcel);
                    } else {
                        list = CollectionUtils.readTypedList(parcel, key, Location.CREATOR);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new LocationResult(list);
            }
            case 12: {
                boolean boolParam1 = false;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                ArrayList<LocationRequest> reqs = null;
                boolean boolParam2 = false;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        reqs = CollectionUtils.readTypedList(parcel, key, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        boolParam2 = CollectionUtils.readBoolean(key, parcel);
                    } else if (fieldId == 3) {
                        boolParam1 = CollectionUtils.readBoolean(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // The constructor receives id 2 before id 3, which reverses the order in which the
                // locals are declared.
                return new ParcelableRequestList(reqs, boolParam2, boolParam1);
            }
            case 13: {
                ParcelableFlagSet settings = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                Status status = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        status = (Status) CollectionUtils.readParcelable(parcel, key, Status.CREATOR);
                    } else if (fieldId == 2) {
                        settings = (ParcelableFlagSet) CollectionUtils.readParcelable(parcel, key, ParcelableFlagSet.CREATOR);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableStatusResult(status, settings);
            }
            case 14: {
                boolean boolParam1 = false;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                boolean boolParam2 = false;
                boolean boolParam3 = false;
                boolean boolParam4 = false;
                boolean boolParam5 = false;
                boolean boolParam6 = false;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 1:
                            boolParam1 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 2:
                            boolParam2 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 3:
                            boolParam3 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 4:
                            boolParam4 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 5:
                            boolParam5 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 6:
                            boolParam6 = CollectionUtils.readBoolean(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableFlagSet(boolParam1, boolParam2, boolParam3, boolParam4, boolParam5, boolParam6);
            }
            case 15: {
                // Both ints default to 1 and both longs default to -1 when absent.
                int intParam1 = 1;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                int intParam2 = 1;
                long longParam1 = -1L;
                long longParam2 = -1L;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        intParam1 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 2) {
                        intParam2 = CollectionUtils.readInt(key, parcel);
                    } else if (fieldId == 3) {
                        longParam1 = CollectionUtils.readLong(key, parcel);
                    } else if (fieldId == 4) {
                        longParam2 = CollectionUtils.readLong(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableSetting(intParam1, intParam2, longParam1, longParam2);
            }
            case 16: {
                // boolParam defaults to true. longParam2 defaults to 50 and intParam1 and
                // longParam1 to their MAX_VALUE; those two sentinels are kept unless id 4 or 5 is
                // present.
                boolean boolParam = true;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                int intParam1 = Integer.MAX_VALUE;
                long longParam1 = Long.MAX_VALUE;
                float floatParam = 0.0F;
                long longParam2 = 50L;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        boolParam = CollectionUtils.readBoolean(key, parcel);
                    } else if (fieldId == 2) {
                        longParam2 = CollectionUtils.readLong(key, parcel);
                    } else if (fieldId == 3) {
                        floatParam = CollectionUtils.readFloat(key, parcel);
                    } else if (fieldId == 4) {
                        longParam1 = CollectionUtils.readLong(key, parcel);
                    } else if (fieldId == 5) {
                        intParam1 = CollectionUtils.readInt(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // Argument order is id 1, 2, 3, 4, 5, even though the locals were declared in a
                // different order.
                return new ParcelableTimingConfig(boolParam, longParam2, floatParam, longParam1, intParam1);
            }
            case 17: {
                float tilt = 0.0F;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                float bearing = 0.0F;
                LatLng target = null;
                float zoom = 0.0F;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    // Id 1 is not read here, so a field with id 1 would simply be skipped. The
                    // same holds for branches 18, 19, 20, 21 and 22.
                    if (fieldId == 2) {
                        target = (LatLng) CollectionUtils.readParcelable(parcel, key, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        zoom = CollectionUtils.readFloat(key, parcel);
                    } else if (fieldId == 4) {
                        tilt = CollectionUtils.readFloat(key, parcel);
                    } else if (fieldId == 5) {
                        bearing = CollectionUtils.readFloat(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 18: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 2) {
                        southwest = (LatLng) CollectionUtils.readParcelable(parcel, key, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        northeast = (LatLng) CollectionUtils.readParcelable(parcel, key, LatLng.CREATOR);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new LatLngBounds(southwest, northeast);
            }
            case 19: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                double latParam = 0.0;
                double lonParam = 0.0;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    // The nested negation is equivalent to a plain choice: id 2 gives latitude, id
                    // 3 gives longitude, and anything else is skipped.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            CollectionUtils.skipField(key, parcel);
                        } else {
                            lonParam = CollectionUtils.readDouble(key, parcel);
                        }
                    } else {
                        latParam = CollectionUtils.readDouble(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new LatLng(latParam, lonParam);
            }
            case 20: {
                float iconRotation = 0.0F;
                float anchorV = 0.0F;
                float anchorU = 0.0F;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                LatLng position = null;
                float zIndex = 0.0F;
                float infoAnchorU = 0.0F;
                // infoAnchorV defaults to 1.0 and anchorOverlayU to 0.5; all other floats default
                // to 0. visible defaults to false when id 9 is missing.
                float infoAnchorV = 1.0F;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                float anchorOverlayU = 0.5F;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;

                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 2:
                            position = (LatLng) CollectionUtils.readParcelable(parcel, key, LatLng.CREATOR);
                            break;
                        case 3:
                            title = CollectionUtils.readString(key, parcel);
                            break;
                        case 4:
                            snippet = CollectionUtils.readString(key, parcel);
                            break;
                        case 5:
                            iconBinder = CollectionUtils.readBinder(key, parcel);
                            break;
                        case 6:
                            zIndex = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 7:
                            infoAnchorU = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 8:
                            draggable = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 9:
                            visible = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 10:
                            flat = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 11:
                            iconRotation = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 12:
                            anchorOverlayU = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 13:
                            anchorU = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 14:
                            infoAnchorV = CollectionUtils.readFloat(key, parcel);
                            break;
                        case 15:
                            anchorV = CollectionUtils.readFloat(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                MarkerOptionsBean bean = new MarkerOptionsBean();
                // These presets are all overwritten further down from the locals. What the bean
                // ends with is the decoded value or that local's default, never the constant set
                // here.
                bean.zIndex = 0.5f;
                bean.infoAnchorU = 1.0f;
                bean.visible = true;
                bean.flat = false;
                bean.iconRotation = 0.0f;
                bean.anchorOverlayU = 0.5f;
                bean.anchorU = 0.0f;
                bean.infoAnchorV = 1.0f;
                bean.position = position;
                bean.title = title;
                bean.snippet = snippet;
                // The icon wrapper is created only when a binder was sent. With no binder, icon
                // stays null.
                if (iconBinder == null) {
                    bean.icon = null;
                } else {
                    bean.icon = new BitmapDescriptorWrapper(BinderHelper.fromBinder(iconBinder));
                }
                bean.zIndex = zIndex;
                bean.infoAnchorU = infoAnchorU;
                bean.draggable = draggable;
                bean.visible = visible;
                bean.flat = flat;
                bean.iconRotation = iconRotation;
                bean.anchorOverlayU = anchorOverlayU;
                bean.anchorU = anchorU;
                bean.infoAnchorV = infoAnchorV;
                bean.anchorV = anchorV;
                return bean;
            }
            case 21: {
                // Each byte flag starts at -1, which marks the flag as not set. BooleanConverter
                // turns each byte into the option's boolean form.
                byte mapKind = -1;
                byte glassFx = -1;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                byte styleFlag = -1;
                CameraPosition camera = null;
                byte rotations = -1;
                byte scroll = -1;
                byte zoom = -1;
                byte tilt = -1;
                byte swipeToExit = -1;
                int mapType = 0;
                byte swipeToExitFlag = -1;
                byte buildingFx = -1;
                byte safeZone = -1;
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds bounds = null;
                byte rotationGesturesFlag = -1;
                Integer padding = null;
                String constraints = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 2:
                            mapKind = CollectionUtils.readByte(key, parcel);
                            break;
                        case 3:
                            glassFx = CollectionUtils.readByte(key, parcel);
                            break;
                        case 4:
                            mapType = CollectionUtils.readInt(key, parcel);
                            break;
                        case 5:
                            camera = (CameraPosition) CollectionUtils.readParcelable(parcel, key, CameraPosition.CREATOR);
                            break;
                        case 6:
                            rotationGesturesFlag = CollectionUtils.readByte(key, parcel);
                            break;
                        case 7:
                            scroll = CollectionUtils.readByte(key, parcel);
                            break;
                        case 8:
                            zoom = CollectionUtils.readByte(key, parcel);
                            break;
                        case 9:
                            tilt = CollectionUtils.readByte(key, parcel);
                            break;
                        case 10:
                            swipeToExit = CollectionUtils.readByte(key, parcel);
                            break;
                        case 11:
                            swipeToExitFlag = CollectionUtils.readByte(key, parcel);
                            break;
                        case 12:
                            buildingFx = CollectionUtils.readByte(key, parcel);
                            break;
                        // Id 13 has no case, so it is skipped and ignored.
                        case 14:
                            styleFlag = CollectionUtils.readByte(key, parcel);
                            break;
                        case 15:
                            rotations = CollectionUtils.readByte(key, parcel);
                            break;
                        case 16:
                            minZoom = CollectionUtils.readFloatObject(key, parcel);
                            break;
                        case 17:
                            maxZoom = CollectionUtils.readFloatObject(key, parcel);
                            break;
                        case 18:
                            bounds = (LatLngBounds) CollectionUtils.readParcelable(parcel, key, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            safeZone = CollectionUtils.readByte(key, parcel);
                            break;
                        case 20:
                            // An optional Integer is encoded as a sized field. A size of 0 means
                            // null; otherwise checkSize requires the size to be 4 before readInt
                            // runs. For example, a size of 4 gives a boxed int, and a size of 0
                            // leaves padding null.
                            int colorLen = CollectionUtils.readSize(key, parcel);
                            if (colorLen == 0) {
                                padding = null;
                            } else {
                                CollectionUtils.checkSize(parcel, colorLen, 4);
                                padding = parcel.readInt();
                            }
                            break;
                        case 21:
                            constraints = CollectionUtils.readString(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // Z is set to -1 first and then overwritten by mapType, so the decoded value, 0 by
                // default, is the one that wins. The nullable fields are cleared first so that
                // only decoded values remain.
                GoogleMapOptions options = new GoogleMapOptions(0);
                options.Z = -1;
                options.s0 = null;
                options.t0 = null;
                options.u0 = null;
                options.w0 = null;
                options.x0 = null;
                options.X = BooleanConverter.toBoolean(mapKind);
                options.Y = BooleanConverter.toBoolean(glassFx);
                options.Z = mapType;
                options.i0 = camera;
                options.j0 = BooleanConverter.toBoolean(rotationGesturesFlag);
                options.k0 = BooleanConverter.toBoolean(scroll);
                options.l0 = BooleanConverter.toBoolean(zoom);
                options.m0 = BooleanConverter.toBoolean(tilt);
                options.n0 = BooleanConverter.toBoolean(swipeToExit);
                options.o0 = BooleanConverter.toBoolean(swipeToExitFlag);
                options.p0 = BooleanConverter.toBoolean(buildingFx);
                options.q0 = BooleanConverter.toBoolean(styleFlag);
                options.r0 = BooleanConverter.toBoolean(rotations);
                options.s0 = minZoom;
                options.t0 = maxZoom;
                options.u0 = bounds;
                options.v0 = BooleanConverter.toBoolean(safeZone);
                options.w0 = padding;
                options.x0 = constraints;
                return options;
            }
            case 22: {
                long durationVal = 0L;
                long lastSent = 0L;
                long backoffCount = 0L;
                String paramId = null;
                String channelName = null;
                ParcelableDetails cfg = null;
                boolean importance = false;
                String pkg = null;
                ParcelableTimestampBean lastSentAt = null;
                ParcelableTimestampBean mailDate = null;
                ParcelableTimestampBean creationDeadline = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 2:
                            paramId = CollectionUtils.readString(key, parcel);
                            break;
                        case 3:
                            channelName = CollectionUtils.readString(key, parcel);
                            break;
                        case 4:
                            cfg = (ParcelableDetails) CollectionUtils.readParcelable(parcel, key, ParcelableDetails.CREATOR);
                            break;
                        case 5:
                            durationVal = CollectionUtils.readLong(key, parcel);
                            break;
                        case 6:
                            importance = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 7:
                            pkg = CollectionUtils.readString(key, parcel);
                            break;
                        case 8:
                            lastSentAt = (ParcelableTimestampBean) CollectionUtils.readParcelable(parcel, key, ParcelableTimestampBean.CREATOR);
                            break;
                        case 9:
                            lastSent = CollectionUtils.readLong(key, parcel);
                            break;
                        case 10:
                            mailDate = (ParcelableTimestampBean) CollectionUtils.readParcelable(parcel, key, ParcelableTimestampBean.CREATOR);
                            break;
                        case 11:
                            backoffCount = CollectionUtils.readLong(key, parcel);
                            break;
                        case 12:
                            creationDeadline = (ParcelableTimestampBean) CollectionUtils.readParcelable(parcel, key, ParcelableTimestampBean.CREATOR);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // The arguments follow the id order 2 through 12.
                return new ParcelableEventBean(paramId, channelName, cfg, durationVal, importance, pkg, lastSentAt, lastSent, mailDate, backoffCount, creationDeadline);
            }
            case 23: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    if ((char) key != 1) {
                        CollectionUtils.skipField(key, parcel);
                    } else {
                        bundle = CollectionUtils.readBundle(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableBundleHolder(bundle);
            }
            case 24: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                Bundle data = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    if ((char) key != 2) {
                        CollectionUtils.skipField(key, parcel);
                    } else {
                        data = CollectionUtils.readBundle(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new EventParams(data);
            }
            case 25: {
                long runtimeVal = 0L;
                String eventIdText = null;
                String paramName = null;
                EventParams params = null;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 2) {
                        eventIdText = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 3) {
                        params = (EventParams) CollectionUtils.readParcelable(parcel, key, EventParams.CREATOR);
                    } else if (fieldId == 4) {
                        paramName = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 5) {
                        runtimeVal = CollectionUtils.readLong(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableTimestampBean(eventIdText, params, paramName, runtimeVal);
            }
            case 26: {
                long longParam = 0L;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                int intParam = 0;
                String str = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    char fieldId = (char) key;
                    if (fieldId == 1) {
                        str = CollectionUtils.readString(key, parcel);
                    } else if (fieldId == 2) {
                        longParam = CollectionUtils.readLong(key, parcel);
                    } else if (fieldId == 3) {
                        intParam = CollectionUtils.readInt(key, parcel);
                    } else {
                        CollectionUtils.skipField(key, parcel);
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableLongIntBean(str, longParam, intParam);
            }
            case 27: {
                ArrayList<String> jsonList = null;
                String paramSet = null;
                int userMinSessions = 100;
                String packageName = null;
                String bundleId = null;
                String param = null;
                // durationLimit defaults to -2147483648, which is Integer.MIN_VALUE widened to
                // long. Several strings default to an empty string, not null; the booleans
                // experiment and restore default to true; and userMinSessions defaults to 100.
                long durationLimit = -2147483648L;
                boolean experiment = true;
                String dataUri = "";
                String schedule = null;
                int durationBase = 0;
                long sessionTimeout = 0L;
                long collectionSample = 0L;
                long intervalVal = 0L;
                boolean disable = false;
                String route = null;
                String channelName = null;
                long backoffVal = 0L;
                Boolean diskEnabled = null;
                String vpnHost = null;
                String processor = "";
                String partition = null;
                String prefix = null;
                int jobType = 0;
                String logLevel = "";

                endPosition = CollectionUtils.readObjectEnd(parcel);
                String level = "";
                long durationCap = 0L;
                boolean restore = true;
                boolean background = false;
                boolean maxSessionCount = false;
                long userSample = 0L;
                long sampleVal = 0L;

                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 2:
                            partition = CollectionUtils.readString(key, parcel);
                            break;
                        case 3:
                            packageName = CollectionUtils.readString(key, parcel);
                            break;
                        case 4:
                            bundleId = CollectionUtils.readString(key, parcel);
                            break;
                        case 5:
                            param = CollectionUtils.readString(key, parcel);
                            break;
                        case 6:
                            durationCap = CollectionUtils.readLong(key, parcel);
                            break;
                        case 7:
                            userSample = CollectionUtils.readLong(key, parcel);
                            break;
                        case 8:
                            route = CollectionUtils.readString(key, parcel);
                            break;
                        case 9:
                            experiment = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 10:
                            background = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 11:
                            durationLimit = CollectionUtils.readLong(key, parcel);
                            break;
                        case 12:
                            paramSet = CollectionUtils.readString(key, parcel);
                            break;
                        case 13:
                            sessionTimeout = CollectionUtils.readLong(key, parcel);
                            break;
                        case 14:
                            collectionSample = CollectionUtils.readLong(key, parcel);
                            break;
                        case 15:
                            durationBase = CollectionUtils.readInt(key, parcel);
                            break;
                        case 16:
                            restore = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 18:
                            maxSessionCount = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 19:
                            channelName = CollectionUtils.readString(key, parcel);
                            break;
                        case 21:
                            // An optional Boolean: a size of 0 gives null, otherwise the size must
                            // be 4 and any nonzero int counts as true.
                            int evSz = CollectionUtils.readSize(key, parcel);
                            if (evSz == 0) {
                                diskEnabled = null;
                            } else {
                                CollectionUtils.checkSize(parcel, evSz, 4);
                                diskEnabled = parcel.readInt() != 0;
                            }
                            break;
                        case 22:
                            backoffVal = CollectionUtils.readLong(key, parcel);
                            break;
                        case 23:
                            // The start is recorded before the list is read, and the position is
                            // then reset to start plus size. That way the next header lines up
                            // even if the list's own encoding used fewer bytes than the size
                            // declared.
                            int listSz = CollectionUtils.readSize(key, parcel);
                            int listStart = parcel.dataPosition();
                            if (listSz == 0) {
                                jsonList = null;
                            } else {
                                jsonList = parcel.createStringArrayList();
                                parcel.setDataPosition(listStart + listSz);
                            }
                            break;
                        case 24:
                            vpnHost = CollectionUtils.readString(key, parcel);
                            break;
                        case 25:
                            logLevel = CollectionUtils.readString(key, parcel);
                            break;
                        case 26:
                            level = CollectionUtils.readString(key, parcel);
                            break;
                        case 27:
                            schedule = CollectionUtils.readString(key, parcel);
                            break;
                        case 28:
                            disable = CollectionUtils.readBoolean(key, parcel);
                            break;
                        case 29:
                            sampleVal = CollectionUtils.readLong(key, parcel);
                            break;
                        case 30:
                            userMinSessions = CollectionUtils.readInt(key, parcel);
                            break;
                        case 31:
                            dataUri = CollectionUtils.readString(key, parcel);
                            break;
                        case 32:
                            jobType = CollectionUtils.readInt(key, parcel);
                            break;
                        case 34:
                            intervalVal = CollectionUtils.readLong(key, parcel);
                            break;
                        case 35:
                            prefix = CollectionUtils.readString(key, parcel);
                            break;
                        case 36:
                            processor = CollectionUtils.readString(key, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                // The arguments follow ascending id order. Ids 17, 20 and 33 have no case and are
                // skipped.
                return new ParcelableConfigBean(partition, packageName, bundleId, param, durationCap, userSample, route, experiment, background, durationLimit, paramSet, sessionTimeout, collectionSample, durationBase, restore, maxSessionCount, channelName, diskEnabled, backoffVal, jsonList, vpnHost, logLevel, level, schedule, disable, sampleVal, userMinSessions, dataUri, jobType, intervalVal, prefix, processor);
            }
            case 28: {
                long expVal = 0L;
                endPosition = CollectionUtils.readObjectEnd(parcel);
                int intParam = 0;
                String str1 = null;
                Long longObj = null;
                Float floatObj = null;
                String str2 = null;
                String str3 = null;
                Double doubleObj = null;
                while (parcel.dataPosition() < endPosition) {
                    int key = parcel.readInt();
                    switch ((char) key) {
                        case 1:
                            intParam = CollectionUtils.readInt(key, parcel);
                            break;
                        case 2:
                            str1 = CollectionUtils.readString(key, parcel);
                            break;
                        case 3:
                            expVal = CollectionUtils.readLong(key, parcel);
                            break;
                        case 4:
                            longObj = CollectionUtils.readLongObject(key, parcel);
                            break;
                        case 5:
                            floatObj = CollectionUtils.readFloatObject(key, parcel);
                            break;
                        case 6:
                            str2 = CollectionUtils.readString(key, parcel);
                            break;
                        case 7:
                            str3 = CollectionUtils.readString(key, parcel);
                            break;
                        case 8:
                            // An optional Double: a size of 0 gives null, otherwise the size must
                            // be 8, the width of one double, before it is read.
                            int sz = CollectionUtils.readSize(key, parcel);
                            if (sz == 0) {
                                doubleObj = null;
                            } else {
                                CollectionUtils.checkSize(parcel, sz, 8);
                                doubleObj = parcel.readDouble();
                            }
                            break;
                        default:
                            CollectionUtils.skipField(key, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableDetails(intParam, str1, expVal, longObj, floatObj, str2, str3, doubleObj);
            }
            // Any kind that is not listed, not only 29, is decoded with this byte-array layout.
            default: {
                endPosition = CollectionUtils.readObjectEnd(parcel);
                String key = null;
                byte[] source = null;
                byte[][] cookies = null;
                byte[][] headers = null;
                byte[][] context = null;
                byte[][] displays = null;
                int[] video = null;
                byte[][] icons = null;
                while (parcel.dataPosition() < endPosition) {
                    int k = parcel.readInt();
                    switch ((char) k) {
                        case 2:
                            key = CollectionUtils.readString(k, parcel);
                            break;
                        case 3:
                            source = CollectionUtils.readByteArray(k, parcel);
                            break;
                        case 4:
                            cookies = CollectionUtils.readByteArrayArray(k, parcel);
                            break;
                        case 5:
                            headers = CollectionUtils.readByteArrayArray(k, parcel);
                            break;
                        case 6:
                            context = CollectionUtils.readByteArrayArray(k, parcel);
                            break;
                        case 7:
                            displays = CollectionUtils.readByteArrayArray(k, parcel);
                            break;
                        case 8:
                            video = CollectionUtils.readIntArray(k, parcel);
                            break;
                        case 9:
                            icons = CollectionUtils.readByteArrayArray(k, parcel);
                            break;
                        default:
                            CollectionUtils.skipField(k, parcel);
                            break;
                    }
                }
                CollectionUtils.ensureAtEnd(endPosition, parcel);
                return new ParcelableByteArrays(key, source, cookies, headers, context, displays, video, icons);
            }
        }
    }

    /**
     * Array element types mirror createFromParcel kind for kind. Both switches must change
     * together, or typed-array reads will produce arrays of the wrong type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new StringPairParcel[size];
            case 1:
                return new StringPairIntParcel[size];
            case 2:
                return new IntQuadLongParcel[size];
            case 3:
                return new StringFieldsBean[size];
            case 4:
                return new ParcelableBundleBean[size];
            case 5:
                return new TextFieldsBean[size];
            case 6:
                return new ParcelableBuffer[size];
            case 7:
                return new StringListParcel[size];
            case 8:
                return new TimedFlagParcel[size];
            case 9:
                return new LocationAvailability[size];
            case 10:
                return new LocationRequest[size];
            case 11:
                return new LocationResult[size];
            case 12:
                return new ParcelableRequestList[size];
            case 13:
                return new ParcelableStatusResult[size];
            case 14:
                return new ParcelableFlagSet[size];
            case 15:
                return new ParcelableSetting[size];
            case 16:
                return new ParcelableTimingConfig[size];
            case 17:
                return new CameraPosition[size];
            case 18:
                return new LatLngBounds[size];
            case 19:
                return new LatLng[size];
            case 20:
                return new MarkerOptionsBean[size];
            case 21:
                return new GoogleMapOptions[size];
            case 22:
                return new ParcelableEventBean[size];
            case 23:
                return new ParcelableBundleHolder[size];
            case 24:
                return new EventParams[size];
            case 25:
                return new ParcelableTimestampBean[size];
            case 26:
                return new ParcelableLongIntBean[size];
            case 27:
                return new ParcelableConfigBean[size];
            case 28:
                return new ParcelableDetails[size];
            default:
                return new ParcelableByteArrays[size];
        }
    }
}
