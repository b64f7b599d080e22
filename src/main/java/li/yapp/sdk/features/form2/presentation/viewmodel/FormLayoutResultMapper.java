/*
 * When the form layout changes, passes the new layout and the current page index to the supplied
 * two-argument mapper and publishes its result to a MediatorLiveData. The page index is read from
 * the view model's screen at that moment, so the result tracks whichever screen is set when the
 * layout arrives.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import app.form2.NextButtonLabelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class FormLayoutResultMapper extends Lambda<Unit> implements Function1<FormLayoutInfo, Unit> {
    public final MediatorLiveData $resultLiveData;
    public final Function2 $mapper;
    public final Form2ViewModel $viewModel;

    public FormLayoutResultMapper(MediatorLiveData liveData, NextButtonLabelProvider mapper, Form2ViewModel form2ViewModel) {
        super(1);
        this.$resultLiveData = liveData;
        this.$mapper = mapper;
        this.$viewModel = form2ViewModel;
    }

    @Override
    public final Unit invoke(FormLayoutInfo formLayoutInfo) {
        Form2ViewModel.Screen.Input input;
        Integer index;
        Object value = this.$viewModel.getScreen().getValue();
        if (value instanceof Form2ViewModel.Screen.Input) {
            input = (Form2ViewModel.Screen.Input) value;
        } else {
            input = null;
        }
        // Example: an Input screen with index 1 gives mapper(layout, 1), while a Confirm screen or
        // no screen yet gives mapper(layout, 0).
        if (input == null || (index = input.getIndex()) == null) {
            index = 0;
        }
        // The layout passed here may be null, and it goes to the mapper without a check.
        this.$resultLiveData.setValue(this.$mapper.invoke(formLayoutInfo, Integer.valueOf(index.intValue())));
        return Unit.INSTANCE;
    }
}
