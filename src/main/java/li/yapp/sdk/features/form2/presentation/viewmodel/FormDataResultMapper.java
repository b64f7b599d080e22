/*
 * When the screen changes, passes the current layout data and the active page index to the
 * supplied two-argument mapper and publishes the result to a MediatorLiveData. The constructor
 * takes a NextButtonLabelProvider but stores it as a plain Function2. It mirrors
 * FormLayoutResultMapper, which reacts to layout changes instead.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import app.form2.NextButtonLabelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FormDataResultMapper extends Lambda<Unit> implements Function1<Form2ViewModel.Screen, Unit> {
    public final MediatorLiveData $resultLiveData;
    public final Function2 $mapper;
    public final Form2ViewModel $viewModel;

    public FormDataResultMapper(MediatorLiveData liveData, NextButtonLabelProvider mapper, Form2ViewModel form2ViewModel) {
        super(1);
        this.$resultLiveData = liveData;
        this.$mapper = mapper;
        this.$viewModel = form2ViewModel;
    }

    @Override
    public final Unit invoke(Form2ViewModel.Screen screen) {
        Form2ViewModel.Screen.Input input;
        Integer index;
        Object value = this.$viewModel.getData().getValue();
        if (screen instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) screen;
        } else {
            input = null;
        }
        // A non-input screen, such as Confirm, falls back to index 0, so the mapper always gets a
        // page index. The layout value may still be null and is passed on unchecked.
        if (input == null || (index = input.getIndex()) == null) {
            index = 0;
        }
        this.$resultLiveData.setValue(this.$mapper.invoke(value, Integer.valueOf(index.intValue())));
        return Unit.INSTANCE;
    }
}
