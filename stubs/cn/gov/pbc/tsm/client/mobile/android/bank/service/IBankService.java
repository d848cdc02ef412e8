/*
 * Stand-in for the AIDL interface of the bank's PBOC service app (outside code, not served). The
 * caller only binds and keeps the interface, calling none of its methods, so the interface has none:
 * Stub is the in-process side, Proxy wraps a binder from the service app's process.
 */
package cn.gov.pbc.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IBankService extends IInterface {

    abstract class Stub extends Binder implements IBankService {
        private static final String DESCRIPTOR = "cn.gov.pbc.tsm.client.mobile.android.bank.service.IBankService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBankService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBankService) {
                return (IBankService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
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
