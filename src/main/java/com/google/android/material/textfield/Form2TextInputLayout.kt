package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText

/**
 * フォームのテキスト入力欄。ラベルの縮小時の文字サイズを指定でき、入力欄(EditText)を差し替えられる。
 * TextInputLayout のパッケージ内の要素を使うため、このパッケージに置く。
 */
class Form2TextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * ラベルが入力欄の上に縮小表示されるときの文字サイズ(sp)
     */
    fun setCollapsedLabelTextSize(size: Float) {
        collapsingTextHelper.collapsedTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
    }

    /**
     * 入力欄を差し替える。TextInputLayout は入力欄を1つしか持てないので、前の入力欄を外してから加える
     */
    fun setEditText(editText: EditText) {
        this.editText?.let { old ->
            (old.parent as? ViewGroup)?.removeView(old)
            this.editText = null
        }
        addView(editText)
    }
}
