/*
 * Turns the bitmap Glide loaded for the share menu's other-app row into a share sheet. It derives
 * a file name from the dialog's image URL and writes the image both into a new pictures entry and
 * into cache/images. It then exposes the cache copy through FileProvider and starts a chooser with
 * the dialog's share text and MIME type. Any exception on that path shows the not-saved message,
 * closes the menu and is reported to New Relic.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import java.io.File
import java.io.FileOutputStream
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil

/**
 * 画像をシェアするためのイメージターゲット
 *
 * @property activity コンテキストとして使用するActivity
 * @property dialog シェアメニューダイアログ
 * @constructor 画像のURLはダイアログのURLを使用する
 */
internal class ShareImageTarget(
    private val activity: Activity,
    private val dialog: YLShareMenuDialog
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val context = activity
        val that = dialog

        // 画像ファイル作成
        try {
            // Only the bare name of the last path segment is used, and empty, "." and ".." are
            // rejected, so the cache file stays directly inside images. For example, a URL whose
            // path ends in /a/photo.jpg?x=1 gives photo.jpg, while one with no path falls back to
            // the default image name.
            val fileName = Uri.parse(that.imageUrlString).lastPathSegment
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: YLFileUtil.getDefaultImageFileName()

            UriUtil.createPicturesFile(context, fileName, "image/jpeg") { contentUri ->
                // 写真を保存
                contentUri?.let { uri ->
                    context.contentResolver.openOutputStream(uri)?.use { stream ->
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                }
            }

            // mkdirs runs before the stream is opened because FileOutputStream fails when the
            // folder is missing; a file of the same name from an earlier share is overwritten.
            val tempDir = File(context.cacheDir, "images")
            val imageFile =
                File(tempDir, fileName) // Get temp file path
            if (!tempDir.exists()) {
                tempDir.mkdirs()
            }
            // 生成先に画像保存
            FileOutputStream(imageFile).use { stream ->
                resource.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    stream
                )
            }
            // 一時保存ディレクトリから共有URL作成
            val uri = FileProvider.getUriForFile(
                context,
                context.getString(R.string.fileProvider_authorities),
                imageFile
            )

            val shareText: String = that.getShareText()
            // IntentBuilder
            ShareCompat.IntentBuilder(context) //Provide activity reference
                .setText(shareText) // Share text
                .setType(that.mimeType) //Set MIME type to share image
                .setChooserTitle(R.string.share_menu_title) //Change title of sheet according to your app
                .setStream(uri) //Pass uri here
                .startChooser()

        } catch (ex: Exception) {
            activity.showConfirmMessageDialog(message = R.string.image_not_saved)
            dialog.dismiss()

            // newrelicへの送信
            NewRelic.recordHandledException(
                ex,
                mapOf(
                    "errorNo" to "202311-78"
                )
            )
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
