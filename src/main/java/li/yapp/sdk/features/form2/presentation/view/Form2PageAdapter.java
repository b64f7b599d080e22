/*
 * Supplies one Form2InputPageFragment per entry of pages to a ViewPager2 and keeps a soft
 * reference to each created fragment, so the fragment can be reclaimed under memory pressure.
 * createFragment builds the page through the companion factory, stores it in the matching
 * fragmentRefs slot, and adds a lifecycle observer only when the position equals selectedPosition.
 */
package li.yapp.sdk.features.form2.presentation.view;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import java.lang.ref.SoftReference;
import java.util.List;

public final class Form2PageAdapter extends FragmentStateAdapter {
    public final List pages;
    // One soft reference per page to the last created page fragment
    public final SoftReference[] fragmentRefs;
    // Page whose fragment gets a lifecycle observer when it is created
    public int selectedPosition;

    public Form2PageAdapter(Form2InputPagerFragment fragment, List list) {
        super(fragment);
        // A null list throws here, before any field is set.
        Intrinsics.checkNotNullParameter(list, "pages");
        this.pages = list;
        // The array is sized from the list once, and each slot starts as an empty soft reference,
        // so get() on an uncreated page yields null rather than the slot itself being null.
        fragmentRefs = new SoftReference[list.size()];
        for (int i10 = 0; i10 < list.size(); i10++) {
            fragmentRefs[i10] = new SoftReference(null);
        }
        // -1 matches no position, so no observer is added until a real position is assigned.
        selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final Fragment createFragment(int i10) {
        Form2InputPageFragment newInstance = Form2InputPageFragment.Companion.newInstance(i10);
        // This replaces whatever reference the slot held, so a recreated page always points at its
        // newest fragment.
        fragmentRefs[i10] = new SoftReference(newInstance);
        // For example, with selectedPosition 2 only createFragment(2) adds the observer, and
        // positions 0, 1 and 3 get none.
        if (i10 == this.selectedPosition) {
            newInstance.getLifecycle().addObserver(new Form2InputPagerFragmentPageFragmentAdapterCreateFragmentClosure1x1(newInstance));
        }
        return newInstance;
    }
}
