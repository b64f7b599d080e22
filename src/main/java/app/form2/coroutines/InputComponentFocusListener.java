/*
 * Focus handler shared by two input items, chosen by $r8$classId: id 0 serves an address item and
 * any other id a select item. For the address item, losing focus while forceFocus is set runs
 * autoFillAddress once and clears the flag. For the select item, losing focus hides the bottom
 * sheet and reports the lost focus to the view model. Gaining focus builds the group names and
 * adapter list for the sheet, then hands ShowBottomSheetAction to run once the soft keyboard has
 * closed.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;



import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class InputComponentFocusListener implements View.OnFocusChangeListener {
    public final int $r8$classId;
    public final BaseInputComponentItem $this_apply;

    public InputComponentFocusListener(BaseInputComponentItem baseInputComponentItem, int i) {
        this.$r8$classId = i;
        this.$this_apply = baseInputComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The cast below depends on the id matching the item type: id 0 must be built with an
        // InputAddressComponentItem, and any other id with an InputSelectComponentItem.
        int i = this.$r8$classId;
        BaseInputComponentItem baseInputComponentItem = this.$this_apply;
        Context context = null;
        switch (i) {
            case 0: {
                InputAddressComponentItem inputAddressComponentItem = (InputAddressComponentItem) baseInputComponentItem;
                Intrinsics.checkNotNullParameter(inputAddressComponentItem, "this$0");
                // Clearing forceFocus after the autofill means a later focus loss without a new
                // forceFocus does nothing.
                if (!hasFocus && inputAddressComponentItem.forceFocus) {
                    inputAddressComponentItem.autoFillAddress();
                    inputAddressComponentItem.forceFocus = false;
                }
                break;
            }
            default: {
                InputSelectComponentItem inputSelectComponentItem = (InputSelectComponentItem) baseInputComponentItem;
                Intrinsics.checkNotNullParameter(inputSelectComponentItem, "this$0");
                SelectComponentInfo selectComponentInfo = inputSelectComponentItem.getComponentInfo();
                // The sheet is hidden before the lost focus is reported, and nothing else runs on
                // this path.
                if (!hasFocus) {
                    Form2ViewModel form2ViewModel = inputSelectComponentItem.getViewModel();
                    form2ViewModel.hideBottomSheet();
                    form2ViewModel.onComponentLostFocus(selectComponentInfo);
                    break;
                } else {
                    // The context comes from the binding's root view. With no binding or no root,
                    // context stays null and no sheet is requested.
                    ViewDataBinding binding = inputSelectComponentItem.binding;
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            context = root.getContext();
                        }
                    }
                    if (context != null) {
                        // Both holders start as the empty list and are replaced per group style.
                        // ShowBottomSheetAction reads them from these holders when it runs. The
                        // second holder receives group adapters.
                        Ref.ObjectRef groupNames = new Ref.ObjectRef();
                        EmptyList emptyValue = EmptyList.INSTANCE;
                        groupNames.element = emptyValue;
                        Ref.ObjectRef selectedItemIds = new Ref.ObjectRef();
                        selectedItemIds.element = emptyValue;
                        // Ordinal 0 pairs each group's name with groupAdapters itself, so three
                        // groups give three names. Ordinals 1 and 2 wrap a toList copy of all
                        // adapters in one ConcatAdapter and pass no names. Any other ordinal
                        // leaves both lists empty.
                        switch (selectComponentInfo.getGroupStyle().ordinal()) {
                            case 0:
                                List<SelectComponentInfo.ItemGroup> itemGroups = selectComponentInfo.getItemGroups();
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemGroups, 10));
                                Iterator<SelectComponentInfo.ItemGroup> it = itemGroups.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(it.next().getName());
                                }
                                groupNames.element = arrayList;
                                selectedItemIds.element = inputSelectComponentItem.groupAdapters;
                                break;
                            case 1:
                                groupNames.element = emptyValue;
                                selectedItemIds.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(inputSelectComponentItem.groupAdapters)));
                                break;
                            case 2:
                                groupNames.element = emptyValue;
                                selectedItemIds.element = CollectionsKt.listOf(new ConcatAdapter(CollectionsKt.toList(inputSelectComponentItem.groupAdapters)));
                                break;
                        }
                        // When the context has no Activity, no sheet is requested. Otherwise the
                        // show runs once doOnSoftKeyboardClosed calls back.
                        Activity activity = ContextExtKt.getActivity(context);
                        if (activity != null) {
                            ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity, new ShowBottomSheetAction(inputSelectComponentItem, groupNames, selectedItemIds));
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
