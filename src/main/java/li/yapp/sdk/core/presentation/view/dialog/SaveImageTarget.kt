/*
 * Takes the bitmap Glide loaded for the share menu's save row, writes it as a quality-100 JPEG
 * into a new pictures entry, and passes the outcome to YLShareMenuDialog.showWallPaperAlert, which
 * reports it and closes the menu.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil

/**
 * 画像を保存
 *
 * @property activity 画像の保存を行うアクティビティ
 * @property dialog 保存結果を通知するシェアメニューダイアログ
 * @constructor Glideで取得した画像を保存し、結果をダイアログで通知する
 */
internal class SaveImageTarget(
    private val activity: Activity,
    private val dialog: YLShareMenuDialog
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        UriUtil.createPicturesFile(activity, YLFileUtil.getDefaultImageFileName(), "image/jpeg") { contentUri ->
            // 写真を保存し、結果を通知
            val saved = contentUri?.let { uri ->
                activity.contentResolver.openOutputStream(uri)?.use { stream ->
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
            } == true
            // The path is passed on only when saved is true, which needs a Uri, an opened stream
            // and a successful compress; a null anywhere on the way gives false and the failure
            // message.
            dialog.showWallPaperAlert(activity, if (saved) contentUri?.path else null)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
