package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.animation.AnimationListenerAdapter
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import pagechange.SimplePageChangeListener

/**
 * ECconnect詳細画面
 */
internal class YLValviLiaDetailFragment : Fragment() {

    /**
     * Null when no image view is bound. Every use goes through ?. so a callback that arrives after
     * the view is gone does nothing.
     */
    private var imageBinding: ContentValviliaDetailImageBinding? = null

    private val viewModel: YLValviLiaDetailViewModel by viewModels()

    class SetImageListViewPageChangeListener(
        private val binding: ContentValviliaDetailImageBinding,
        private val images: List<ProductInfo.Image>,
    ) : SimplePageChangeListener() {

        // Arrows show only where a neighbour exists. With one image both stay hidden, e.g. size 1
        // gives 0 < 0 and 0 < 0, both false.
        override fun onPageSelected(position: Int) {
            binding.leftArrow.visibility = if (0 < position) View.VISIBLE else View.GONE
            binding.rightArrow.visibility = if (position < images.size - 1) View.VISIBLE else View.GONE
            // The range check keeps an out-of-range position from throwing. In that case the
            // previous caption stays on screen.
            if (position in images.indices) {
                binding.imageComment.text = images[position].alt
            }
        }
    }

    class ImagePagerAdapter {
        companion object
    }

    class ColorVariationItemAdapter {
        companion object
    }

    class ImageClickListenerCallback(
        private val fragment: YLValviLiaDetailFragment,
    ) : YLValviLiaImagePagerDialog.Callback {

        /**
         * Keeps the inline pager in step with the page last shown in the image dialog.
         */
        override fun changeImagePosition(position: Int) {
            fragment.imageBinding?.imagePager?.currentItem = position
        }
    }

    class CloseNavigationListener(
        private val activity: YLMainActivity,
    ) : AnimationListenerAdapter() {

        /**
         * The navigation bar is shown again only after the close animation ends, not when it
         * starts.
         */
        override fun onAnimationEnd(animation: Animation?) {
            activity.setNavigationBarVisibility(View.VISIBLE)
        }
    }

    class CloseTabBarListener(
        private val activity: YLMainActivity,
    ) : AnimationListenerAdapter() {

        override fun onAnimationEnd(animation: Animation?) {
            activity.setTabBarVisibility(View.VISIBLE)
        }
    }

}
