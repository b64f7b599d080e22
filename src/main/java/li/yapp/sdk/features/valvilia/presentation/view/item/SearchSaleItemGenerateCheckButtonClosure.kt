package li.yapp.sdk.features.valvilia.presentation.view.item

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * セールの条件ボタン。チェックマークは出さず、SearchSaleItem が背景と文字の見た目で選択状態を表す
 */
class SearchSaleItemGenerateCheckButtonClosure(context: Context) : AppCompatCheckBox(context) {
    init {
        buttonDrawable = null
        gravity = Gravity.CENTER
    }
}
