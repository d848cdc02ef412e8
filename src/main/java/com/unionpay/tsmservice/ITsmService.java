package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.tsmservice.request.RequestParams;

/**
 * Interface of the TSM service app: a handshake, a key exchange, then one call per operation
 * code (the codes RequestTask dispatches on). Each call answers a result code, 0 for accepted.
 */
public interface ITsmService extends IInterface {
    String DESCRIPTOR = "com.unionpay.tsmservice.ITsmService";

    /**
     * rspData carries the answer back; the int is the result code, 0 for accepted.
     */
    int requestHandshake(int timeout, String[] rspData) throws RemoteException;

    int exchangeKey(String keyMechanism, String[] rspData) throws RemoteException;

    /**
     * progressCallback may be null; the return code says only whether the call was accepted, the
     * answer comes through callback.
     */
    int invoke(int operation, RequestParams params, ITsmCallback callback, ITsmProgressCallback progressCallback) throws RemoteException;

    /**
     * Base of a service living in this process. The TSM service app itself can't be had, so a
     * binder from another process is not wrapped and asInterface answers null for it.
     */
    abstract class Stub extends Binder implements ITsmService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITsmService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A proxy binder from another process yields null here, not a wrapper.
            return local instanceof ITsmService ? (ITsmService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
