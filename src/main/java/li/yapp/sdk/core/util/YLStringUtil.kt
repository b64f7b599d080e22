/*
 * Stateless string and URL helpers callable from Kotlin and Java. Each works on its arguments
 * alone, except that the URL rewrite reads the app scheme resource and the API endpoint, and the
 * clipboard helper uses a system service. Bad input mostly turns into defaults such as zero
 * offsets or empty strings. md5Hex is the exception: it reports its failure to NewRelic and then
 * throws.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

import androidx.core.net.toUri

import com.newrelic.agent.android.NewRelic

import okio.ByteString

import li.yapp.sdk.R

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

object YLStringUtil {

  /**
   * Reads values in CSS margin order (top, right, bottom, left) but returns [left, top, right,
   * bottom], scaled by density and truncated to Int. For example, "10 20" with density 2 gives
   * top=bottom=10 and left=right=20, so the result is [40, 20, 40, 20].
   */
  @JvmStatic
  @JvmOverloads
  fun cssPositionToAndroidPosition(cssString: String?, density: Float = 1f) : IntArray {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    if (cssString != null && cssString.isNotEmpty()) {
      val coords = ArrayList<Float>()
      // Splitting on single spaces keeps empty tokens, so "1  2" yields three values. Empty and
      // non-numeric tokens become 0.
      cssString.split(" ").forEach {
        try {
          coords.add(it.toFloat())
        } catch (e: NumberFormatException) {
          coords.add(0f)
        }
      }
      // With three values the middle one serves as both right and left. Any count other than one
      // to four leaves every side at 0.
      when (coords.size) {
        1 -> top = coords[0].also {
          left = it
          right = it
          bottom = it
        }

        2 -> {
          top = coords[0].also {
            bottom = it
          }
          left = coords[1].also {
            right = it
          }
        }

        3 -> {
          top = coords[0]
          right = coords[1]
          bottom = coords[2]
          left = right
        }

        4 -> {
          top = coords[0]
          right = coords[1]
          bottom = coords[2]
          left = coords[3]
        }
        else -> Unit
      }
    }
    return intArrayOf((left*density).toInt(), (top*density).toInt(), (right*density).toInt(), (bottom*density).toInt())
  }

  @JvmStatic
  fun join(arry: Array<String>, with: String?): String {
    // The separator is added only once the buffer holds text, so leading empty parts add no
    // separator: ["", "a"] joined with "," gives "a".
    val buffer = StringBuffer()
    for (part in arry) {
      if (buffer.isNotEmpty()) {
        buffer.append(with)
      }
      buffer.append(part)
    }
    return buffer.toString()
  }

  fun copyToClipboard(context: Context, text: String?) {
    val sysClipService =
      context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    //クリップボードに値を設定
    val item = ClipData.Item(text)
    val data = ClipData(ClipDescription("text_data",
      arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)), item)

    sysClipService.setPrimaryClip(data)
    // From API 33 the system shows its own confirmation when the clipboard changes, so the toast
    // appears only on older versions.
    if (Build.VERSION.SDK_INT < 33) { /* android13対応 */
      val txt = R.string.copy_message
      Toast.makeText(context, txt, Toast.LENGTH_SHORT).show()
    }
  }

  /** url_schemeやnativeスキーマが含まれてるURLをグローバルドメインに変換する **/
  fun fixInnterPathToGlobalPath(context: Context, url: String?): String {
    val url = url.orEmpty()
    // Null and empty input both return an empty string.
    if(url.isEmpty()) return ""

    val uri = url.toUri()
    val scheme = uri.scheme

    val (_, apiScheme, apiHost) = YLAPIUtil.endpoint(context)
    return if (scheme != null && (scheme == context.getString(R.string.app_scheme) || scheme == "native")) {
      url.replace(scheme + ":", "$apiScheme://$apiHost/api")
    } else {
      url
    }
  }

  fun hasQuery(url: String, query_name: String) : Boolean {
    val regex = "^http.*[?&]${query_name}=.*$"
    val pattern = Pattern.compile(regex)
    return pattern.matcher(url).matches()
  }

  fun isHalfWidthAlphanumeric(str: String?) : Boolean {
    // Kotlin encodes with UTF-8 here, so the lengths match only when every char takes one byte,
    // that is, ASCII. Null and empty count as true.
    return if(str.isNullOrEmpty()) true
           else str.length == str.toByteArray().size
  }


  fun md5Hex(s: String): String {
    try {
      val md = MessageDigest.getInstance("MD5")
      val hashBytes = md.digest(s.toByteArray(Charset.forName("UTF-8")))
      // Gives 32 lowercase hex characters for the 16-byte digest.
      return ByteString.of(*hashBytes).hex()
    } catch (e: NoSuchAlgorithmException) {
      // Failures are reported with the input and rethrown as AssertionError, so no partial or
      // empty hash is ever returned.
      NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-98", "data" to s))
      throw AssertionError(e)
    } catch (e: UnsupportedEncodingException) {
      NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-99","data" to s))
      throw AssertionError(e)
    }
  }

  /**
   * Converts \r\n and \r to \n.
   */
  fun stripCR(text: String): String {
    // \r\n is folded to \r first so that the second replace turns it into a single \n. "a\r\nb\rc"
    // becomes "a\nb\nc", whereas replacing \r first would leave "\n\n".
    return text
      .replace("\r\n", "\r")
      .replace("\r", "\n")
  }
}
