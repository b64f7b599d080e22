/*
 * Receives location settings results over a binder. Transaction code 1 reads a SettingsResult from
 * the parcel and passes it to the result holder given at construction; any other code returns
 * false.
 */
package location.internal;

import android.os.Parcel;

import binder.BaseStub;
import location.model.SettingsResult;
import network.receiver.ResultHolder;
import settings.SettingsResultHolder;

public final class SettingsCallbackStub extends BaseStub {
    public final ResultHolder callback;

    public SettingsCallbackStub(SettingsResultHolder resultHolder) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
        this.callback = resultHolder;
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply) {
        if (what != 1) {
            return false;
        }
        SettingsResult result = (SettingsResult) ParcelUtils.readParcelable(data, SettingsResult.CREATOR);
        this.callback.setResult(result);
        return true;
    }
}
