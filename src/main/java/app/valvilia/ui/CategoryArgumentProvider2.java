/*
 * Supplies, when invoked, the category child fragment's category parameter, read from its
 * arguments bundle under "ARGUMENT_CATEGORY_INFO". On API 33 and later the read goes through
 * ArgumentExtractors. Below API 33 it uses the untyped getParcelable and drops a value of any
 * other type. A missing bundle or entry is not returned as null: the call throws instead.
 */
package app.valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.shop.ArgumentExtractors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;

public final class CategoryArgumentProvider2 extends Lambda implements Function0 {
    public final YLValviLiaCategoryChildFragment this$0;

    public CategoryArgumentProvider2(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        super(0);
        this.this$0 = yLValviLiaCategoryChildFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.this$0.getArguments();
        QueryParamInfo.SingleSelectionParam categoryInfoParam = null;
        if (arguments != null) {
            // Android's typed Bundle lookup exists only from API 33, so older devices take the
            // untyped branch. The cast here expects ArgumentExtractors to give back a
            // SingleSelectionParam.
            if (Build.VERSION.SDK_INT >= 33) {
                categoryInfoParam = (QueryParamInfo.SingleSelectionParam) ArgumentExtractors.getCategoryInfoParam(arguments);
            } else {
                Parcelable parcelable = arguments.getParcelable("ARGUMENT_CATEGORY_INFO");
                if (!(parcelable instanceof QueryParamInfo.SingleSelectionParam)) {
                    parcelable = null;
                }
                categoryInfoParam = (QueryParamInfo.SingleSelectionParam) parcelable;
            }
        }
        // Invoking before the fragment's arguments hold the category entry throws here.
        Intrinsics.checkNotNull(categoryInfoParam);
        return categoryInfoParam;
    }
}
