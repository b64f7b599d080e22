/*
 * Bundles two unrelated callbacks selected by the mode that each constructor sets. In mode 1,
 * invoke receives a Q0.b0_2 and calls b on each Z.z_2 from the list, with the current item handled
 * last. In mode 2, invoke requires a non-null refiner, calls p on the stored cb.Z_2 and returns
 * null. The three Object fields hold different things in each mode.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiCallbackInvoker extends Lambda implements Function1 {
    public final int $r8$classId;
    public final Object $this_keepOffsetYFixed;
    public final Object $this_isAlwaysTrue;
    public final Object $didKeepOffset$delegate;

    /**
     * Mode 1: list, current and state fill the three fields; flag is not stored.
     */
    public MultiCallbackInvoker(ArrayList list, Z.z_2 current, boolean flag, androidx.compose.runtime.MutableState state) {
        super(1);
        this.$r8$classId = 1;
        this.$this_keepOffsetYFixed = list;
        this.$this_isAlwaysTrue = current;
        this.$didKeepOffset$delegate = state;
    }

    /**
     * Mode 2 stores target in the first field, so invoke casts that field to cb.Z_2; list and
     * source fill the other two, and flag is not stored.
     */
    public MultiCallbackInvoker(List list, cb.S_2 source, cb.Z_2 target, boolean flag) {
        super(1);
        this.$r8$classId = 2;
        this.$this_keepOffsetYFixed = target;
        this.$this_isAlwaysTrue = list;
        this.$didKeepOffset$delegate = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        Object first = this.$this_keepOffsetYFixed;
        switch (classId) {
            case 1:
                {
                    Q0.b0_2 drawScope = (Q0.b0_2) obj;
                    List list = (List) first;
                    Z.z_2 current = (Z.z_2) this.$this_isAlwaysTrue;
                    int size = list.size();
                    // Draw every other item first, then the current one on top
                    for (int index = 0; index < size; index++) {
                        Z.z_2 item = (Z.z_2) list.get(index);
                        // Items are compared by reference. With three items where the middle one
                        // is current, the order is 0, 2, then 1. A current item missing from the
                        // list still gets b once at the end.
                        if (item != current) {
                            item.b(drawScope);
                        }
                    }
                    if (current != null) {
                        current.b(drawScope);
                    }
                    ((androidx.compose.runtime.MutableState) this.$didKeepOffset$delegate).getValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A null argument throws here, before p runs.
                    Intrinsics.checkNotNullParameter((db.h_2) obj, "refiner");
                    ((cb.Z_2) first).p();
                    return null;
                }
        }
    }
}
