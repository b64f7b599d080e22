/*
 * One Observer class serves three behaviours, chosen by the kind passed at construction, and each
 * pushes a result into the shared mediator live data. Kind 0 derives a single boolean from two
 * maps of per-key live data holding sets. Kinds 1 and 2 ignore the emitted value and rebuild the
 * view model's modified page list. They publish it only when it differs from the current value.
 */
package app.form2;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.g0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class FormStateObserver implements Observer {
    public final int kind;
    public final MediatorLiveData liveData;
    public final Form2ViewModel model;

    public FormStateObserver(Form2ViewModel form2ViewModel, MediatorLiveData mediatorLiveData, int i) {
        this.kind = i;
        this.model = form2ViewModel;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts false so that breaking out of the second loop on a non-empty set publishes false
        // without any further assignment.
        boolean z10 = false;
        switch (this.kind) {
            case 0:
                Form2ViewModel viewModel = this.model;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MediatorLiveData target = this.liveData;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(obj, "it");
                // Emits true only when no message set in either map holds an entry
                HashMap hashMap = viewModel.errorLiveDataByKey;
                // An empty error map skips straight to the value map check.
                if (!hashMap.isEmpty()) {
                    Iterator it = hashMap.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Each map value is a live data whose current value is a set; a null set
                        // counts the same as an empty one.
                        Set message = (Set) ((g0_2) ((Map.Entry) it.next()).getValue()).getValue();
                        if (message != null && !message.isEmpty()) {
                            // One non-empty error set decides the result, so the value map is
                            // never scanned.
                            target.setValue(Boolean.valueOf(false));
                            return;
                        }
                    }
                }
                // Example: error map {a: {}} and value map {b: {"x"}}. The first loop finds
                // nothing, the second breaks on {"x"} with z10 still false, so false is emitted.
                HashMap hashMap2 = viewModel.valueLiveDataByKey;
                if (!hashMap2.isEmpty()) {
                    Iterator it2 = hashMap2.entrySet().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // Reached only after every value set proved null or empty.
                            z10 = true;
                            break;
                        }
                        Set message2 = (Set) ((g0_2) ((Map.Entry) it2.next()).getValue()).getValue();
                        if (message2 != null && !message2.isEmpty()) {
                            break;
                        }
                    }
                } else {
                    // With no value entries at all, the result is true unless the error scan
                    // already returned.
                    z10 = true;
                }
                target.setValue(Boolean.valueOf(z10));
                return;
            // The emitted layout is unused; the page list is rebuilt from the view model's own
            // state.
            case 1:
                FormLayoutInfo it3 = (FormLayoutInfo) obj;
                Form2ViewModel viewModel2 = this.model;
                Intrinsics.checkNotNullParameter(viewModel2, "this$0");
                MediatorLiveData target2 = this.liveData;
                Intrinsics.checkNotNullParameter(target2, "$this_apply");
                // Equality uses equals, so a rebuilt list equal to the current value is not re-set
                // and observers are not notified again with the same content.
                List createModifiedPages = Form2ViewModel._access$createModifiedPages(viewModel2);
                if (!Intrinsics.areEqual(createModifiedPages, target2.getValue())) {
                    target2.setValue(createModifiedPages);
                    return;
                }
                return;
            // Covers kind 2, the location source, and any other kind value; the location itself is
            // unused and only triggers a rebuild.
            default:
                Location it4 = (Location) obj;
                Form2ViewModel viewModel3 = this.model;
                Intrinsics.checkNotNullParameter(viewModel3, "this$0");
                MediatorLiveData target3 = this.liveData;
                Intrinsics.checkNotNullParameter(target3, "$this_apply");
                List createModifiedPages2 = Form2ViewModel._access$createModifiedPages(viewModel3);
                if (!Intrinsics.areEqual(createModifiedPages2, target3.getValue())) {
                    target3.setValue(createModifiedPages2);
                    return;
                }
                return;
        }
    }
}
