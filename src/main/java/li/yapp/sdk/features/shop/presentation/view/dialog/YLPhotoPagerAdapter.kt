/*
 * Serves one YLPhotoFragment per YLLink in urls. Clicks from each page are forwarded to this
 * adapter's own callBack.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import li.yapp.sdk.model.gson.YLLink

class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm), YLPhotoFragment.CallBack {

    interface CallBack {
        fun onClick()
    }

    val urls: MutableList<YLLink> = ArrayList()
    var callBack: CallBack? = null

    override fun getItem(position: Int): Fragment {
        // A new fragment is created for the link's href, and the adapter registers itself as that
        // fragment's click receiver.
        return YLPhotoFragment.getInstance(urls[position].href).apply { callBack = this@YLPhotoPagerAdapter }
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, so a replaced
        // urls list shows up.
        return POSITION_NONE
    }

    override fun onClick() {
        callBack?.onClick()
    }

    companion object
}
