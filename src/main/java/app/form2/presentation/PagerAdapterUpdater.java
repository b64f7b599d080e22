/*
 * Rebuilds the view pager's adapter with a fresh Form2PageAdapter each time a new page list
 * arrives. A null list fails the not-null check.
 */
package app.form2.presentation;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2PageAdapter;

public final class PagerAdapterUpdater extends Lambda implements Function1 {
    public final FragmentForm2InputPagerBinding $binding;
    public final Form2InputPagerFragment this$0;

    public PagerAdapterUpdater(FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding, Form2InputPagerFragment form2InputPagerFragment) {
        super(1);
        this.$binding = fragmentForm2InputPagerBinding;
        this.this$0 = form2InputPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        RecyclerView.Adapter adapter = this.$binding.viewPager.getAdapter();
        Form2InputPagerFragment form2InputPagerFragment = this.this$0;
        // On the first list there is no adapter yet, so one is installed with no position to keep.
        if (adapter == null) {
            Intrinsics.checkNotNull(list);
            this.$binding.viewPager.setAdapter(new Form2PageAdapter(form2InputPagerFragment, list));
            return Unit.INSTANCE;
        }
        // The current position is read before the adapter is swapped and restored afterwards
        // without animation. For example, a user on page 2 stays on page 2 after the list changes.
        int currentItem = this.$binding.viewPager.getCurrentItem();
        Intrinsics.checkNotNull(list);
        this.$binding.viewPager.setAdapter(new Form2PageAdapter(this.this$0, list));
        this.$binding.viewPager.setCurrentItem(currentItem, false);
        return Unit.INSTANCE;
    }
}
