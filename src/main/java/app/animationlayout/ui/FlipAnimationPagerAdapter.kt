/*
 * Supplies one page per home entry to a JazzyViewPager. Each page is an inflated image view that
 * loads the entry's content image through YLGlideSupport. When the entry's first link has a
 * non-empty href, a tap routes through YLRouter and shows a snackbar if routing fails. The pager
 * must be a JazzyViewPager, because every page is registered with it by position.
 */
package app.animationlayout.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.databinding.PagerHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.support.YLGlideSupport

/**
 * jazzyViewPagerを利用するPagerAdapter
 */
class FlipAnimationPagerAdapter(
    private val fragment: YLHomeFlipAnimationFragment,
    context: FragmentActivity
) : PagerAdapter() {
    private val context: Context = context
    private val inflater: LayoutInflater

    var items: ArrayList<YLHomeJSON.Entry> = arrayListOf()

    init {
        // The inflater comes from the activity passed in, so it is fixed for the adapter's
        // lifetime.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun destroyItem(collection: View, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerHomeFlipAnimationBinding.inflate(inflater, container, false)
        val view = binding.imageView

        // Position must lie within items, or this lookup throws.
        val entry = items[position]
        val imageSize = entry.getContentImageSize(context)

        // When no image size can be derived, no load starts and the page stays blank.
        imageSize?.let {
            YLGlideSupport.with(context).centerCrop(entry.contentImageUrl, view, it, true)
        }

        // Only the first link is considered, and an empty href leaves the page without a click
        // listener.
        val link = entry.link?.get(0)
        // クリック設定
        if (link?.href != null && link.href.isNotEmpty()) {
            view.setOnClickListener {
                val result = YLRouter.redirectToActivity(fragment, entry)
                if (result is Router.RedirectResult.Error) {
                    fragment.activity?.makeSnackbar(view, result.errorMessage.get(view.context))?.show()
                }
            }
        }

        val root = binding.root

        (container as ViewPager).apply {
            // The cast fails for a plain ViewPager, so this adapter works only with
            // JazzyViewPager.
            addView(root, 0)
            (this as JazzyViewPager).setObjectForPosition(root, position)
        }

        return root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The returned root view doubles as the page key, so identity comparison ties each page to
        // its view.
        return view === obj
    }
}
