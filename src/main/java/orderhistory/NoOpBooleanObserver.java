/*
 * A shared observer that accepts Boolean updates and ignores them, offered as one static instance.
 */
package orderhistory;

import androidx.lifecycle.Observer;

public final class NoOpBooleanObserver implements Observer<Boolean> {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver();
    @Override
    public final void onChanged(Boolean value) {
    }
}
