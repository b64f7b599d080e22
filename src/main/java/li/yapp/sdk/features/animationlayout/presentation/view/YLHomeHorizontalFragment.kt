/*
 * Lists the feed entries through HorizontalCellAdapter, sizing the cells so they share the height
 * of the activity's base layout. onCreateView parses the "feed" argument. onViewCreated then
 * measures the list against the base layout, derives itemHeight, and fills the adapter only after
 * that. Item clicks are forwarded to the parent fragment when it implements the thumbnail click
 * listener.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import app.animationlayout.ui.HorizontalCellAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeHorizontalBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

@Instrumented
@AndroidEntryPoint
class YLHomeHorizontalFragment : Hilt_YLHomeHorizontalFragment() {

    private var entries : List<YLHomeJSON.Entry>? = null

    private lateinit var listItemAdapter : HorizontalCellAdapter

    /**
     * Read-only outside the class; written only in onViewCreated.
     */
    var itemHeight = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val argument = this.arguments // 引数の取得
        // Without a "feed" argument entries stays null, which later gives no items and the minimum
        // cell height.
        if (argument != null && argument.containsKey("feed")) {
            val gson = YLGsonUtil.gson()
            val jsonFeed = gson.fromJson(argument.getString("feed"), YLHomeJSON.Feed::class.java)
            entries = jsonFeed.entry
        }
        val rootView = inflater.inflate(R.layout.fragment_home_horizontal, container, false)
        YLCustomView.customFragmentView(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homeListBinding = FragmentHomeHorizontalBinding.bind(view)
        val homeList = homeListBinding.homeList

        // create adapter
        listItemAdapter = HorizontalCellAdapter(this, requireActivity())
        homeList.adapter = listItemAdapter
        // The position is passed on unchanged; if the parent is not a listener, the click does
        // nothing.
        homeList.setOnItemClickListener { _, itemView, position, _ ->
            (parentFragment as? YLHomeThumbnailFragment.OnThumbnailButtonClickListener)
                ?.onThumbnailButtonClick(itemView, position)
        }

        // calc. cell height
        val baseLayout = requireActivity().findViewById<View>(R.id.fragment_home_base_layout)
        val entriesCount = entries?.size ?: 0
        // This is 40dp in pixels: at a density of 3 it is 120.
        val minHeight = (40 * resources.displayMetrics.density).toInt()

        // The base layout must already be measured, because its measured size becomes an exact
        // spec for the list.
        val widthSpec = MeasureSpec.makeMeasureSpec(baseLayout.measuredWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(baseLayout.measuredHeight, MeasureSpec.EXACTLY)
        homeList.measure(widthSpec, heightSpec)

        itemHeight = 0
        // Dividers are subtracted before the height is shared: a 1000px list with 2px dividers and
        // 4 entries gives (1000 - 8) / 4 = 248px per cell.
        if(entriesCount > 0) {
            // NOTE:リストアイテムがすべて同じ大きさで表示されるように調整
            itemHeight = (homeList.measuredHeight - homeList.dividerHeight * entriesCount) / entriesCount
        }

        // アイテムのサイズを設定
        if (itemHeight < minHeight) {
            // This floor also covers zero entries and an unmeasured base layout, where the
            // computed height is 0 or negative.
            itemHeight = minHeight
        }

        // Entries are added only once itemHeight is final, and then a single notifyDataSetChanged
        // refreshes the list.
        entries?.forEach { entry ->
            listItemAdapter.add(entry)
        }

        listItemAdapter.notifyDataSetChanged()
    }
}
