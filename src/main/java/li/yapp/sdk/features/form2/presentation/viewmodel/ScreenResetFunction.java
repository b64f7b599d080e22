/*
 * On every screen change, whatever the new screen is, clears the given MediatorLiveData to null so
 * state from the previous screen does not carry over. The screen argument is ignored.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScreenResetFunction extends Lambda implements Function1<Form2ViewModel.Screen, Unit> {
    public final MediatorLiveData $stateLiveData;

    public ScreenResetFunction(MediatorLiveData liveData) {
        super(1);
        this.$stateLiveData = liveData;
    }

    @Override
    public final Unit invoke(Form2ViewModel.Screen it) {
        this.$stateLiveData.setValue(null);
        return Unit.INSTANCE;
    }
}
