/*
 * A binder client that exposes two remote calls sending the same request and returning a remote
 * object wrapper. Each call writes wrapper, a fixed module name, version and extraWrapper in that
 * order, runs the transaction, reads one strong binder from the reply and converts it with
 * ObjectWrapperStub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CronetDynamiteProxy extends BaseBinderProxy {
    public final ObjectWrapper getCronetProvider(ObjectWrapperStub wrapper, int version, ObjectWrapperStub extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriters.writeInterface(data, wrapper);
        // The module name has to sit between the two interfaces, because Parcel values must be
        // read back in the order they were written.
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(version);
        ParcelWriters.writeInterface(data, extraWrapper);
        // Uses transaction code 2; the legacy method differs only by sending code 3.
        Parcel reply = transactAndReadReply(data, 2);
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    public final ObjectWrapper getCronetProviderLegacy(ObjectWrapperStub wrapper, int version, ObjectWrapperStub extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriters.writeInterface(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(version);
        ParcelWriters.writeInterface(data, extraWrapper);
        Parcel reply = transactAndReadReply(data, 3);
        ObjectWrapper result = ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public CronetDynamiteProxy(IBinder binder, String descriptor, byte flags) {
        super(binder, descriptor, flags);
    }
}
