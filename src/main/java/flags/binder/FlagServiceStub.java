/*
 * Server side of a binder interface for reading flags: onTransact unpacks each call's arguments
 * from the Parcel, calls the matching FlagService method on this object and writes the reply. Code
 * 1 passes a binder to init; codes 2 to 5 each read a flag name, a default and an int id, and
 * return a boolean, int, long or string. Subclasses must also implement FlagService, since this
 * object is cast to it.
 */
package flags.binder;

import flagapi.FlagReader;
import flagapi.FlagService;

import objectwrapper.BinderHelper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagServiceStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF, IBinder.LAST_CALL_TRANSACTION, are system codes tried on Binder
        // first; if unhandled they fall to the switch, where default returns false. User codes
        // require the caller's interface token, which enforceInterface checks.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast throws ClassCastException if a subclass does not implement FlagService.
        FlagReader service = (FlagService) this;
        switch (code) {
            case 1: {
                service.init(BinderHelper.asInterface(data.readStrongBinder()));
                // writeNoException goes before any result so the client reads a clear status
                // header first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                // Fields must be read in the order the client wrote them: name, default, then id.
                String name = data.readString();
                // reading the field runs the static initializer of FlagConstants
                int none = FlagConstants.FLAG_NONE;
                // Booleans travel as ints: any nonzero value is true, and the reply writes 1 or 0.
                boolean defaultValue = data.readInt() != 0;
                int bridgeId = data.readInt();
                boolean result = service.getBooleanFlagValue(name, defaultValue, bridgeId);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 3: {
                String name = data.readString();
                int defaultValue = data.readInt();
                int bridgeId = data.readInt();
                int result = service.getIntFlagValue(name, defaultValue, bridgeId);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 4: {
                String name = data.readString();
                long defaultValue = data.readLong();
                int bridgeId = data.readInt();
                long result = service.getLongFlagValue(name, defaultValue, bridgeId);
                reply.writeNoException();
                reply.writeLong(result);
                return true;
            }
            case 5: {
                String name = data.readString();
                String defaultValue = data.readString();
                int bridgeId = data.readInt();
                String result = service.getStringFlagValue(name, defaultValue, bridgeId);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            default:
                // Unknown codes return false, reporting the transaction as not handled.
                return false;
        }
    }
}
