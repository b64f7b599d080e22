/*
 * Android InputFilter for postal codes: the returned text replaces each edit and an empty string
 * rejects it, with the decision resting on the current text length and the insert offset.
 */
package li.yapp.sdk.core.util.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * 郵便番号入力用のフィルタ。4文字目の位置に'-'を補い、8文字を超える入力を受け付けない
 */
class ZipCodeInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (dest == null || dest.length < 8) {

            return if (source == "-") {

                if (dstart == 3) {

                    source
                } else {

                    "" // '-'は4文字目以外に入力不可
                }
            } else {

                // Input away from offset 3 passes as is, and so does a deletion (empty source) at
                // offset 3; typing 5 after 123 gives 123-5.
                if (dstart != 3) {

                    source
                } else if (source.isNullOrEmpty()) {

                    source
                } else {

                    "-$source" // ４桁目で'-'を補う
                }
            }
        }
        return "" // ９文字目以上の入力不可
    }
}
