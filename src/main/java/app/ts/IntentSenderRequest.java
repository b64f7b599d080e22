/*
 * Parcelable value holding a required IntentSender, an optional fill-in Intent, and two int flag
 * fields. writeToParcel writes them in that order.
 */
package app.ts;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class IntentSenderRequest implements Parcelable {
    public static final Creator<IntentSenderRequest> CREATOR = new android.support.v4.media.a_2(6);
    public final int flagsMask;
    public final int flagsValues;
    public final Intent fillInIntent;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        // Only the sender is null-checked, so fillInIntent may be null, and writeParcelable
        // records a null for it.
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that no file descriptors are in the parcelled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Any reader must take the fields back in this exact order: sender, fill-in intent, mask,
        // then values.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
