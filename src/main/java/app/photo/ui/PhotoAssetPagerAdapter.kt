/*
 * Supplies ViewPager pages of photos: setListItems builds a repeated item list, and
 * instantiateItem inflates a page per position, loads its image through Glide and registers the
 * page root with the fragment's pager. Image taps go to ToolbarToggleClickListener, and the
 * companion helpers fade layouts in and out.
 */
package app.photo.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.PagerPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.FadeOutAnimationListener
import li.yapp.sdk.features.photo.presentation.view.ToolbarToggleClickListener
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.support.YLGlideSupport

class PhotoAssetPagerAdapter(
    private val fragment : YLPhotoAssetFragment,
    activity: FragmentActivity
) : PagerAdapter() {

    private val inflater =
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val activity: Activity = activity
    /**
     * Holds the repeated list built by setListItems; a null entry gives a page with no image
     * loaded.
     */
    internal var items = ArrayList<YLPhotoDetailCell?>()

    companion object {
        // Shows the layout, then fades alpha from 0 to 1 over 300 ms; a null layout is skipped.
        fun fadeIn(adapter : PhotoAssetPagerAdapter, layout: ViewGroup?) {
            layout?.visibility = View.VISIBLE
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 300
            layout?.startAnimation(alphaAnimation)
        }

        // Fades alpha from 1 to 0 over 300 ms; the end of the fade is handled by
        // FadeOutAnimationListener.
        fun fadeOut(adapter : PhotoAssetPagerAdapter, layout: ViewGroup?) {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 300
            alphaAnimation.setAnimationListener(FadeOutAnimationListener(layout))
            layout?.startAnimation(alphaAnimation)
        }
    }

    override fun destroyItem(collection: View, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returning POSITION_NONE makes ViewPager drop and re-create every page on
     * notifyDataSetChanged, so a new list always shows fresh pages.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerPhotoAssetBinding.inflate(inflater, container, false)

        val item = items[position]
        val imageView = binding.imageView
        imageView.setOnClickListener(ToolbarToggleClickListener(fragment, this))
        if (item != null) {
            YLGlideSupport.with(activity).fitCenter(item.link.href, imageView)
        }
        // Inflated unattached, then added here at index 0; this root view is the page object that
        // isViewFromObject matches by identity.
        container.addView(binding.root, 0)

        YLCustomView.customCollectionView(activity, listOf(binding.root))
        fragment.binding!!.viewPager.setObjectForPosition(binding.root, position)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as View
    }

    // Short lists are padded and the whole list is repeated three times so the pager can wrap around.
    fun setListItems(listItems : List<YLPhotoDetailCell>) {
        // Example: one cell A becomes A, A, A and then nine items; two cells A, B become A, B, A,
        // B and then twelve items; three or more cells are not padded, and an empty list leaves
        // items empty.
        val lst = listItems.toMutableList()
        when (listItems.size) {
            1 -> {
                lst.add(listItems[0])
                lst.add(listItems[0])
            }
            2 -> {
                lst.add(listItems[0])
                lst.add(listItems[1])
            }
        }
        this.items = ArrayList()
        for (i in 0..2) {
            for (lstItem in lst) {
                items.add(lstItem)
            }
        }
    }
}
