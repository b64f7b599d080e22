/*
 * Delegates to the cell's list appearance for the title style matching the Boolean argument; the
 * appearance is read again on every call, so the result follows the cell's current appearance.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CellTitleStyleProvider extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildCell cell;

    public CellTitleStyleProvider(YLValviLiaCategoryChildCell yLValviLiaCategoryChildCell) {
        super(1);
        this.cell = yLValviLiaCategoryChildCell;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.cell.getAppearance().getList().getTitleStyle(((Boolean) obj).booleanValue());
    }
}
