/*
 * Turns a Boolean into a background for a category child cell, wrapping the color that the cell's
 * list appearance returns for that Boolean in a ColorDrawable. Each call builds a new drawable.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.graphics.drawable.ColorDrawable;

public final class CellBackgroundDrawableProvider extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildCell cell;

    public CellBackgroundDrawableProvider(YLValviLiaCategoryChildCell yLValviLiaCategoryChildCell) {
        super(1);
        this.cell = yLValviLiaCategoryChildCell;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int backgroundColor = this.cell.getAppearance().getList().getBackgroundColor(booleanValue);
        return new ColorDrawable(backgroundColor);
    }
}
