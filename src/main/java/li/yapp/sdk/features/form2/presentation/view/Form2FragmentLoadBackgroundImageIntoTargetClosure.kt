/*
 * A Glide target that puts a loaded bitmap into the form fragment's background image. It crops the
 * bitmap's centre to the window's aspect ratio and sets a scale matrix so the crop covers the
 * window. If the window is not laid out yet, the work waits for its first layout change. A cleared
 * load empties the view, and a failed load leaves it unchanged.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.max

class Form2FragmentLoadBackgroundImageIntoTargetClosure(private val fragment: Form2Fragment) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide may reuse the bitmap after clearing, so the view must stop showing it.
        fragment.binding?.backgroundImage?.setImageBitmap(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // resourceのサイズがActivityのサイズ以上である前提の実装なので
        // resourceの比率を保たず切り抜きを行う。
        // Activityのサイズが取得出来るタイミングが不定の為、onLayoutChangeで最初に取得したlayoutの状態で画像をセットする。
        val rootView = fragment.requireActivity().window.decorView
        // Sizes are reliable only once the decor view has been laid out with no layout pending;
        // before that they can be zero or stale.
        if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
            // Example: a 1080x1920 window and a 2160x2880 bitmap give ratios 0.5 and 0.667, so
            // ratio is 0.667. The crop is 1620x2880 starting at x=270, y=0, and scaling by 0.667
            // gives back 1080x1920.
            val ratio =
                max(rootView.width.toFloat() / resource.width, rootView.height.toFloat() / resource.height)
            val width = (rootView.width / ratio).toInt()
            val height = (rootView.height / ratio).toInt()
            val trimmedBitmap = Bitmap.createBitmap(
                resource,
                (resource.width - width) / 2,
                (resource.height - height) / 2,
                width,
                height
            )
            fragment.binding?.backgroundImage?.setImageBitmap(trimmedBitmap)
            fragment.binding?.backgroundImage?.imageMatrix =
                Matrix().apply { postScale(ratio, ratio) }
        } else {
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the crop runs only on the first layout.
                    v.removeOnLayoutChangeListener(this)
                    // v is the decor view, so this is the same cover-fit crop as above, using the
                    // sizes from the first layout pass.
                    val ratio = max(v.width.toFloat() / resource.width, v.height.toFloat() / resource.height)
                    val width = (v.width / ratio).toInt()
                    val height = (v.height / ratio).toInt()
                    val trimmedBitmap = Bitmap.createBitmap(
                        resource,
                        (resource.width - width) / 2,
                        (resource.height - height) / 2,
                        width,
                        height
                    )
                    fragment.binding?.backgroundImage?.setImageBitmap(trimmedBitmap)
                    fragment.binding?.backgroundImage?.imageMatrix =
                        Matrix().apply { postScale(ratio, ratio) }
                }
            })
        }
    }
}
