/*
 * Shows one book entry at a time: the horizontal scroll view reports page changes, and bindEntry
 * fills the title, summary, authors, category rows and read/buy buttons from entries.
 * onViewCreated styles the views, registers itself as scroll delegate, then launches loading
 * through BookDetailLoadAction on the view lifecycle. The binding lives from onCreateView to
 * onDestroyView, and code that touches it returns early while it is null. Content only appears
 * once entries holds the list the given positions index into.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ebook.presentation.BookDetailLoadAction
import app.ebook.presentation.ClickHandler
import app.ebook.presentation.FragmentActionLambda
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel

/**
 * 書籍詳細画面のFragment
 * 横スクロールで表示するentryを切り替える
 */
@AndroidEntryPoint
class YLBookDetailFragment() : Hilt_YLBookDetailFragment(), YLHorizontalScrollViewDelegate {
    /**
     * 表示するentryの一覧
     */
    @JvmField
    var entries: List<YLBookDetailJSON.Entry>? = null
    /**
     * Cleared in onDestroyView so the destroyed view hierarchy is not retained.
     */
    var binding: FragmentBookDetailBinding? = null
    /**
     * The view model is built through its Hilt assisted factory from the tab bar link: its last
     * path segment is the function id and its "id" query parameter the book id.
     */
    val viewModel: BookDetailViewModel by viewModels(
        extrasProducer = {
            FragmentActionLambda(this, 2).invoke() as CreationExtras
        }
    )
    /**
     * 画面トラッキングに使う画面名
     */
    var screenName: String? = null
    var screenSection: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBookDetailBinding.inflate(inflater, container, false).apply {
            // The progress area hosts Compose content and shows an indeterminate spinner inside
            // MaterialTheme.
            progress.setContent {
                MaterialTheme {
                    CircularProgressIndicator()
                }
            }
        }
        // The binding was assigned just above, so this check cannot fail here.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            requireActivity().apply {
                YLCustomView.customListViewCell(this, binding.cell)
                YLCustomView.customListViewCellText(this, binding.title)
                YLCustomView.customListViewCellDetailText(this, binding.summary)
                YLCustomView.customListViewCellDetailText(this, binding.author)
                YLCustomView.customListViewCellText(this, binding.authorTitle)
            }
            // Page changes from the scroll view now arrive at onHorizontalScrollPageChanged.
            binding.scrollView.delegate = this
        }
        // Loading starts only after the views are styled and the delegate is set.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking is skipped until screenName is set, but section may be null.
        val screen = screenName ?: return
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), screen, screenSection)
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    /**
     * YLHorizontalScrollViewでページが変化したことを受け取るデリゲートメソッド
     */
    override fun onHorizontalScrollPageChanged(page: Int) {
        bindEntry(page)
    }

    /**
     * entriesで選択したtitle・summary・authors・カテゴリ・リンクを画面に設定する
     * @param position 表示の対象となるentriesの要素のposition
     */
    fun bindEntry(position: Int) {
        val context = requireActivity()
        val binding = binding ?: return
        // With entries null every field is cleared and both buttons are hidden; a position outside
        // the list throws IndexOutOfBoundsException.
        val entry = entries?.get(position)
        binding.title.text = entry?.title
        binding.summary.text = entry?.summary
        // author*は1つでも存在しないときはすべて非表示
        val authors = entry?.authorsWithComma(context)
        // A null or empty author string hides the value and its label together, so no label
        // appears without text.
        if(authors.isNullOrEmpty()){
            binding.author.visibility = View.GONE
            binding.authorTitle.visibility = View.GONE
        }else{
            binding.author.text = authors
            binding.author.visibility = View.VISIBLE
            binding.authorTitle.visibility = View.VISIBLE
        }

        // childViewの生成
        // カテゴリは複数存在することが許される
        val tableLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // findViewWithTag returns a single match, so the loop removes tagged rows one by one until
        // none remain; without it, category rows from earlier pages would pile up on every rebind.
        while (true){
            // 入れ直しのためAfterInsertタグをひとつ見つけてremoveする。0になるまで繰り返す
            val child = binding.infoTable.findViewWithTag<View>("AfterInsert")
            if (child != null) {
                binding.infoTable.removeView(child)
            } else {
                break
            }
        }
        // カテゴリセル追加
        if(entry != null){
            val categories = entry.category
            if(categories != null){
                categories.forEach{ category ->
                    val row = TableRow(context);
                    val cellLayoutParams = TableRow.LayoutParams()
                    cellLayoutParams.span = 1
                    TextView(context).apply {
                        this.text = category.label
                        this.layoutParams = tableLayoutParams
                        this.setPadding(0, 0, 15, 0)
                        YLCustomView.customListViewCellText(context, this)
                    }.let { row.addView(it,cellLayoutParams) }
                    TextView(context).apply {
                        this.text = category.term
                        this.layoutParams = tableLayoutParams
                        YLCustomView.customListViewCellDetailText(context, this)
                    }.let { row.addView(it,cellLayoutParams) }
                    // The tag marks the row as removable on the next bind.
                    row.tag = "AfterInsert"
                    binding.infoTable.addView(row)
                }
            }
        }

        // リンクボタン追加
        val links = entry?.link ?: listOf()
        // read is the first link whose rel is not "via" (a null rel counts), and buy is the first
        // with rel "via". Example: links [via, alternate] give read=alternate and buy=via.
        val read = links.filter{ it.rel != "via" }.firstOrNull()
        val buy = links.firstOrNull{ it.rel == "via" }
        if(read == null){
            binding.buttonRead.visibility = View.GONE
        }else{
            binding.buttonRead.visibility = View.VISIBLE
            binding.buttonRead.text = read.title
            // position is captured so the reader opens the entry that was shown.
            binding.buttonRead.setOnClickListener(ClickHandler(this, position, read, 0))
        }
        if(buy == null){
            binding.buttonBuy.visibility = View.GONE
        }else{
            binding.buttonBuy.visibility = View.VISIBLE
            binding.buttonBuy.text = buy.title
            binding.buttonBuy.setOnClickListener {
                val text = getString(R.string.analytics_action_button)
                // The purchase event is sent only after startActivity succeeds. If no activity can
                // open the URL, the exception is caught and no event is sent.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buy.href)))
                    AnalyticsManager.sendEventForBookDetailPurchase(
                        requireActivity(),
                        navigationTitle ?: "",
                        buy.title + text,
                        buy.title
                    )
                } catch (e: ActivityNotFoundException) {
                    e.message
                }
            }
        }
    }

    /**
     * viewLifecycleOwnerのlifecycleScopeで書籍詳細を読み込み、画面に反映する。
     */
    override fun reloadData() {
        // Runs on the view lifecycle, so loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The action gets this fragment and runs inside the coroutine, so it can suspend.
            BookDetailLoadAction(this@YLBookDetailFragment)()
        }
    }

    /**
     * A tapped cover opens its entry in the book reader.
     */
    fun onPageClicked(entry: YLBookDetailJSON.Entry) {
        // The entry travels with the redirect config to YLBookReaderActivity.
        YLRedirectConfig.from(this).entry(entry).activityClass(YLBookReaderActivity::class.java).redirect()
    }

    fun sendScreenTracking(screen: String, section: String?) {
        // Unlike onResume, this sends tracking with any screen name the caller gives.
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), screen, section)
    }

    companion object
}
