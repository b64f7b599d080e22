/*
 * A Groupie row with minimum and maximum price fields. The two LiveData values hold the field
 * text, and the binding is kept from bind to unbind so the focus and IME handlers can reach the
 * EditTexts. Gaining focus strips thousands separators and adds a 7-character limit. Losing focus
 * drops the limit, re-formats the value with commas and passes the comma-free text to that field's
 * callback. One shared TextWatcher strips leading zeros while typing.
 */
package li.yapp.sdk.features.valvilia.presentation.view.item

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import java.util.IllegalFormatException
import java.util.Locale

/**
 * 価格帯指定項目表示クラス
 *
 * @property lifecycleOwner ライフサイクルのインスタンス
 * @property priceInfo 価格帯項目データ詳細
 * @property onMinPriceInputFinished 開始価格入力終了イベント
 * @property onMaxPriceInputFinished 終了価格入力イベント
 * @property onClick クリックイベント
 */
class SearchPriceItem(
    private val lifecycleOwner: LifecycleOwner,
    private val priceInfo: SearchPriceInfo,
    private val onMinPriceInputFinished: (dataString: String) -> Unit,
    private val onMaxPriceInputFinished: (dataString: String) -> Unit,
    private val onClick: () -> Unit,
) : BindableItem<ItemValviLiaSearchPriceBinding>() {

    /**
     * Null before bind and after unbind; the focus handlers then return early and the IME handler
     * skips clearing focus.
     */
    private var binding: ItemValviLiaSearchPriceBinding? = null

    /**
     * Starts from priceInfo; holds comma-formatted text while unfocused and bare digits while
     * focused.
     */
    val minPrice = MutableLiveData(priceInfo.minPrice)
    val maxPrice = MutableLiveData(priceInfo.maxPrice)

    /**
     * 初期化
     *
     * @param viewBinding ビュー
     * @param position インデックスの位置
     */
    override fun bind(viewBinding: ItemValviLiaSearchPriceBinding, position: Int) {

        // Data binding only observes LiveData variables such as minPrice and maxPrice when a
        // lifecycle owner is set.
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.priceItem = this
        viewBinding.priceInfo = priceInfo

        viewBinding.root.setOnClickListener {
            onClick()
        }

        // Stored so unbind can detach the watcher from the same EditTexts this bind attached it
        // to.
        binding = viewBinding
        viewBinding.minPrice.addTextChangedListener(editTextWatcher)
        viewBinding.maxPrice.addTextChangedListener(editTextWatcher)
    }

    /**
     * 終了処理
     *
     * @param viewHolder ビューホルダー
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemValviLiaSearchPriceBinding>) {
        super.unbind(viewHolder)


        // Removal must use the same watcher instance added in bind; otherwise a recycled view
        // keeps the watcher attached.
        binding?.minPrice?.removeTextChangedListener(editTextWatcher)
        binding?.maxPrice?.removeTextChangedListener(editTextWatcher)

        binding = null
    }

    /**
     * レイアウトリソース
     *
     * @return レイアウトリソース
     */
    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.item_ec_connect_search_price
    }

    /**
     * 最大価格編集終了
     * キーボード非表示
     *
     * @param v 編集テキストビュー
     * @param actionId アクションID
     * @return 処理結果
     */
    @Suppress("UNUSED_PARAMETER")
    fun onMaxPriceEditorAction(v: View, actionId: Int): Boolean {
        // Any other action returns false so the default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            // インプットマネージャを取得
            val imm = ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
            // IMEを隠す
            imm?.hideSoftInputFromWindow(v.windowToken, 0)

            // フォーカスをクリア
            binding?.minPrice?.clearFocus()
            binding?.maxPrice?.clearFocus()

            // イベント消費
            return true
        }

        return false
    }

    /**
     * 最大価格項目がフォーカス変化
     *
     * @param hasFocus フォーカスの有無
     */
    @Suppress("UNUSED_PARAMETER")
    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        // Does nothing when no view is bound.
        updatePriceField(binding?.maxPrice ?: return, maxPrice, hasFocus, onMaxPriceInputFinished)
    }

    /**
     * 最小価格項目がフォーカス変化
     *
     * @param hasFocus フォーカスの有無
     */
    @Suppress("UNUSED_PARAMETER")
    fun onMinPriceFocusChange(hasFocus: Boolean) {
        updatePriceField(binding?.minPrice ?: return, minPrice, hasFocus, onMinPriceInputFinished)
    }

    /**
     * 価格帯項目が入力が終了した時に呼ばれる
     *
     * @param target テキスト設定するフィールドView
     * @param data チェック対象のLiveData
     * @param focus フォーカスの有無
     * @param onInputFinished 入力終了通知
     */
    private fun updatePriceField(
        target: EditText,
        data: MutableLiveData<String?>,
        focus: Boolean,
        onInputFinished: (dataString: String) -> Unit,
    ) {

        // データの値を取得
        val dataString = data.value.orEmpty()

        if (focus) {
            // フォーカス時、「,」区切りを削除
            val oldSelectionStart = target.selectionStart
            // For example, "12,345" becomes "12345" before editing.
            data.value = dataString.replace(",", "")
            // One LengthFilter is appended on each focus gain; the unfocused branch removes every
            // LengthFilter, so filters do not pile up across focus cycles.
            target.filters = target.filters.toMutableList().apply {
                add(InputFilter.LengthFilter(PRICE_INPUT_FILTER_MAX_LENGTH))
            }.toTypedArray()
            // Pushes the comma-free value into the EditText right away, so setSelection below
            // works on the new text rather than the old formatted one.
            binding?.executePendingBindings()

            // カンマ削除で4文字ごとに1文字減るため、入力位置を補正する
            val insertOffset = oldSelectionStart / 4 * 3
            // Example: cursor at the end of "1,234" (index 5) gives 5 / 4 * 3 = 3 plus 5 % 4 = 1,
            // so index 4, the end of "1234".
            target.setSelection(insertOffset + (oldSelectionStart % 4))
        } else {
            /*
                フォーカスを外した場合、「,」区切りを設定
                フォーカスを外した際に入力文字データの通知処理
            */

            // 文字数チェックフィルタを削除し再設定
            target.filters = target.filters.filterNot {
                // Removes any LengthFilter on the field, not only the one added on focus.
                it is InputFilter.LengthFilter
            }.toTypedArray()

            // 入力値を3桁カンマ区切りにして保持させる
            // 空白の場合NumberFormatException発生するのでその場合空文字を代入
            // IllegalFormatExceptionが発生した場合も空文字を代入
            data.value = try {
                // 値が存在する場合は3桁カンマ区切り
                "%,d".format(Locale.US, dataString.toInt())
            } catch (e: NumberFormatException) {
                // Reached for empty or non-digit text or a number outside Int range; the raw text
                // is reported to New Relic and the field is cleared. Otherwise, for example,
                // 1234567 is shown as "1,234,567".
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-167",
                        "data" to dataString,
                    ),
                )
                ""
            } catch (e: IllegalFormatException) {
                // Also reported with the raw text, and the field is cleared.
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-168",
                        "data" to dataString,
                    ),
                )
                ""
            }

            // 通知作成処理呼び出し
            val inputFixedString = dataString.replace(",", "")
            // The callback gets the text read before formatting, with commas removed, not the new
            // LiveData value; on a parse failure it still gets that raw text.
            onInputFinished(inputFixedString)
        }
    }

    // TextWatcher
    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* 処理なし */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* 処理なし */
        }

        // Runs only for text longer than one character that starts with '0'. For example, "0012"
        // is rewritten as "12" through a toInt round trip, while a single "0" is left alone.
        @Suppress("MagicNumber")
        override fun afterTextChanged(s: Editable?) {
            // 文字入力されている場合
            if (s != null && s.length > 1) {
                // 先頭が0かどうかチェックし、0を削除する
                val startChar = if (0 <= s.lastIndex) s[0] else null
                // The replace re-enters this method, but the new text no longer starts with '0',
                // except "00", which becomes "0" and then stops because its length is 1.
                if (startChar != null && startChar == '0') {
                    // 先頭の0を削除
                    s.replace(0, s.length, s.toString().toInt().toString())
                }
            }
        }
    }

    /**
     * The length limit of 7 caps the bare-digit input at 9,999,999 while the field is focused.
     */
    companion object {
        private val TAG = SearchPriceItem::class.simpleName

        // 編集テキストの最大入力値
        private const val PRICE_INPUT_FILTER_MAX_LENGTH = 7
    }
}
