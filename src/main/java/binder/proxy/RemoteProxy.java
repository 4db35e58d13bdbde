/*
 * Base for binder client proxies that pairs a remote IBinder with its interface descriptor. A call
 * first gets a request parcel from obtainData or obtainRequest, which writes the interface token,
 * then writes its arguments and passes the parcel and a transaction code to one of the transact
 * methods. Each transact method recycles the request parcel. transact, transactForResult and
 * transactUnchecked return the reply after readException, which rethrows any exception the remote
 * side wrote, and the caller must recycle that reply. transactAndRecycle recycles the reply
 * itself, for calls that return nothing. transactUnchecked lets a checked RemoteException escape
 * without declaring it.
 */
package binder.proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.kind = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    /**
     * On success the caller owns the returned reply. On a RuntimeException, including one raised
     * by readException, the reply is recycled before the exception is rethrown.
     */
    public Parcel transact(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
            default:
                return this.remote;
            case 2:
                return this.remote;
        }
    }

    public Parcel obtainData() {
        switch (this.kind) {
            case 1:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            default:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
        }
    }

    /**
     * Works like transactForResult, but any Throwable, including RemoteException, is passed
     * through rethrow unchanged, so callers need no throws clause.
     */
    public Parcel transactUnchecked(Parcel parcel, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both parcels are recycled in finally, so they are released even when transact or
     * readException throws.
     */
    public void transactAndRecycle(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    /**
     * The interface token goes in first, so the receiving side can check the descriptor before it
     * reads any arguments.
     */
    public Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public Parcel transactForResult(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return obtain;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
