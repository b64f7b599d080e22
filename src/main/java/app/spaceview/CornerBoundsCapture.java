/*
 * Keeps a provider's measureCache in step with the laid-out position of one blueprint. When the
 * blueprint's corner radius is above zero, the callback stores the node's bounds shrunk on each
 * side by margin plus border width; otherwise it removes the entry. classId 0 reads the blueprint
 * as a VerticalGroupViewBlueprint and any other value reads it as a GridBlockViewBlueprint. The
 * cache is a WeakHashMap keyed by blueprint, so an entry does not keep its key reachable.
 */
package app.spaceview;

import Q0.t_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceItemProvider;

public final class CornerBoundsCapture extends Lambda implements Function1 {
    /**
     * Must match the runtime type of $blueprint: 0 for a VerticalGroupViewBlueprint, anything else
     * for a GridBlockViewBlueprint, or the cast in updateCornerBounds throws ClassCastException.
     */
    public final int classId;
    public final ViewBlueprint $blueprint;
    /**
     * The provider whose density is read and whose measureCache is written or cleared on each
     * call.
     */
    public final MainSpaceItemProvider this$0;

    public CornerBoundsCapture(ViewBlueprint viewBlueprint, MainSpaceItemProvider mainSpaceItemProvider, int i) {
        super(1);
        this.classId = i;
        this.$blueprint = viewBlueprint;
        this.this$0 = mainSpaceItemProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases call the same method; the type-specific work happens in the switch inside
        // updateCornerBounds.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                updateCornerBounds((t_2) obj);
                return unit;
            default:
                updateCornerBounds((t_2) obj);
                return unit;
        }
    }

    // Stores the bounds inset by margin and border for blueprints with rounded corners.
    public final void updateCornerBounds(t_2 layoutCoordinates) {
        int i = this.classId;
        MainSpaceItemProvider mainSpaceItemProvider = this.this$0;
        ViewBlueprint viewBlueprint = this.$blueprint;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) viewBlueprint;
                // The comparison is strict, so a radius of exactly 0 dp takes the remove path
                // below.
                if (Dp.compareTo_BSQWtXQ_2(verticalGroupViewBlueprint.getCornerRadius_La96OBg(), DpKt.getDp(0)) > 0) {
                    k1.b_2 density = mainSpaceItemProvider.density;
                    // bounds.a and bounds.b are raised by the left and top insets, and c and d are
                    // lowered by the right and bottom insets. For example, if density.W yields 20
                    // for each side's margin-plus-border sum, bounds (0, 0, 300, 200) are stored
                    // as (20, 20, 280, 180).
                    C0.d_2 bounds = androidx.compose.ui.layout.a_2.c(layoutCoordinates);
                    WeakHashMap weakHashMap = mainSpaceItemProvider.measureCache;
                    // Nothing clamps the result: if the left and right insets add up to more than
                    // the width, the stored left value ends up greater than the right value.
                    weakHashMap.put(viewBlueprint, new C0.d_2(density.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getLeft_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getLeft_La96OBg()))) + bounds.a, density.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getTop_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getTop_La96OBg()))) + bounds.b, bounds.c - density.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getRight_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getRight_La96OBg()))), bounds.d - density.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(verticalGroupViewBlueprint.getMargin().getBottom_La96OBg(), verticalGroupViewBlueprint.getBorder().getWidth().getBottom_La96OBg())))));
                    return;
                }
                // A blueprint that earlier stored a rectangle has no entry once its radius is not
                // positive, so the cache holds no stale rectangle for it.
                mainSpaceItemProvider.measureCache.remove(viewBlueprint);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                // Reached for any classId other than 0; the arithmetic matches the vertical-group
                // case but reads the grid block's radius, margin and border.
                GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) viewBlueprint;
                if (Dp.compareTo_BSQWtXQ_2(gridBlockViewBlueprint.getCornerRadius_La96OBg(), DpKt.getDp(0)) > 0) {
                    k1.b_2 density2 = mainSpaceItemProvider.density;
                    C0.d_2 bounds2 = androidx.compose.ui.layout.a_2.c(layoutCoordinates);
                    WeakHashMap weakHashMap2 = mainSpaceItemProvider.measureCache;
                    weakHashMap2.put(viewBlueprint, new C0.d_2(density2.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getLeft_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getLeft_La96OBg()))) + bounds2.a, density2.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getTop_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getTop_La96OBg()))) + bounds2.b, bounds2.c - density2.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getRight_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getRight_La96OBg()))), bounds2.d - density2.W(Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(gridBlockViewBlueprint.getMargin().getBottom_La96OBg(), gridBlockViewBlueprint.getBorder().getWidth().getBottom_La96OBg())))));
                    return;
                }
                // Mirrors the vertical-group case: a zero or negative radius clears any stored
                // rectangle.
                mainSpaceItemProvider.measureCache.remove(viewBlueprint);
                return;
            }
        }
    }
}
