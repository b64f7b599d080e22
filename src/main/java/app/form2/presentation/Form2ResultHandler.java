/*
 * Handles two kinds of activity result for an input page fragment, chosen by classId. With classId
 * 0 it takes a barcode string from a successful result and writes it into the text input whose key
 * matches the fragment's pending scan target. It asks before overwriting an existing value. Any
 * other classId passes the result to a Form2LocationResolutionLambda coroutine on the fragment's
 * lifecycle scope.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

import li.yapp.sdk.R;
import app.catalog.ui.MultiActionClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class Form2ResultHandler implements ActivityResultCallback<ActivityResult> {
    // Selects which activity result this callback handles
    public final int classId;
    public final Form2InputPageFragment this$0;

    @Override
    public final void onActivityResult(ActivityResult resultData) {
        Object obj;
        switch (this.classId) {
            case 0:
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored and leave the
                // target key set.
                if (resultData.getResultCode() == -1) {
                    Intent data = resultData.getData();
                    String stringExtra = data != null ? data.getStringExtra("INTENT_RESULT_BARCODE") : null;
                    // Needs a non-empty scanned value and a non-empty target key. An empty key
                    // means no scan is pending.
                    if (stringExtra != null && stringExtra.length() > 0 && this.this$0.scanBarcodeTargetKey.length() > 0) {
                        ArrayList arrayList = new ArrayList();
                        // Keeps only text inputs, then takes the first whose component key equals
                        // the target key. If none matches, nothing is written, but the key is
                        // still cleared below.
                        for (Object next : this.this$0.inputComponentItems) {
                            if (next instanceof InputTextComponentItem) {
                                arrayList.add(next);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next2 = it.next();
                            if (Intrinsics.areEqual(((InputTextComponentItem) next2).getComponentInfo().getKey(), this.this$0.scanBarcodeTargetKey)) {
                                obj = next2;
                                break;
                            }
                        }
                        InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) obj;
                        if (inputTextComponentItem != null) {
                            // An input that already has a value gets a yes/no dialog, and the yes
                            // listener receives the item and the scanned text. An empty input is
                            // updated at once.
                            if (inputTextComponentItem.getComponentInfo().hasValue()) {
                                new AlertDialog.Builder(this.this$0.getActivity()).setMessage(R.string.form2_text_input_number_confirm_override).setPositiveButton(android.R.string.yes, new MultiActionClickListener(1, inputTextComponentItem, stringExtra)).setNegativeButton(android.R.string.no, null).show();
                            } else {
                                inputTextComponentItem.updateText(stringExtra);
                            }
                        }
                        // Clearing the key marks the scan as handled, so a later result cannot
                        // target the same field.
                        this.this$0.scanBarcodeTargetKey = "";
                        return;
                    }
                    return;
                }
                return;
            default:
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // The coroutine is launched on the lifecycle scope, so its work is cancelled when
                // the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Form2LocationResolutionLambda(this.this$0, resultData));
                return;
        }
    }

    public Form2ResultHandler(Form2InputPageFragment form2InputPageFragment, int i10) {
        this.classId = i10;
        this.this$0 = form2InputPageFragment;
    }
}
