/*
 * Shows the cards in a ViewPager2 with a row of dot indicators below it. onCreateView moves any
 * query string from the tab link into `query`, which goes to the adapter together with a listener
 * that clears it. onResume reloads unless the current page reports an open wait dialog. reloadData
 * launches loadStampcards in the view's lifecycle scope. updateViews replaces the adapter's links
 * in reversed order and jumps to the last page.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.weldetor.loadStampcards
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentScrollWeldetorBinding
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import li.yapp.sdk.model.api.YLService

@AndroidEntryPoint
internal class YLScrollWeldetorFragment : Hilt_YLScrollWeldetorFragment() {

    /**
     * Query to hand over to the stamp card at the specified index
     */
    private var query: String? = null
    /**
     * These view references are set in onCreateView and read by the page callback, onResume and
     * updateViews.
     */
    private var viewPager: ViewPager2? = null
    private var adapter: WeldetorPagerAdapter? = null
    private var layoutInflater: LayoutInflater? = null
    private var pageControl: LinearLayout? = null

    /**
     * WeldetorPagerAdapter に注入する EventListenerの定義
     */
    private val removeStampEventQueryListener = object : RemoveStampEventQueryListener {
        override fun removeStampEventQuery() {
            query = null
        }
    }

    @Inject
    lateinit var apiService: YLService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        layoutInflater = inflater // ページコントロールのViewの生成に使うので事前に格納しておく
        val binding = FragmentScrollWeldetorBinding.inflate(inflater,container,false)
        viewPager = binding.viewPager
        pageControl = binding.pageControl

        // query が未設定の場合は tabbarLink のクエリを取り出し、リンクからは取り除く.
        if (query == null) {
            val uri = Uri.parse(tabbarLink.href)

            // For example, an href of "card?x=1" gives the query "x=1" and leaves the href as
            // "card", so the query is handed over only once.
            uri.query?.let { q ->
                tabbarLink.href = uri.buildUpon().clearQuery().toString()
                query = q
            }
        }

        adapter = WeldetorPagerAdapter(this, query, removeStampEventQueryListener)
        viewPager?.also {
            it.adapter = adapter
            it.isSaveEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Fragment.resources needs an attached context, so the callback stops here
                    // when the fragment is detached.
                    if (activity == null) return
                    pageControl?.removeAllViews()
                    adapter?.also { adapter ->
                        val maxCount = adapter.links.size
                        // With three links, position 2 hides the dots, while positions 0 and 1
                        // show three dots. INVISIBLE keeps the row's space, so the layout does not
                        // shift.
                        if (position == maxCount - 1) {
                            pageControl?.visibility = View.INVISIBLE
                            return
                        }
                        pageControl?.visibility = View.VISIBLE
                        // One dot is drawn per link, and only the selected one gets the "on"
                        // drawable.
                        for (i in 0 until maxCount) {
                            val pager_circle = layoutInflater?.inflate(
                                R.layout.weldetor_page_control_circle,
                                pageControl,
                                false
                            ) as ImageView?
                            if(i == position) {
                                pager_circle?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.weldetor_page_control_circle_on, null))
                            }
                            pageControl?.addView(pager_circle)
                        }
                    }
                }
            })
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val adapter = this.adapter ?: return
        val viewPager = viewPager ?: return

        if(adapter.links.size > 0) {
            // This looks up the current page's fragment by the "f" + id tag that
            // FragmentStateAdapter assigns, which matches the position when item ids are
            // positions.
            val f = childFragmentManager.findFragmentByTag("f" + viewPager.currentItem)
            // Only a true result skips the reload; null or false falls through to reloadData.
            if (f is YLWeldetorFragment) f.existsWaitDialog()?.let { waitDialog ->
                if(waitDialog) return
            }
        }

        reloadData()
    }

    override fun reloadData() {
        // Because the job is scoped to the view lifecycle, it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadStampcards()
        }
    }

    internal fun updateViews(json: YLWeldetorListJSON) {
        val adapter = this.adapter ?: return
        // 既存のカードがあり、エントリ数が増えていれば新しいカードが追加されたとみなす
        val hasNewCard = adapter.links.size > 0 && json.feed.entry.size > adapter.links.size
        // Each entry must carry at least one link, because first() throws on an empty list.
        val links = Observable.fromIterable(json.feed.entry)
            .map { entry -> entry.link.first() }
            .toList()
            .blockingGet()
        // After reversing, the feed's first entry sits on the last page, which the next lines
        // select.
        links.reverse()
        adapter.links = links
        adapter.notifyDataSetChanged()
        viewPager?.currentItem = adapter.links.size - 1
        if (hasNewCard) {
            Toast.makeText(activity, R.string.message_weldetor_added_new_card, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * removeStampEventQuery関数定義
     */
    internal interface RemoveStampEventQueryListener {
        fun removeStampEventQuery()
    }

    companion object {
        private const val TAG = "YLScrollWeldetorFragment"
    }
}
