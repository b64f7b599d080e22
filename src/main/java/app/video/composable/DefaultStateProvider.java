/*
 * Creates a fresh snapshot state each time it is invoked, so callers never share one state object.
 * Two shared instances exist: FALSE_STATE_PROVIDER with index 0 and NULL_STATE_PROVIDER with index
 * 1, which differ only by that index.
 */
package app.video.composable;

import kotlin.jvm.internal.Lambda;

import snapshot.SnapshotPolicy;
import snapshot.SnapshotStateValue;

import kotlin.jvm.functions.Function0;

import state.CollectState;

public final class DefaultStateProvider extends Lambda implements Function0 {
    public static final DefaultStateProvider FALSE_STATE_PROVIDER = new DefaultStateProvider(0);
    public static final DefaultStateProvider NULL_STATE_PROVIDER = new DefaultStateProvider(1);
    public final int $index;

    public DefaultStateProvider(int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$index = i;
    }

    // index 0 creates a state holding false, the other index one holding null
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every state is created with the same shared SnapshotPolicy.INSTANCE.
        SnapshotPolicy snapshotPolicy = SnapshotPolicy.INSTANCE;
        int i = this.$index;
        SnapshotStateValue mutableState = null;
        // Index 1, for example, takes the outer default and then the inner default, returning a
        // new state holding null; any index other than 0 follows the same path.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        mutableState = CollectState.createState(Boolean.FALSE, snapshotPolicy);
                        break;
                    default:
                        mutableState = CollectState.createState(null, snapshotPolicy);
                        break;
                }
                return mutableState;
            default:
                switch (i) {
                    case 0:
                        mutableState = CollectState.createState(Boolean.FALSE, snapshotPolicy);
                        break;
                    default:
                        mutableState = CollectState.createState(null, snapshotPolicy);
                        break;
                }
                return mutableState;
        }
    }
}
