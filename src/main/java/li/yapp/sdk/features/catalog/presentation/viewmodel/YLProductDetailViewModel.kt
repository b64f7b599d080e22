/*
 * Holds the state of the product detail screen and passes its events on to a host Callback.
 * reloadData builds the list of entries and publishes it through listItem. The list comes either
 * from a JSON array in the arguments Bundle or, when that is missing, from the single tab entry.
 * Item events from the view go through the delegate methods. Focusing an entry records it and its
 * share URL, which onClickShare later uses. Every user action ends up as a call on the Callback.
 * Factory hands the constructor arguments to the provider.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

class YLProductDetailViewModel(
    private val toolbarColor: String?,
    private val callback: Callback
) : ViewModel(), YLProductDetailItemDelegate, YLProductDetailToolbarCell.Callback {

    companion object {
        /**
         * These are link titles that mark the cart link. In productDetailItemDidFocus, the href of
         * the first link with either title becomes shareUrl.
         */
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }

    /**
     * Null or empty input gives #111111. A parsed color with alpha 0 keeps its RGB but becomes
     * opaque, so "#00336699" yields 0xFF336699. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    val toolbarBackground: Int
        get() {
            return if (toolbarColor.isNullOrEmpty()) {
                Color.parseColor("#111111")
            } else {
                val color = Color.parseColor(toolbarColor)
                if (Color.alpha(color) == 0) {
                    Color.argb(
                        255,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                } else color
            }
        }

    /**
     * This is the most recently focused entry, set only by productDetailItemDidFocus. It stays
     * null until the first focus.
     */
    var entry: CatalogDetailJSON.Entry? = null
        private set
    /**
     * True only when the list came from the "list_items" argument. Unlike entry and shareUrl, it
     * can also be set from outside.
     */
    var enablePaging: Boolean = false
    var shareUrl: String = ""
        private set

    /**
     * Starts empty, and each reloadData replaces the whole list.
     */
    private val listItemsState = MutableStateFlow<List<CatalogDetailJSON.Entry>>(listOf())
    val listItem: StateFlow<List<CatalogDetailJSON.Entry>> = listItemsState.asStateFlow()

    fun reloadData(args: Bundle, tabbarEntry: YLTabbarJSON.Entry) {
        val listJson = args.getString("list_items", "")
        val listItems: List<CatalogDetailJSON.Entry>
        // A missing or empty "list_items" gives one entry. The tab entry is converted to JSON and
        // parsed back as CatalogDetailJSON.Entry, so only fields whose JSON names match are
        // carried over.
        if (listJson.isEmpty()) {
            enablePaging = false // ページングしない
            val gson = YLGsonUtil.gson()
            val json = gson.toJson(tabbarEntry)
            val entry = gson.fromJson(json, CatalogDetailJSON.Entry::class.java)
            listItems = listOf(entry)
        } else {
            val type = object: TypeToken<List<CatalogDetailJSON.Entry>>(){}.type
            // Gson throws a JsonSyntaxException if the argument string is malformed.
            listItems = YLGsonUtil.gson().fromJson(listJson, type)
            enablePaging = true // ページング有効
        }
        // StateFlow skips a value equal to the current one, so reloading identical entries emits
        // nothing new.
        listItemsState.value = listItems.toList()
    }

    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        callback.productDetailItemDidClick(entry)
    }

    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        this.entry = entry
        // A null link list, or no link with either cart title, leaves shareUrl empty.
        shareUrl = entry.link?.firstOrNull {
            it.title == CART_ICON_LABEL || it.title == CART_TEXT_LABEL
        }?.href ?: ""
        callback.productDetailItemDidFocus(entry, detailItemCount)
    }

    /**
     * Null entries are passed on as an empty list, because Callback takes a non-null list.
     */
    override fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>?) =
        callback.productDetailItemDidLoad(urString, entries.orEmpty())

    /** 商品情報画面 */
    fun onClickInfo() {
        callback.changeInfoView()
    }

    /**
     * 共有ボタンを押した時
     **/
    fun onClickShare() {
        // Does nothing until an entry has been focused. The URL may be empty.
        entry?.let {
            callback.openShareDialog(shareUrl, it)
        }
    }

    fun onInnerInfoClick() {
        callback.moveItemView()
    }

    /**
     * Goes to the same moveItemView call as onInnerInfoClick.
     */
    fun onModalViewClick() {
        callback.moveItemView()
    }

    override fun openWeb(link: YLLink, label: String) {
        callback.openWeb(link, label)
    }

    override fun openTel(context: Context, link: YLLink, label: String) {
        callback.openTel(context, link, label)
    }

    override fun openMail(link: YLLink, label: String) {
        callback.openMail(link, label)
    }

    class Factory(private val toolbarColor: String?, private val callback: Callback) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked and modelClass is ignored, so this ViewModel comes back
            // whatever class is asked for.
            return YLProductDetailViewModel(toolbarColor, callback) as T
        }
    }

    interface Callback {
        fun openWeb(link: YLLink, label: String)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
        fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry)
        fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
        fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)
        fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>)
        fun changeInfoView()
        fun moveItemView()
    }
}
