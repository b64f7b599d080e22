/*
 * Callbacks that push a new value into the category child fragment's adapter, with the variant
 * fixed at construction. Variant 0 stores a YLValviLiaCategoryParentCell as the adapter's
 * parentCell. Any other variant replaces the adapter's items with a List. Both paths ignore a null
 * value and end with notifyDataSetChanged, so every bound row is rebuilt. The fragment's adapter
 * field must already be assigned: reading it while null throws Kotlin's uninitialized-property
 * exception naming "adapter".
 */
package app.valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildAdapter;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;

public final class CategoryChildUpdater extends Lambda implements Function1 {

    // 0 updates the parent cell, every other value the child list
    public final int variant;

    /**
     * The adapter is read from this fragment at each step, not kept here, so it always targets the
     * fragment's current adapter.
     */
    public final YLValviLiaCategoryChildFragment $fragment;

    public CategoryChildUpdater(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment, int variant) {
        super(1);
        this.variant = variant;
        this.$fragment = yLValviLiaCategoryChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit is returned on every path, including the null-input one where nothing changes.
        Unit unit = Unit.INSTANCE;
        YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment = this.$fragment;
        switch (this.variant) {
            case 0: {
                // A null value passes the cast and is skipped. A non-null value of another type
                // throws ClassCastException here.
                YLValviLiaCategoryParentCell cell = (YLValviLiaCategoryParentCell) obj;
                if (cell != null) {
                    YLValviLiaCategoryChildAdapter yLValviLiaCategoryChildAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (yLValviLiaCategoryChildAdapter == null) {
                        // The throw null after this call is never reached, because
                        // throwUninitializedPropertyAccessException always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    yLValviLiaCategoryChildAdapter.parentCell = cell;
                    RecyclerView.Adapter recyclerAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Without this call the new parentCell would show only on rows that happen to
                    // be rebound later.
                    recyclerAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                // The adapter is given this same list reference. Any later change the caller makes
                // to it appears on the next bind.
                List list = (List) obj;
                if (list != null) {
                    YLValviLiaCategoryChildAdapter yLValviLiaCategoryChildAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (yLValviLiaCategoryChildAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The items are swapped before notifying, so the refresh uses the new
                    // list.
                    yLValviLiaCategoryChildAdapter.items = list;
                    RecyclerView.Adapter recyclerAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    YLValviLiaCategoryChildAdapter yLValviLiaCategoryChildAdapter2 = yLValviLiaCategoryChildFragment.adapter;
                    if (yLValviLiaCategoryChildAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // A child list change is shown through a full data-set refresh, so a change
                    // in the item count is handled as well.
                    recyclerAdapter.notifyDataSetChanged();
                }
                return unit;
            }
        }
    }
}
