package li.yapp.sdk.features.form2.presentation.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared instance is kept, since the predicate holds no state.
 */
public final class NavigableScreenPredicate extends Lambda<Boolean> implements Function1<Form2ViewModel.Screen, Boolean> {
    public static final NavigableScreenPredicate INSTANCE = new NavigableScreenPredicate(1);

    public NavigableScreenPredicate(int arity) {
        super(arity);
    }

    // True for the confirm screen and for an input page after the first one that was not opened from the confirm screen.
    @Override
    public final Boolean invoke(Form2ViewModel.Screen it) {
        boolean z = false;
        if (it instanceof Form2ViewModel.Screen.Input) {
            // An input page reached from confirm, or at index 0 or below, gives false.
            if ((((Form2ViewModel.Screen.Input) it).getFrom() instanceof Form2ViewModel.Screen.Confirm) || ((Form2ViewModel.Screen.Input) it).getIndex() <= 0) {
                z = false;
            } else {
                z = true;
            }
        } else if (it instanceof Form2ViewModel.Screen.Confirm) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
