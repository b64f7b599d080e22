/*
 * Immutable holder for one Delegate given at construction.
 */
package app.core2;

import delegates.Delegate;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate data) {
        this.delegate = data;
    }
}
