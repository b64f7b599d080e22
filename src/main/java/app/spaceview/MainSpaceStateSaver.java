/*
 * Saves a MainSpaceState as an empty list. With MainSpaceStateRestorer, which ignores the list it
 * receives, no field of the state survives a save-and-restore round; the restored state is always
 * new.
 */
package app.spaceview;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import u0.d_2;

public final class MainSpaceStateSaver extends Lambda implements Function2 {
    public static final MainSpaceStateSaver instance = new MainSpaceStateSaver(2);

    public MainSpaceStateSaver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d_2 saverScope = (d_2) obj;
        MainSpaceState mainSpaceState = (MainSpaceState) obj2;
        Intrinsics.checkNotNullParameter(saverScope, "$this$listSaver");
        Intrinsics.checkNotNullParameter(mainSpaceState, "it");
        // The same empty list is returned for every state, so two different states save
        // identically.
        return EmptyList.INSTANCE;
    }
}
