/*
 * A Groupie row that builds one check button per entry in info.toggles inside a Flexbox container
 * on bind, and removes them all on unbind. Each button takes its background and text style from
 * info for its current checked state. Checking a button writes the new state back into the toggle
 * and passes the toggle's id to onClickedChange. A tap on the row itself calls onClick.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.Context
import android.util.TypedValue
import android.widget.CompoundButton
import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexboxLayout
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo

/**
 * セール指定項目表示クラス
 *
 * @property info セール指定データ詳細情報
 * @property onClickedChange スイッチ変更イベント
 * @property onClick クリックイベント
 */
class SearchSaleItem(
    private val info: SearchSaleInfo,
    private val onClickedChange: (id: Any?) -> Unit,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchSaleBinding>() {

    /**
     * 終了処理
     *
     * @param viewHolder ビューホルダー
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchSaleBinding>) {
        // bind only adds buttons, so without this a rebound view would show a second set.
        super.unbind(viewHolder)


        // ボタンコンテナのリストを削除
        viewHolder.binding.saleContainer.removeAllViews()
    }

    /**
     * 初期化
     *
     * @param viewBinding ビュー
     * @param position インデックスの位置
     */
    override fun bind(viewBinding: ItemValviLiaSearchSaleBinding, position: Int) {

        // Buttons are created anew on every bind; an empty toggle list leaves the container empty.
        for (toggle in info.toggles) {
            val context = viewBinding.root.context

            // The checked state and style are set before the listener is attached, so this initial
            // setup does not call onClickedChange. Because the listener writes back to
            // toggle.value, a later bind shows the user's choice.
            val toggleButton = SearchSaleItemGenerateCheckButtonClosure(context).apply {
                // ボタンの名前を設定
                text = toggle.label
                // 選択状態を設定
                isChecked = toggle.value
                // スタイルを適用
                applyButtonStyle(this, toggle.value)
                // 12 dp horizontal and 8 dp vertical padding; at density 2.0 this is 24 px and 16
                // px.
                setPadding(12.dpToPx(context).toInt(), 8.dpToPx(context).toInt(), 12.dpToPx(context).toInt(), 8.dpToPx(context).toInt())
                // クリックイベント（処理なし）
                setOnClickListener { /* 処理なし */ }
                // チェック変更イベント
                setOnCheckedChangeListener { buttonView, isChecked ->
                    // スタイル
                    applyButtonStyle(buttonView, isChecked)

                    // チェックを変更
                    toggle.value = isChecked
                    // コールバック
                    onClickedChange(toggle.id)
                }
            }

            // ボタンコンテナに登録
            viewBinding.saleContainer.addView(toggleButton)

            // The cast relies on saleContainer creating FlexboxLayout.LayoutParams on addView,
            // which is why the margins are set after the button is added.
            toggleButton.layoutParams = (toggleButton.layoutParams as FlexboxLayout.LayoutParams).apply {
                rightMargin = 8.dpToPx(viewBinding.root.context).toInt()
                bottomMargin = 8.dpToPx(viewBinding.root.context).toInt()
            }
        }

        viewBinding.root.setOnClickListener {
            onClick()
        }
    }

    /**
     * ボタンスタイルを適用する
     *
     * @param button ボタンビュー
     * @param selected 選択された場合
     */
    private fun applyButtonStyle(button: CompoundButton, selected: Boolean) {

        val resources = button.context.resources

        // 背景を設定
        button.background = info.getBackgroundDrawable(resources, selected)
        if (selected) {
            // TextView.setTextSize(float) reads the value as sp.
            button.textSize = info.appearance.selectedTextSize.toFloat()
            button.setTextColor(info.appearance.selectedTextColor)
            button.setTypeface(null, info.appearance.selectedTextWeight)
        } else {
            button.textSize = info.appearance.unselectedTextSize.toFloat()
            button.setTextColor(info.appearance.unselectedTextColor)
            button.setTypeface(null, info.appearance.unselectedTextWeight)
        }
    }

    /**
     * レイアウトリソース
     *
     * @return レイアウトリソース
     */
    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_sale
    }

    /**
     * DpをPx値に変更する
     *
     * @param context コンテキスト
     * @return Px値
     */
    private fun Int.dpToPx(context: Context): Float {
        // Returns dp × display density, for example 8 dp at density 3.0 gives 24f; callers
        // truncate the result with toInt.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics,
        )
    }

    companion object {
        private val TAG = SearchSaleItem::class.simpleName
    }
}
