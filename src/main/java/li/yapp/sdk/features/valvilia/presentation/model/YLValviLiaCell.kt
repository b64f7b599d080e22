/*
 * Holds one product row for the EC product list and hands a tap on that row to the host through
 * Callback. onClickItem chooses the detail screen from isValviLiaLite. Lite rows pass on the url
 * query parameter of fullScreenDetailUrl, and other rows pass their id.
 */
package li.yapp.sdk.features.valvilia.presentation.model

import android.net.Uri
import android.view.View
import com.newrelic.agent.android.NewRelic

/**
 * EC・商品一覧の商品データ
 */
data class YLValviLiaCell(
    val id: String,
    val title: String,
    val subTitle: String,
    val price: String,
    val taxText: String,
    val imageUrl: String,
    var isFavorite: Boolean = false,
    val isNew: Boolean = false,
    val isSale: Boolean = false,
    val hasStock: Boolean = false,
    val favoriteId: String,
    val startAnim: String,
    val endAnim: String,
    val isValviLiaLite: Boolean,
    val fullScreenDetailUrl: String,
    val callback: Callback
) {
    interface Callback {
        fun openValviLiaDetail(productId: String)
        fun openValviLiaLiteDetail(url: String)
    }

    fun onClickItem(view: View) {
        if(isValviLiaLite) {
            val uri = Uri.parse(fullScreenDetailUrl)
            try {
                // A missing url parameter yields null, so nothing opens. A non-hierarchical URI
                // makes getQueryParameter throw instead.
                uri.getQueryParameter("url")?.let {
                    callback.openValviLiaLiteDetail(it)
                }
            } catch (e: UnsupportedOperationException) {
                // The throw is recorded with the URI and swallowed, so the tap opens nothing.
                NewRelic.recordHandledException(
                    e,
                    mapOf("errorNo" to "202311-166", "data" to uri)
                )
            }
        }else{
            callback.openValviLiaDetail(id)
        }
    }
}
