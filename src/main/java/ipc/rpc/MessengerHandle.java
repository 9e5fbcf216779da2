/*
 * Parcelable handle to a remote message target that sends a Message through a Messenger, or
 * through a ServiceStub when no Messenger is set. Two handles are equal when their underlying
 * binders are equal, and only that binder is written to a parcel. The constructor shown always
 * sets messenger, so the serviceStub branches run only when messenger is null.
 */
package ipc.rpc;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessengerHandle implements Parcelable {
    public static final Parcelable.Creator<MessengerHandle> CREATOR = new MessengerParcelCreator();
    ServiceStub serviceStub;
    Messenger messenger;

    public MessengerHandle(IBinder target) {
        this.messenger = new Messenger(target);
    }

    /**
     * Picks the Messenger's binder when present, otherwise the stub's; equals, hashCode and
     * writeToParcel all rely on this choice.
     */
    public final IBinder getBinder() {
        Messenger current = messenger;
        return current != null ? current.getBinder() : serviceStub.asBinder();
    }

    public final void send(Message msg) throws RemoteException {
        Messenger current = messenger;
        if (current != null) {
            current.send(msg);

        } else {
            serviceStub.sendMessage(msg);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Any object that is not a MessengerHandle makes the cast throw, which is caught and treated
     * as not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            try {
                return getBinder().equals(((MessengerHandle) other).getBinder());
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    /**
     * Only the binder is written, so the reading creator has just a binder to rebuild the handle
     * from.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Messenger current = messenger;
        dest.writeStrongBinder(current != null ? current.getBinder() : serviceStub.asBinder());
    }
}
