/*
 * Returning true tells Android the long click was handled, so the event is not passed on.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;

// Consumes every long click.
public final class PdfLongClickHandler implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        YLPDFFragment.Companion companion = YLPDFFragment.Companion;
        return true;
    }
}
