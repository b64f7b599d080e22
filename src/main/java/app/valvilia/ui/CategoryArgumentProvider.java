/*
 * Supplies one of three values for the category fragment, selected by kind: the required
 * appearance argument, the title argument, or view model creation extras. Each call reads the
 * fragment's arguments bundle again, so the arguments must be set before it runs.
 */
package app.valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryArgumentProvider extends Lambda<Object> implements Function0<Object> {
    // 0: appearance, 1: title, otherwise: view model creation extras
    public final int kind;
    public final YLValviLiaCategoryFragment fragment;

    public CategoryArgumentProvider(YLValviLiaCategoryFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Bundle arguments = fragment.getArguments();
                SearchSelectionAppearance appearance = null;
                if (arguments != null) {
                    // From API 33 the typed getParcelable overload is used. Older releases read
                    // the untyped value and keep it only if it is a SearchSelectionAppearance, so
                    // a value of the wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        appearance = arguments.getParcelable("ARGUMENT_APPEARANCE", SearchSelectionAppearance.class);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("ARGUMENT_APPEARANCE");
                        if (parcelable instanceof SearchSelectionAppearance) {
                            appearance = (SearchSelectionAppearance) parcelable;
                        }
                    }
                }
                // A missing bundle or a missing appearance throws NullPointerException here.
                return Objects.requireNonNull(appearance);
            }
            case 1: {
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String title = arguments.getString("ARGUMENT_TITLE");
                    if (title != null) {
                        return title;
                    }
                }
                // A missing bundle or a missing title yields an empty string, never null.
                return "";
            }
            default:
                // Attaches a creation callback to the fragment's default extras, so Hilt builds
                // the view model through CategoryViewModelFactoryCall.
                return HiltViewModelExtensions.withCreationCallback(fragment.getDefaultViewModelCreationExtras(),
                        new CategoryViewModelFactoryCall(fragment));
        }
    }
}
