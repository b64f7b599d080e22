/*
 * Collects view actions from the form view model for an input page fragment and reacts only to
 * barcode-scan requests. All other actions are left untouched and are not consumed.
 */
package app.form2.presentation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class ViewActionCollector implements FlowCollector {
    public final Form2InputPageFragment this$0;

    public ViewActionCollector(Form2InputPageFragment form2InputPageFragment) {
        this.this$0 = form2InputPageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Form2ViewModel.ViewAction viewAction = (Form2ViewModel.ViewAction) obj;
        if (viewAction instanceof Form2ViewModel.ViewAction.ScanBarcode) {
            Form2ViewModel.ViewAction.ScanBarcode scanBarcode = (Form2ViewModel.ViewAction.ScanBarcode) viewAction;
            // The target key is stored before the reader is launched so that the barcode result
            // handler can find the field to fill. The action is then consumed.
            this.this$0.scanBarcodeTargetKey = scanBarcode.getTarget().getKey();
            this.this$0.launchBarcodeReader(scanBarcode.getAvailableBarcodeTypes());
            this.this$0.getViewModel().consumeViewAction();
        }
        return Unit.INSTANCE;
    }
}
