/*
 * Builds names for saved media: a folder named after the app with the characters < > : * ? " / \ |
 * removed, and timestamp-based image and movie file names.
 */
package li.yapp.sdk.core.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import li.yapp.sdk.R

object YLFileUtil {
    // アプリ名から記号を削除したフォルダ名
    fun getAppFolderName(context: Context): String {
        val folderName = context.getString(R.string.app_name)
        val PATTERN = Pattern.compile("[<>:*?\"/\\\\|]")
        val matcher = PATTERN.matcher(folderName)

        // For example, "A/B:C" becomes "ABC".
        return matcher.replaceAll("")
    }


    // 現在日時を使ったデフォルトのファイル名
    fun getDefaultImageFileName(): String {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        // Names have one-second resolution in the default time zone, so two calls within the same
        // second give the same name.
        return sdf.format(cal.time) + ".jpg"
    }

    fun getDefaultMovieFileName(): String {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        return sdf.format(cal.time) + ".mp4"
    }

}
