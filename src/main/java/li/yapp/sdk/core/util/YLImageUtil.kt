/*
 * Helpers for image views: reading a display size from an asset URL's file name, loading a URL
 * through YLGlideSupport with a fade-in, recursively releasing images held by a view tree, and
 * reading or setting an ImageView's alpha.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout
import li.yapp.sdk.support.YLGlideSupport

object YLImageUtil {

    class Size(
        var width: Int,
        var height: Int
    ) {
        /**
         * A zero or negative side counts as empty.
         */
        fun isEmpty() : Boolean { return width <= 0 || height <= 0 }
    }

    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String?): Size? {
        if (url != null) {
            val uri = YLUri(context, url)
            if(uri.isYappliAsset()){
                val httpUrl = uri.httpUrl
                if (httpUrl != null) {
                    // the last path segment carries the size values, separated by dots
                    val str = httpUrl.pathSegments[httpUrl.pathSegments.size - 1]
                    val params = str.split(".")
                    if (params.size == 8) {
                        val hsize = params[3].toInt()
                        val vsize = params[4].toInt()
                        val w = params[5].toInt()
                        val h = vsize * w / hsize
                        return Size(w, h)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun setImageWithUri(context: Context, imageView: ImageView, imageUrlString: String?) {
        // A null or empty URL returns before clearing, so the view keeps its current image.
        if (imageUrlString == null || imageUrlString == "") return
        // Clears the view first so the previous image is not shown while the new one loads.
        imageView.setImageDrawable(null)

        // 画像の読み込み
        val glide = YLGlideSupport.with(context)
        glide.load(imageUrlString, object : CustomTarget<Bitmap>() {
            //画像読み込み完了時
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Every completed load sets the bitmap and replays a 300 ms fade from transparent
                // to opaque.
                imageView.setImageBitmap(resource)

                //フェードイン
                val fadeInAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.duration = 300
                imageView.startAnimation(fadeInAnimation)
            }

            // Does nothing, so the view keeps whatever bitmap it was last given.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * ViewまたはViewGroupに表示されている画像類を消去し、メモリを開放
     */
    fun cleanupImage(view: View) {
        // Runs for every view in the tree, not only image views.
        view.background = null

        // imageview
        (view as? ImageView)?.apply { setImageDrawable(null) }

        //繰り返し背景
        (view as? YLBorderLayout)?.apply { setRepeatBackground(null) }

        (view.context as? Activity)?.apply {
            // Glide.with rejects a destroyed activity, so the clear is skipped then; return@apply
            // leaves only this block, and the children are still visited below.
            if (isDestroyed) {
                return@apply
            }
            Glide.with(this).clear(view)
        }

        // child
        (view as? ViewGroup)?.apply {
            // Recurses depth-first, so every descendant gets the same cleanup.
            val childCount = childCount
            for (i in 0 until childCount) {
                cleanupImage(getChildAt(i))
            }
        }
    }

    /**
     * imageAlpha runs from 0 (transparent) to 255 (opaque).
     */
    fun getImageAlpha( imageView: ImageView) : Int  {
        return imageView.imageAlpha
    }

    fun setImageAlpha(imageView: ImageView, alpha : Int) {
        imageView.imageAlpha = alpha
    }

}
