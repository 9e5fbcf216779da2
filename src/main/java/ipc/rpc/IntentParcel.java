package ipc.rpc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import b3.a_2;
import b3.c_2;

public final class IntentParcel extends a_2 {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();
    Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * The Intent is written as field id 1 between the header from c_2.a and the matching c_2.b.
     * IntentParcelCreator must read the same id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = c_2.a(dest);
        c_2.l(dest, 1, intent, flags, false);
        c_2.b(dest, header);
    }
}
