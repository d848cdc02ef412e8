/*
 * Stand-in for the AIDL interface of the bank's PBOC service app (outside code, not served). The
 * caller only binds and keeps the interface, calling none of its methods, so the interface has none:
 * Stub.asInterface wraps the binder from the service app's process.
 */
package cn.gov.pbc.tsm.client.mobile.android.bank.service;

import android.os.IBinder;
import android.os.IInterface;

public interface IBankService extends IInterface {

    abstract class Stub implements IBankService {

        public static IBankService asInterface(IBinder binder) {
            // Always wraps; AIDL's asInterface first tries queryLocalInterface.
            return binder == null ? null : new Proxy(binder);
        }

        private static class Proxy implements IBankService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
