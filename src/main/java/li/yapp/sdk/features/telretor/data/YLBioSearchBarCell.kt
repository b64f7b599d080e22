/*
 * Builds a search-bar cell for a bio layout and routes its input: the companion's create turns a
 * JSON entry into a styled cell with its link and stored search keywords, and the cell's listeners
 * pass search-key presses and history clicks to a callback. create leaves callback null, so the
 * listeners reach only a callback assigned afterwards. The search action reads searchText at the
 * moment the key fires.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * callback is a constructor property, so it takes part in equals and copy, while searchText,
 * declared in the body, does not.
 */
data class YLBioSearchBarCell(
        override var widthFraction: Float,
        override val cellAppearance: CellAppearance,
        override val border: Border,
        override val imageUrl: String,
        val inputTextSize: Float,
        val inputTextColor: Int,
        val hint: String,
        val hintTextColor: Int,
        override val link: YLLink,
        val histories: List<String>,
        var callback: YLBioSearchBarViewModelCallback? = null
) : YLBioCell {
    /**
     * This cell has no video, title, body or accessory, and its view type is the search-bar layout
     * resource.
     */
    override val videoUrl: String
        get() = ""
    override val videoType: String
        get() = ""
    override val title: Text?
        get() = null
    override val body: Text?
        get() = null
    override val accessory: Accessory?
        get() = null
    override val imageCornerRadius: Float
        get() = 0f
    override val isVideoLoop: Boolean
        get() = false
    override val itemViewType: Int
        get() = R.layout.cell_bio_search_bar

    var searchText : String = ""
    /**
     * リスナー
     */
    val onEditorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        // 検索キー以外は処理しない
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return@OnEditorActionListener false
        }
        // With no callback both calls are skipped, yet the action is still consumed by returning
        // true.
        callback?.hideSoftwareKeyboard(view)
        // Passes the href, or an empty string if it is null, as the default target along with the
        // current text.
        callback?.redirectFromSearchEntry(link, link.href.orEmpty(), searchText)
        true
    }

    /**
     * Every history row triggers the same callback; position and id are not forwarded.
     */
    val onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        callback?.historyItemClick()
    }

    interface YLBioSearchBarViewModelCallback: YLBioCallback {
        fun hideSoftwareKeyboard(searchView: View)
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText:String)
        fun historyItemClick()
    }

    companion object {
        private const val TAG = "YLBioSearchBarCell"

        fun create(context: Context, model: YLBioJSON.Entry, searchBarHistoryRepository: SearchBarHistoryRepository): YLBioSearchBarCell {
            Log.d(TAG, "create: ${context} ${model}")
            val resources = context.resources
            // Without resources, a default cell is returned whose text size of 15 stays unscaled
            // and whose link and history are empty.
            val displayMetrics = resources?.displayMetrics ?: return YLBioSearchBarCell(1f, CellAppearance(), Border(), "", 15f, 0, "", 0, YLLink(), emptyList())

            // Vertical margins are zeroed whatever the entry specifies.
            val cellAppearance = CellAppearance.create(model).apply {
                margin.top = 0
                margin.bottom = 0
            }

            // 入力値のフォントサイズと色
            val inputTextSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    model.categoryAppearance?.textFontSize ?: 15f,
                    displayMetrics)

            // hrefをのURLをパース
            val uri = Uri.parse((model.urlYLLink ?: YLLink()).href)
            // URLパラメータでどこで利用されているかを保存している。
            val featureId = uri.getQueryParameter("url")
            // The "url" query parameter keys the history lookup, and runBlocking makes create wait
            // for it on the calling thread; a failed lookup gives an empty list.
            val histories = if (featureId != null) {
                runBlocking {
                    searchBarHistoryRepository.find(featureId).getOrNull()?.map { it.keyword }
                } ?: emptyList()
            } else {
                listOf()
            }
            // inputTextSize is already in pixels, e.g. 15sp at a scaled density of 2 gives 30;
            // missing colors default to black.
            return YLBioSearchBarCell(
                    widthFraction = model.categoryAppearance?.widthFraction  ?: 1f,
                    cellAppearance = cellAppearance,
                    border = Border.create(model),
                    imageUrl = model.contentImageUrl ?: "",
                    inputTextSize = inputTextSize,
                    inputTextColor = model.categoryAppearance?.textColor ?: Color.BLACK,
                    hint = model.placeholder ?: "",
                    hintTextColor = model.categoryAppearance?.detailTextColor ?: Color.BLACK,
                    link = model.urlYLLink ?: YLLink(),
                    histories = histories
            )
        }
    }
}
