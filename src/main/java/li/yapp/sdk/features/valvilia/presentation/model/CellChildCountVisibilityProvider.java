/*
 * Maps a Boolean to the Integer 4 or 0 for a category child cell: 4 only when the category has no
 * children and the Boolean is false; any child, or a true Boolean, yields 0.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CellChildCountVisibilityProvider extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildCell cell;

    public CellChildCountVisibilityProvider(YLValviLiaCategoryChildCell yLValviLiaCategoryChildCell) {
        super(1);
        this.cell = yLValviLiaCategoryChildCell;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = 0;
        if (this.cell.getCategory().getChildren().isEmpty() && !booleanValue) {
            i = 4;
        }
        return Integer.valueOf(i);
    }
}
