/*
 * Defines a one-method binder interface that carries a result code and an optional Bundle between
 * components, possibly across processes. Stub is the receiving side: it registers itself under
 * DESCRIPTOR and turns incoming transactions into send calls. Proxy is the sending side for a
 * remote binder: it packs the arguments into a Parcel and fires a one-way transaction. Both sides
 * must agree on DESCRIPTOR and on transaction code 1.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface{
    void send(int resultCode, Bundle resultData) throws RemoteException;

    public static abstract class Stub extends Binder implements IResultReceiver {
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        static final int TRANSACTION_send = 1;

        private static class Proxy implements IResultReceiver {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            // Writes the same layout that onTransact reads: result code, then a presence flag and the bundle.
            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply means the caller does not wait for the
                    // receiver to run send, and nothing comes back.
                    this.mRemote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }
        }

        public static IResultReceiver asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process object is returned directly, so send is a plain method call with no
            // parceling; any other binder is wrapped in a Proxy.
            if (iin != null && iin instanceof IResultReceiver) {
                return (IResultReceiver) iin;
            }
            return new Proxy(binder);
        }

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // This rejects the call if the interface token written by the caller is not
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the code is read before the
                    // presence flag, matching the order Proxy.send writes them.
                    send(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                // interface descriptor query
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
