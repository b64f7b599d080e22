/*
 * Kotlin one-argument function that refreshes the on-screen history list. invoke replaces every
 * item in the fragment's historyAdapter with the received list and redraws the whole adapter. A
 * null list leaves the adapter untouched, and the function always returns Unit.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class HistoryListObserver extends Lambda implements Function1 {
    public final YLBarcodeReaderHistoryFragment fragment;

    public HistoryListObserver(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
        super(1);
        this.fragment = yLBarcodeReaderHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null) {
            YLBarcodeReaderHistoryFragment.MyHistoryAdapter myHistoryAdapter = this.fragment.historyAdapter;
            // Clearing first makes the adapter mirror the new list exactly. For example, 5 old
            // rows and 3 new ones leave 3.
            myHistoryAdapter.getItems().clear();
            myHistoryAdapter.getItems().addAll((Collection) list);
            // The whole data set is flagged as changed, so every visible row rebinds.
            myHistoryAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
