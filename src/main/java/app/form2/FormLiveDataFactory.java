/*
 * Builds a mediator live data whose value is the view model's modified page list. It is recomputed
 * whenever either the form data or the current location emits, and each source gets its own
 * observer variant, selected by kind.
 */
package app.form2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class FormLiveDataFactory extends Lambda implements Function0 {
    public final Form2ViewModel model;

    public FormLiveDataFactory(Form2ViewModel form2ViewModel) {
        super(0);
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke() {
        MediatorLiveData liveData = new MediatorLiveData();
        Form2ViewModel form2ViewModel = this.model;
        int i = 1;
        // Kind 1 and kind 2 observers both rebuild the same page list; only the triggering source
        // and its argument type differ.
        liveData.addSource(form2ViewModel.getData(), new FormStateObserver(form2ViewModel, liveData, i));
        liveData.addSource(form2ViewModel.currentLocation, new FormStateObserver(form2ViewModel, liveData, 2));
        return liveData;
    }
}
