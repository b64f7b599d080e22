/*
 * Carries one app-scoped record of name, value, trigger, expiry and timing settings, and writes it
 * into a Parcel as numbered fields. The first constructor builds a new record, checking appId and
 * clearing the triggered fields. The second copies every field as given, including the triggered
 * ones. writeToParcel brackets all fields between beginObjectHeader and finishObjectHeader, so the
 * parcel holds one object of numbered entries.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.encoding.ContextUtils;
import app.encoding.ParcelCreator;

import com.bumptech.glide.Preconditions;

import parcel.BaseParcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableConfigBean extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableConfigBean> CREATOR = new ParcelCreator(27);
    public final String appId;
    public final String origin;
    public final String name;
    public final String stringValue;
    public final long triggerTimeout;
    public final long timeToLive;
    public final String triggerEventName;
    public final boolean active;
    public final boolean persisted;
    public final long creationTimestamp;
    public final String expiredEventName;
    public final long triggeredTimestamp;
    public final long expiredTimestamp;
    public final int priority;
    public final boolean sensitive;
    public final boolean alertEnabled;
    public final String displayName;
    public final Boolean enabled;
    public final long timestampOffset;
    /**
     * writeToParcel passes this raw List to writeStringList, which writes it as a list of strings.
     */
    public final List expiredEventParams;
    public final String triggeredEventName;
    public final String timedOutEventName;
    public final String timedOutEventParams;
    public final String triggeredEventParams;
    public final boolean visible;
    public final long sentTimestamp;
    public final int version;
    public final String unit;
    public final int level;
    public final long lastTimestamp;
    public final String referrer;
    public final String source;

    /**
     * Builds a fresh record: triggeredTimestamp starts at 0 and triggeredEventName at null, since
     * neither is a parameter. creationTimestamp is the fourth argument here but the tenth in the
     * other constructor, so callers must not swap them.
     */
    public ParcelableConfigBean(String appId, String origin, String name, long creationTimestamp, String stringValue, long triggerTimeout, long timeToLive, String triggerEventName, boolean active, boolean persisted, String expiredEventName, long expiredTimestamp, int priority, boolean sensitive, boolean alertEnabled, String displayName, Boolean enabled, long timestampOffset, List list, String timedOutEventName, String timedOutEventParams, String triggeredEventParams, boolean visible, long sentTimestamp, int version, String unit, int level, long lastTimestamp, String referrer, String source) {
        // A null or empty appId is rejected before any field is set.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // An empty origin is stored as null, so "" and null both end up as null.
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.stringValue = stringValue;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.persisted = persisted;
        this.expiredEventName = expiredEventName;
        this.triggeredTimestamp = 0L;
        this.expiredTimestamp = expiredTimestamp;
        this.priority = priority;
        this.sensitive = sensitive;
        this.alertEnabled = alertEnabled;
        this.displayName = displayName;
        this.enabled = enabled;
        this.timestampOffset = timestampOffset;
        // The list is stored by reference, so changes the caller makes to it later show up here
        // and in the parcel.
        this.expiredEventParams = list;
        this.triggeredEventName = null;
        this.timedOutEventName = timedOutEventName;
        this.timedOutEventParams = timedOutEventParams;
        this.triggeredEventParams = triggeredEventParams;
        this.visible = visible;
        this.sentTimestamp = sentTimestamp;
        this.version = version;
        this.unit = unit;
        this.level = level;
        this.lastTimestamp = lastTimestamp;
        this.referrer = referrer;
        this.source = source;
    }

    /**
     * Takes every field as given, without the appId check or the empty-to-null origin change of
     * the other constructor, so values are kept exactly as passed, empty strings included.
     */
    public ParcelableConfigBean(String appId, String origin, String name, String stringValue, long triggerTimeout, long timeToLive, String triggerEventName, boolean active, boolean persisted, long creationTimestamp, String expiredEventName, long triggeredTimestamp, long expiredTimestamp, int priority, boolean sensitive, boolean alertEnabled, String displayName, Boolean enabled, long timestampOffset, ArrayList list, String triggeredEventName, String timedOutEventName, String timedOutEventParams, String triggeredEventParams, boolean visible, long sentTimestamp, int version, String unit, int level, long lastTimestamp, String referrer, String source) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTimestamp = creationTimestamp;
        this.stringValue = stringValue;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.triggerEventName = triggerEventName;
        this.active = active;
        this.persisted = persisted;
        this.expiredEventName = expiredEventName;
        this.triggeredTimestamp = triggeredTimestamp;
        this.expiredTimestamp = expiredTimestamp;
        this.priority = priority;
        this.sensitive = sensitive;
        this.alertEnabled = alertEnabled;
        this.displayName = displayName;
        this.enabled = enabled;
        this.timestampOffset = timestampOffset;
        this.expiredEventParams = list;
        this.triggeredEventName = triggeredEventName;
        this.timedOutEventName = timedOutEventName;
        this.timedOutEventParams = timedOutEventParams;
        this.triggeredEventParams = triggeredEventParams;
        this.visible = visible;
        this.sentTimestamp = sentTimestamp;
        this.version = version;
        this.unit = unit;
        this.level = level;
        this.lastTimestamp = lastTimestamp;
        this.referrer = referrer;
        this.source = source;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Returns a position value that must be handed back to finishObjectHeader after the last
        // field; every write below belongs inside that pair.
        int l = ContextUtils.beginObjectHeader(20293, parcel);
        ContextUtils.writeString(parcel, 2, appId);
        ContextUtils.writeString(parcel, 3, origin);
        ContextUtils.writeString(parcel, 4, name);
        ContextUtils.writeString(parcel, 5, stringValue);
        // Fixed-size fields write a header with id and size (8 for a long), then the raw value;
        // the size must match the value written next.
        ContextUtils.writeHeader(parcel, 6, 8);
        parcel.writeLong(triggerTimeout);
        ContextUtils.writeHeader(parcel, 7, 8);
        parcel.writeLong(timeToLive);
        ContextUtils.writeString(parcel, 8, triggerEventName);
        ContextUtils.writeHeader(parcel, 9, 4);
        // Booleans are written as 4-byte ints: 1 for true and 0 for false.
        parcel.writeInt(active ? 1 : 0);
        ContextUtils.writeHeader(parcel, 10, 4);
        parcel.writeInt(persisted ? 1 : 0);
        ContextUtils.writeHeader(parcel, 11, 8);
        parcel.writeLong(creationTimestamp);
        ContextUtils.writeString(parcel, 12, expiredEventName);
        ContextUtils.writeHeader(parcel, 13, 8);
        parcel.writeLong(triggeredTimestamp);
        ContextUtils.writeHeader(parcel, 14, 8);
        parcel.writeLong(expiredTimestamp);
        ContextUtils.writeHeader(parcel, 15, 4);
        parcel.writeInt(priority);
        ContextUtils.writeHeader(parcel, 16, 4);
        parcel.writeInt(sensitive ? 1 : 0);
        // Ids jump from 16 to 18; ids 1, 17, 20 and 33 are never written by this method.
        ContextUtils.writeHeader(parcel, 18, 4);
        parcel.writeInt(alertEnabled ? 1 : 0);
        ContextUtils.writeString(parcel, 19, displayName);
        Boolean bool = enabled;
        // A null enabled writes no entry for id 21 at all, so its absence stands for null rather
        // than false.
        if (bool != null) {
            ContextUtils.writeHeader(parcel, 21, 4);
            parcel.writeInt(bool ? 1 : 0);
        }
        ContextUtils.writeHeader(parcel, 22, 8);
        parcel.writeLong(timestampOffset);
        List list = expiredEventParams;
        // A null list likewise writes nothing for id 23; a present list, even an empty one, gets a
        // nested header pair around writeStringList.
        if (list != null) {
            int m = ContextUtils.beginObjectHeader(23, parcel);
            parcel.writeStringList(list);
            ContextUtils.finishObjectHeader(m, parcel);
        }
        // triggeredEventName is always null here when the record came from the first constructor.
        ContextUtils.writeString(parcel, 24, triggeredEventName);
        ContextUtils.writeString(parcel, 25, timedOutEventName);
        ContextUtils.writeString(parcel, 26, timedOutEventParams);
        ContextUtils.writeString(parcel, 27, triggeredEventParams);
        ContextUtils.writeHeader(parcel, 28, 4);
        parcel.writeInt(visible ? 1 : 0);
        ContextUtils.writeHeader(parcel, 29, 8);
        parcel.writeLong(sentTimestamp);
        ContextUtils.writeHeader(parcel, 30, 4);
        // version and level are ints with a 4-byte header at ids 30 and 32; unit sits between them
        // as a string at id 31.
        parcel.writeInt(version);
        ContextUtils.writeString(parcel, 31, unit);
        ContextUtils.writeHeader(parcel, 32, 4);
        parcel.writeInt(level);
        ContextUtils.writeHeader(parcel, 34, 8);
        parcel.writeLong(lastTimestamp);
        ContextUtils.writeString(parcel, 35, referrer);
        ContextUtils.writeString(parcel, 36, source);
        // Closes the outer header opened at the top, using its returned position.
        ContextUtils.finishObjectHeader(l, parcel);
    }
}
