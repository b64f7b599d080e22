/*
 * Keeps a recycler view's top padding in step with layout changes of an item view. It recomputes
 * the padding through the input page fragment whenever an item's height changes.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class RecyclerPaddingUpdater extends Lambda implements Function3 {
    public final boolean $fromTop;
    public final RecyclerView $recyclerView;
    public final Form2InputPageFragment this$0;

    public RecyclerPaddingUpdater(Form2InputPageFragment form2InputPageFragment, RecyclerView recyclerView, boolean z10) {
        super(3);
        this.this$0 = form2InputPageFragment;
        this.$recyclerView = recyclerView;
        this.$fromTop = z10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        Rect rect = (Rect) obj2;
        Rect rect2 = (Rect) obj3;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(rect, "newRect");
        Intrinsics.checkNotNullParameter(rect2, "oldRect");
        // Only height is compared, so moves and width-only changes cause no padding update. For
        // example, a height of 40 before and after leaves the padding alone.
        if (rect.height() != rect2.height()) {
            RecyclerView recyclerView = this.$recyclerView;
            // A negative computed value is clamped to 0, so -12 becomes 0. The other three
            // paddings are kept as they are, and $fromTop is passed to calculatePaddingTop
            // unchanged.
            int max = Math.max(this.this$0.calculatePaddingTop(recyclerView, this.$fromTop), 0);
            recyclerView.setPadding(recyclerView.getPaddingLeft(), max, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
        return Unit.INSTANCE;
    }
}
