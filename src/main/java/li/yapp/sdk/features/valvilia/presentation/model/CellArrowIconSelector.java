/*
 * Maps a Boolean to a drawable id for a category child cell: ic_check only when the Boolean is
 * true and the cell's category has no children; true with any child, or false, gives
 * ic_arrow_right.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;

public final class CellArrowIconSelector extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildCell cell;

    public CellArrowIconSelector(YLValviLiaCategoryChildCell yLValviLiaCategoryChildCell) {
        super(1);
        this.cell = yLValviLiaCategoryChildCell;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return Integer.valueOf((booleanValue && this.cell.getCategory().getChildren().isEmpty()) ? R.drawable.ic_check : R.drawable.ic_arrow_right);
    }
}
