/*
 * Decides whether the input pager fragment shows or hides its bottom sheet each time it receives a
 * bottom-sheet value. The sheet is shown only when its adapters hold at least one item in total.
 */
package app.form2.presentation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class BottomSheetVisibilityHandler extends Lambda implements Function1 {
    public final Form2InputPagerFragment this$0;

    public BottomSheetVisibilityHandler(Form2InputPagerFragment form2InputPagerFragment) {
        super(1);
        this.this$0 = form2InputPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.BottomSheet bottomSheet = (Form2ViewModel.BottomSheet) obj;
        // A null value means no sheet is wanted, so the sheet is hidden.
        if (bottomSheet == null) {
            this.this$0.hideBottomSheet();
        } else {
            int itemCount = 0;
            for (RecyclerView.Adapter adapter : bottomSheet.getAdapters()) {
                itemCount += adapter.getItemCount();
            }
            // Item counts are summed across all adapters. For example, adapters with 0 and 2 items
            // give 2, so the sheet is shown. A sheet whose adapters are all empty is hidden even
            // though it exists.
            if (itemCount > 0) {
                this.this$0.showBottomSheet(bottomSheet);
            } else {
                this.this$0.hideBottomSheet();
            }
        }
        return Unit.INSTANCE;
    }
}
