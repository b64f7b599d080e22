/*
 * Rebuilds a MainSpaceState from a saved list by checking only that the list is non-null and
 * returning a new state. The list's contents are never read.
 */
package app.spaceview;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceStateRestorer extends Lambda implements Function1 {
    public static final MainSpaceStateRestorer instance = new MainSpaceStateRestorer(1);

    public MainSpaceStateRestorer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return new MainSpaceState();
    }
}
