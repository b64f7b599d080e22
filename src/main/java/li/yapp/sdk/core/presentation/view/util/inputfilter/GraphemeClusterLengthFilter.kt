/*
 * Limits text input to a maximum number of grapheme clusters rather than UTF-16 chars, so a
 * surrogate pair or a letter with combining marks counts as one. filter works out how many
 * clusters may still be added, then accepts, rejects or truncates the incoming text, counting with
 * a character BreakIterator.
 */
package li.yapp.sdk.core.presentation.view.util.inputfilter

import android.text.InputFilter
import android.text.Spanned

import java.text.BreakIterator

/**
 * 指定文字数以上の入力禁止にするInputFilter
 * @param max 最大の文字数
 */
class GraphemeClusterLengthFilter(val max: Int) : InputFilter {

  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
    val stringCountDestO = countGraphemeClusters(dest)                                      // 入力先の元の文字列の書記素クラスタ数
    val stringCountDestN = countGraphemeClusters(dest.subSequence(dstart, dend))            // 置き換えられる範囲の書記素クラスタ数
    // Example: max 10 with 8 clusters in dest and 2 of them being replaced gives keep = 10 - (8 -
    // 2) = 4.
    val keep = max - (stringCountDestO - stringCountDestN)                                 // まだ追加できる書記素クラスタ数
    return when {
      // Under the InputFilter contract, returning an empty string drops the input, while null
      // keeps the source unchanged.
      keep <= 0 -> ""                                                                       // 既に上限に達している→空文字の返り値
      keep >= countGraphemeClusters(source.subSequence(start, end)) -> null                 // 入力全体が上限内に収まる→そのまま受け入れる
      else -> {
        // 末尾から探して、上限を超えない最長の位置で切り取る
        val keepEnd = (start..end).reversed().first { keep >= countGraphemeClusters(source.subSequence(start, it)) }
        // keepEnd is searched from end down to start and always exists, because an empty prefix
        // counts zero and keep is positive here. Example: keep 2 with source "abc" stops at start
        // + 2 and returns "ab".
        source.subSequence(start, keepEnd)
      }
    }
  }

  companion object {
    private fun countGraphemeClusters(sequence: CharSequence) : Int {
      val breakIterator = BreakIterator.getCharacterInstance().apply { setText(sequence.toString()) }
      var count = 0
      // Each boundary after the first ends one cluster, so empty text counts 0.
      while (breakIterator.next() != BreakIterator.DONE) {
        count++
      }
      return count
    }
  }
}
