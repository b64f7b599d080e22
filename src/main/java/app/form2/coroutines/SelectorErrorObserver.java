package app.form2.coroutines;

import L4.A_2;

import android.content.Context;

import app.encoding.B5_2;

import app.logging.V4_2;

import java.util.List;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.form2.presentation.extension.ErrorApparanceExtensionKt;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;

/**
 * Shows the validation messages for a select item, and collapses the bottom sheet when there is
 * any message to show.
 */
public final class SelectorErrorObserver extends X9.m_2 implements W9.k_2 {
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
        K9.p_2 unit = K9.p_2.a;
        List<String> list = (List) obj;
        InputSelectComponentItem inputSelectComponentItem = this.this$0;
        ErrorAppearance error = inputSelectComponentItem.selectComponentInfo.getAppearance().getError();
        Context context = this.$context;
        A_2.d(context, "$context");
        // The incoming list must not be null, and the check throws before any text is changed.
        A_2.b(list);
        CharSequence decoratedErrorMessages = ErrorApparanceExtensionKt.decorateErrorMessages(error, context, list);
        // The text is always set, so an empty list clears an old error.
        this.$binding.errorMessage.setText(decoratedErrorMessages);
        // An empty decorated result leaves the sheet untouched; any text starts the collapse in
        // the item's lifecycle scope.
        if (decoratedErrorMessages.length() > 0) {
            B5_2.f(V4_2.q(inputSelectComponentItem.lifecycleOwner), null, 0, new CollapseBottomSheetDefaultAction(inputSelectComponentItem, null), 3);
        }
        return unit;
    }
}
