package li.yapp.sdk.features.coupon.presentation.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glideの画像ロードを待って画面遷移を開始するリスナー
 */
internal class YLCouponDetailFragmentDownloadImageClosure(val fragment: YLCouponDetailFragment) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Resumes the postponed enter transition even when the image fails, so the screen never
        // stays held back waiting for it.
        fragment.activity?.supportStartPostponedEnterTransition()
        // Returning false lets Glide go on to its normal failure handling, such as setting an
        // error drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // 最初のリソースで遷移を開始する
        if (isFirstResource) {
            // The first resource delivered, the thumbnail or the final image when it comes first,
            // starts the transition; a later one finds it started.
            fragment.activity?.supportStartPostponedEnterTransition()
        }
        // False lets Glide still place the drawable into the target.
        return false
    }
}
