/*
 * Applies actions emitted by the free word search view model to the fragment. A search action
 * closes the screen with its search parameter, cancel closes it, a focus request moves focus to
 * the search text field, and a keyboard request hides the soft keyboard. Actions of any other type
 * are ignored, and the handler always returns Unit.
 */
package app.valvilia.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

public final class FreeWordSearchActionHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final YLValviLiaFreeWordSearchFragment fragment;

    public FreeWordSearchActionHandler(YLValviLiaFreeWordSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        YLValviLiaFreeWordSearchViewModel.Action action = (YLValviLiaFreeWordSearchViewModel.Action) o;
        if (action instanceof YLValviLiaFreeWordSearchViewModel.Action.Search) {
            fragment.closeWithSearchParam(((YLValviLiaFreeWordSearchViewModel.Action.Search) action).getSearchParam());
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.Cancel.INSTANCE)) {
            fragment.close();
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.RequestSearchTextFocus.INSTANCE)) {
            FragmentValviLiaFreeWordSearchBinding binding = fragment.binding;
            // A null binding drops the focus request without any effect.
            if (binding != null) {
                View searchText = binding.searchText;
                // Focus is requested only when the field is not already focused, so a repeated
                // request leaves focus where it is.
                if (searchText != null && !searchText.isFocused()) {
                    FragmentValviLiaFreeWordSearchBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        View currentSearchText = currentBinding.searchText;
                        if (currentSearchText != null) {
                            currentSearchText.requestFocus();
                        }
                    }
                }
            }
        } else if (Objects.equals(action, YLValviLiaFreeWordSearchViewModel.Action.CloseSoftKeyboard.INSTANCE)) {
            FragmentActivity activity = fragment.getActivity();
            // With no attached activity there is no keyboard to close, so the action is ignored.
            if (activity != null) {
                ActivitySoftkeyboardExtKt.closeSoftwareKeyboard(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
