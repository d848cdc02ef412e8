package com.unionpay.mobile.tsm.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface of the remote APDU service app: register for its answers, then start it.
 */
public interface IRemoteApdu extends IInterface {
    String DESCRIPTOR = "com.unionpay.mobile.tsm.connect.IRemoteApdu";

    void registerCallback(IRemoteApduCallback callback) throws RemoteException;

    void init() throws RemoteException;

    /**
     * Base of a service living in this process. The service app itself can't be had, so a binder
     * from another process is not wrapped and asInterface answers null for it.
     */
    abstract class Stub extends Binder implements IRemoteApdu {
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in asInterface finds
            // it for a binder of this process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteApdu asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A proxy from another process answers null to queryLocalInterface, so the result is
            // null for it.
            return local instanceof IRemoteApdu ? (IRemoteApdu) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
