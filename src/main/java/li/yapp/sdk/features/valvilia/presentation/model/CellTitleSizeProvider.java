/*
 * Resolves a title size for a category child cell by passing the Boolean argument and the
 * application context's Resources to the list appearance's getTitleSize.
 */
package li.yapp.sdk.features.valvilia.presentation.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.res.Resources;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;

public final class CellTitleSizeProvider extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildCell cell;

    public CellTitleSizeProvider(YLValviLiaCategoryChildCell yLValviLiaCategoryChildCell) {
        super(1);
        this.cell = yLValviLiaCategoryChildCell;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SearchSelectionAppearance.List list = this.cell.getAppearance().getList();
        // Uses the cell's application context, so resolving the size needs no view or activity.
        Resources resources = this.cell.getApplicationContext().getResources();
        return list.getTitleSize(resources, booleanValue);
    }
}
