/*
 * Loads a remote image into an ImageView through the app's Glide helper, with an optional Lottie
 * skeleton standing in until the image arrives. The skeleton is shown and the image hidden before
 * the request starts. The listener then swaps them when the bitmap is ready, or shows a fixed
 * no-image drawable on a 404. Any other failure leaves both views as they were, so the skeleton
 * stays up and the image stays invisible.
 */
package li.yapp.sdk.features.valvilia.presentation.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class ValviLiaImageLoader {

    fun loadImage(
        imageView: ImageView,
        skeletonView: LottieAnimationView?,
        imageUrl: String,
        backgroundColor: Int,
        scaleType: ImageView.ScaleType,
    ) {
        skeletonView?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the image's layout space, so the cell does not change
        // size when the image appears.
        imageView.visibility = View.INVISIBLE
        val context = imageView.context
        YLGlideSupport.with(context)
            .loadWithFadeIn(
                imageUrl,
                imageView,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Takes the first HttpException among Glide's root causes; a null
                        // exception or no HTTP cause leaves this null, and the branch below is
                        // skipped.
                        val invalidHttpsStatusCode =
                            e?.rootCauses
                                ?.firstOrNull { it is HttpException } as? HttpException

                        // A missing image (404) shows the placeholder instead of the error state
                        if (invalidHttpsStatusCode?.statusCode == 404) {
                            skeletonView?.visibility = View.INVISIBLE
                            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                            imageView.setImageResource(R.drawable.ec_connect_noimage)
                            imageView.setBackgroundColor(
                                imageView.context.getColor(
                                    R.color.ec_connect_no_image_background,
                                ),
                            )
                            imageView.visibility = View.VISIBLE
                            // Returning true marks the failure as handled, so Glide applies no
                            // error handling of its own to the target and the placeholder stays.
                            return true
                        }

                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        skeletonView?.visibility = View.INVISIBLE
                        // Scale type and background are set only on success, which undoes a
                        // FIT_CENTER and no-image background left by an earlier 404 on this view;
                        // returning false lets Glide deliver the bitmap itself.
                        imageView.scaleType = scaleType
                        imageView.setBackgroundColor(backgroundColor)
                        imageView.visibility = View.VISIBLE
                        return false
                    }
                },
            )
    }
}
