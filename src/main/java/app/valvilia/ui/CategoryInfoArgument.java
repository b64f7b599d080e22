/*
 * Reads the required category info parameter from the category fragment's arguments under
 * ARGUMENT_CATEGORY_INFO. It uses the typed getParcelable on API 33 and later, and an instanceof
 * check on older releases.
 */
package app.valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryInfoArgument extends Lambda<Object> implements Function0<Object> {
    public final YLValviLiaCategoryFragment fragment;

    public CategoryInfoArgument(YLValviLiaCategoryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        QueryParamInfo.SingleSelectionParam categoryInfoParam = null;
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                categoryInfoParam = arguments.getParcelable("ARGUMENT_CATEGORY_INFO", QueryParamInfo.SingleSelectionParam.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("ARGUMENT_CATEGORY_INFO");
                // A value of another type is treated as absent instead of causing a
                // ClassCastException.
                if (parcelable instanceof QueryParamInfo.SingleSelectionParam) {
                    categoryInfoParam = (QueryParamInfo.SingleSelectionParam) parcelable;
                }
            }
        }
        // Throws NullPointerException when the bundle or the parameter is missing, so the fragment
        // must be created with this argument.
        return Objects.requireNonNull(categoryInfoParam);
    }
}
