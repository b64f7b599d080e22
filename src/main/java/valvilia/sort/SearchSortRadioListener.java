/*
 * Rebuilds the sort list from the radio group whenever its checked button changes, and stores it
 * on the item's searchSortInfo.
 */
package valvilia.sort;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RadioGroup;

import java.util.List;

import sequences.e_2;
import sequences.i_2;
import sequences.l_2;
import sequences.m_2;

import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem;

public final class SearchSortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchSortItem item;

    public SearchSortRadioListener(SearchSortItem searchSortItem) {
        this.item = searchSortItem;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SearchSortItem.Companion companion = SearchSortItem.Companion;
        Intrinsics.checkNotNullParameter(this.item, "this$0");
        Intrinsics.checkNotNull(radioGroup);

        // SortButtonBinder is given the newly checked id together with the item.
        i_2 mapped = new i_2(z.c_2.i(radioGroup),
                new SortButtonBinder(i, this.item));
        List list = l_2.q(new e_2(mapped, false, m_2.i0));
        // Each change stores the derived list, replacing the sorts set by the previous change.
        this.item.searchSortInfo.setSorts(list);
    }
}
