/*
 * Observer for a select item's error messages. Each new list is turned into styled text using the
 * component's error appearance, and that text is written to the error view. When the text is
 * non-empty, it also launches CollapseBottomSheetDefaultAction in the lifecycle scope of the
 * item's lifecycle owner.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.form2.presentation.extension.ErrorApparanceExtensionKt;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

public final class SelectorErrorObserver extends Lambda implements Function1 {
    public final ItemForm2SelectorComponentBinding $binding;
    public final Context $context;
    public final InputSelectComponentItem this$0;

    public SelectorErrorObserver(InputSelectComponentItem inputSelectComponentItem, Context context, ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding) {
        super(1);
        this.this$0 = inputSelectComponentItem;
        this.$context = context;
        this.$binding = itemForm2SelectorComponentBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List<String> list = (List) obj;
        InputSelectComponentItem inputSelectComponentItem = this.this$0;
        ErrorAppearance error = inputSelectComponentItem.getComponentInfo().getAppearance().getError();
        Context context = this.$context;
        Intrinsics.checkNotNullExpressionValue(context, "$context");
        // The list must not be null; a null emission throws here, before any text is set.
        Intrinsics.checkNotNull(list);
        CharSequence decoratedErrorMessages = ErrorApparanceExtensionKt.decorateErrorMessages(error, context, list);
        this.$binding.errorMessage.setText(decoratedErrorMessages);
        // When the decorated text is empty, the error view is cleared and no coroutine is
        // launched. Each non-empty emission launches a new one.
        if (decoratedErrorMessages.length() > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(inputSelectComponentItem.getLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollapseBottomSheetDefaultAction(inputSelectComponentItem));
        }
        return unit;
    }
}
