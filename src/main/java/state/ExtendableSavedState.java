package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that carries additional named bundles besides the super state.
 */
public class ExtendableSavedState extends AbsSavedState {

    /**
     * Named bundles, kept alongside the super state. Each key is paired with the bundle at the
     * same index when written and read.
     */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * A ClassLoaderCreator, so that a caller-supplied loader reaches both the super state and the
     * bundles.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(final Parcel in) {
            // Without a loader, null is passed on to the reading constructor.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(final Parcel in, final ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(final int size) {
            return new ExtendableSavedState[size];
        }
    };

    /**
     * Creates an empty state map around the given super state.
     *
     * @param superState The state (if available) from the object being subclassed
     */
    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    /**
     * Read the state of an instance from a Parcel object, previously written to with
     * {@link #writeToParcel(Parcel, int)}.
     *
     * @param source   The Parcel containing the state of this object
     * @param loader   The ClassLoader that needs to be used to restore the object
     */
    private ExtendableSavedState(final Parcel source, final ClassLoader loader) {
        // The super state is read first because writeToParcel writes it first. The reads below
        // must keep the same order: count, keys, then bundles.
        super(source, loader);

        // Restore the state map
        final int size = source.readInt();
        // Both arrays are sized from the written count, so they line up with the arrays written by
        // writeToParcel.
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] stateBundles = new Bundle[size];
        source.readTypedArray(stateBundles, Bundle.CREATOR);

        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            // Key i pairs with bundle i, as writeToParcel laid them out.
            states.put(keys[i], stateBundles[i]);
        }
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The super state must come first, matching the order the reading constructor expects.
        out.writeParcelable(getSuperState(), flags);

        // Write the state map
        final int size = states.size();
        out.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] stateBundles = new Bundle[size];
        // Copies the entries into parallel arrays by index. For example, two entries give
        // keys[0..1] and stateBundles[0..1], in the map's iteration order.
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            stateBundles[i] = states.valueAt(i);
        }

        out.writeStringArray(keys);
        out.writeTypedArray(stateBundles, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }
}
