/*
 * A Groupie list row for one drill-down search condition. bind only sets the item itself as the
 * binding's item variable. The condition data is read through getDrillDownInfo, and
 * onDrillDownItemClick forwards to the onClick callback given in the constructor, so the item
 * holds no view state of its own.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import androidx.annotation.LayoutRes
import com.xwray.groupie.databinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

/**
 * 商品詳細条件指定項目表示クラス
 *
 * @property drillDownInfo 商品詳細条件指定項目データ詳細情報
 * @property onClick クリックイベント
 */
class SearchDrillDownItem(
    private val drillDownInfo: SearchDrillDownInfo,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchDrillDownBinding>() {

    /**
     * 初期化
     *
     * @param viewBinding ビュー
     * @param position インデックスの位置
     */
    override fun bind(viewBinding: ItemValviLiaSearchDrillDownBinding, position: Int) {

        // ViewBindingにインスタンス設定
        viewBinding.item = this
    }

    /**
     * レイアウトリソース
     *
     * @return レイアウトリソース
     */
    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_drill_down
    }

    /**
     * 詳細項目
     *
     * @return 詳細項目
     */
    fun getDrillDownInfo() = drillDownInfo

    /**
     * 項目クリック
     */
    @Suppress("UNUSED_PARAMETER")
    fun onDrillDownItemClick() {
        // クリックイベント実行
        onClick()
    }

    companion object {
        private val TAG = SearchDrillDownItem::class.simpleName
    }
}
