/*
 * Carries a label and a count across a Parcel in the safe-parcel format: writeToParcel writes
 * them, and CREATOR rebuilds instances when reading.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelCountParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LabelCountParcel> CREATOR = new LabelCountCreator();

    private final String label;
    private final int    count;

    public LabelCountParcel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public final int    getCount() { return count; }
    public final String getLabel() { return label; }

    @Override
    public final void writeToParcel(Parcel target, int flags) {
        // finishObjectHeader fills in the object's length at this header position, so every field
        // write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(target);
        // Ids 1 and 2 are the keys the reader matches fields by; false means a null label is left
        // out rather than written as null.
        SafeParcelWriter.writeString(target,  1, label, false);
        SafeParcelWriter.writeInt(target,     2, count);
        SafeParcelWriter.finishObjectHeader(target, header);
    }
}
