/*
 * Callback that the notification list fragment runs with each new list of cells. It toggles the
 * empty message, replaces the adapter's cells and redraws the list. It reads the fragment's
 * binding and adapter directly, so it throws if it runs before the binding is set.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import android.view.View;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import li.yapp.sdk.databinding.FragmentNotificationBinding;

// Shows or hides the empty message and replaces the adapter's cells with the new list.
public final class NotificationListUpdater extends Lambda implements Function1 {
    public final YLNotificationFragment fragment;

    public NotificationListUpdater(YLNotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list is ignored, which leaves the current cells and the empty message unchanged.
        if (list != null) {
            if (list.isEmpty()) {
                FragmentNotificationBinding binding = this.fragment.binding;
                if (binding == null) {
                    // This call throws when the binding is unset, so the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.emptyMessage.setVisibility(View.VISIBLE);
            } else {
                FragmentNotificationBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.emptyMessage.setVisibility(View.GONE);
            }
            this.fragment.adapter.getCells().clear();
            // toMutableList copies the list, so later changes to the incoming list do not affect
            // the adapter.
            this.fragment.adapter.setCells(CollectionsKt.toMutableList((Collection) list));
            this.fragment.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
