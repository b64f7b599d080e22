/*
 * Records the text view's laid-out height on the card once it is above zero, then unregisters
 * itself so this happens only once.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.view.ViewTreeObserver
import android.widget.TextView

class YLShopDetailCardSetDataClosure(
    private val view: TextView,
    private val card: YLShopDetailCard
) : ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {
        val height = view.height
        if (height > 0){
            card.shopNameHeight = height
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}
