/*
 * Reads the optional selected category parameter from the category fragment's arguments under
 * ARGUMENT_SELECT_CATEGORY. It uses the typed getParcelable on API 33 and later, and an instanceof
 * check on older releases.
 */
package app.valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class SelectCategoryArgument extends Lambda<Object> implements Function0<Object> {
    public final YLValviLiaCategoryFragment fragment;

    public SelectCategoryArgument(YLValviLiaCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        QueryParamInfo.SingleSelectionParam selectCategoryParam = null;
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectCategoryParam = arguments.getParcelable("ARGUMENT_SELECT_CATEGORY", QueryParamInfo.SingleSelectionParam.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("ARGUMENT_SELECT_CATEGORY");
                // A value of another type is dropped and treated as no selection.
                if (parcelable instanceof QueryParamInfo.SingleSelectionParam) {
                    selectCategoryParam = (QueryParamInfo.SingleSelectionParam) parcelable;
                }
            }
        }
        // Unlike the category info argument, a missing value is returned as null, so callers must
        // handle the case where no category is selected.
        return selectCategoryParam;
    }
}
