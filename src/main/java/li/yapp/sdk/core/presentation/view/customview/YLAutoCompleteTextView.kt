/*
 * Auto-complete field that runs the filter and shows suggestions even when no text is typed,
 * sizing its drop-down to the result count with at most three rows. An empty field uses the
 * caller-set defaultDropDownHeight, and a touch opens the list only when that height is positive.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import li.yapp.sdk.R

/**
 * 初期状態でドロップダウンを表示するカスタムAutoCompleteTextView
 * ドロップダウン表示の高さは最大3レコードまで
 */
public class YLAutoCompleteTextView : AppCompatAutoCompleteTextView {

    /** 入力が空の時のドロップダウンの高さ */
    var defaultDropDownHeight: Int = 0

    // チップの高さ
    val cellHeight: Float = context.resources.getDimension(R.dimen.search_bar_history_cell_height)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        // Along with enoughToFilter returning true, a threshold of 0 lets an empty field run the
        // filter.
        threshold = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        threshold = 0
    }

    constructor(context: Context) : super(context, null) {
        threshold = 0
    }

    /** 0文字の時点で検索結果有効とすることで、候補が常にリストに表示されるようにする */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * 候補の数に合わせて検索結果のドロップダウンの表示領域を設定する
     * @param count 候補の数
     */
    override fun onFilterComplete(count: Int) {
        super.onFilterComplete(count)
        // The height is in pixels, since getDimension returns pixels. For example, cellHeight 48.5
        // with 5 results gives 3 rows and 145.5, truncated to 145; 0 results give 0.
        val heightDp: Int = if (text.isEmpty()) {
            defaultDropDownHeight
        } else {
            val rowNumber: Int
            if (count < MAX_ROW_NUMBER) {
                rowNumber = count
            } else {
                rowNumber = MAX_ROW_NUMBER
            }
            (cellHeight * rowNumber).toInt()
        }
        dropDownHeight = heightDp
    }

    /**
     * テキストビューにタッチしたときに呼び出される
     * @param event タッチイベント
     * @return super.onTouchEvent の結果
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // defaultDropDownHeight が設定されている場合、タッチ時にドロップダウンを表示する
        if (event.action == MotionEvent.ACTION_DOWN && defaultDropDownHeight > 0) {
            showDropDown()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /**ドロップダウンに表示する最大行数*/
        const val MAX_ROW_NUMBER = 3
    }
}
