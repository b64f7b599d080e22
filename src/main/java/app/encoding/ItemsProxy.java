/*
 * Binder proxy that sends one request and reads back an array of detection results.
 */
package app.encoding;

import U5.BinderHelper;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ItemsProxy extends Z5.BinderProxy {
    public ItemsProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }

    public final DetectionResult[] fetchItems(BinderHelper helper, SizeInfo sizeInfo) throws RemoteException {
        Parcel data = obtainData();
        int defaultValue = Constants.DEFAULT_VALUE;
        data.writeStrongBinder(helper);
        // The 1 marks a non-null parcelable ahead of sizeInfo, the usual AIDL convention.
        data.writeInt(1);
        sizeInfo.writeToParcel(data, 0);
        // Transaction code 1; the reply parcel must not be used after the recycle below.
        Parcel reply = transact(1, data);
        DetectionResult[] results = reply.createTypedArray(DetectionResult.CREATOR);
        reply.recycle();
        return results;
    }
}
