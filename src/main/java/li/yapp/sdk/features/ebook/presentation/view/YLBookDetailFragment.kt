package li.yapp.sdk.features.ebook.presentation.view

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
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel

/**
 * 書籍詳細画面のFragment
 * 横スクロールで表示するentryを切り替える
 */
@AndroidEntryPoint
class YLBookDetailFragment() : YLBaseFragment(), YLHorizontalScrollViewDelegate {
    override var navigationTitle: String? = null
    /**
     * 表示するentryの一覧
     */
    private var entries: List<YLBookDetailJSON.Entry>? = null
    private var binding: FragmentBookDetailBinding? = null
    /**
     * The view model is built through its Hilt assisted factory from the fragment arguments, so
     * requireArguments throws if the fragment has no arguments.
     */
    private val viewModel: BookDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BookDetailViewModel.Factory> { factory ->
                factory.create(requireArguments())
            }
        }
    )
    /**
     * 画面トラッキングに使う画面名
     */
    private var screenName: String? = null
    private var screenSection: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBookDetailBinding.inflate(inflater, container, false).apply {
            // A Compose progress indicator is placed inside the view-based layout.
            progress.setContent {
                MaterialTheme {
                    CircularProgressIndicator()
                }
            }
        }
        return requireNotNull(binding).root
    }

    /**
     * Clears the binding so views are not held after the view is destroyed; bindEntry returns
     * early while it is null.
     */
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
            binding.scrollView.delegate = this
        }
        // Loading starts only after the views are styled and the scroll delegate is set, so the
        // first bindEntry finds a ready layout.
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        // Before the first successful load screenName is null and no tracking is sent; reloadData
        // sends the first screen event itself.
        val screen = screenName ?: return
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), screen, screenSection)
    }

    /**
     * Left empty because loading is shown through the progress view in the layout, not a dialog.
     */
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
        // A position outside entries throws here; a null entries list gives null, which hides the
        // authors and both link buttons.
        val entry = entries?.get(position)
        binding.title.text = entry?.title
        binding.summary.text = entry?.summary
        // author*は1つでも存在しないときはすべて非表示
        val authors = entry?.authorsWithComma(context)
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
        // Rows added for the previous entry are all tagged AfterInsert. Every one is removed so
        // switching pages does not pile up category rows.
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
                    // Each category adds one row with its label and term in two cells.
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
                    // This tag must match the one removed above, or rows from earlier entries stay
                    // in the table.
                    row.tag = "AfterInsert"
                    binding.infoTable.addView(row)
                }
            }
        }

        // リンクボタン追加
        val links = entry?.link ?: listOf()
        // The first link whose rel is not "via" becomes the read button and the first "via" link
        // becomes the buy button. With no links, both buttons are hidden.
        val read = links.filter{ it.rel != "via" }.firstOrNull()
        val buy = links.firstOrNull{ it.rel == "via" }
        if(read == null){
            binding.buttonRead.visibility = View.GONE
        }else{
            binding.buttonRead.visibility = View.VISIBLE
            binding.buttonRead.text = read.title
            binding.buttonRead.setOnClickListener {
                // position is captured so the view model knows which entry was opened.
                viewModel.onReadClick(requireActivity(), position, read)
            }
        }
        if(buy == null){
            binding.buttonBuy.visibility = View.GONE
        }else{
            binding.buttonBuy.visibility = View.VISIBLE
            binding.buttonBuy.text = buy.title
            binding.buttonBuy.setOnClickListener {
                viewModel.onBuyClick(requireActivity(), buy)
            }
        }
    }

    /**
     * viewLifecycleOwnerのlifecycleScopeで書籍詳細を読み込み、画面に反映する。
     */
    override fun reloadData() {
        // Runs on the view lifecycle, so loading is cancelled when the view is destroyed. A null
        // result leaves the screen unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            val detail = viewModel.loadBookDetail() ?: return@launch
            entries = detail.entries
            // Without a detail title, the base fragment's navigation title is used.
            navigationTitle = detail.title ?: super.navigationTitle
            screenName = detail.screenName
            screenSection = detail.screenSection
            screenName?.let { sendScreenTracking(it, screenSection) }
            // The first entry is shown at once, because a page-change callback only comes from
            // scrolling.
            if (!entries.isNullOrEmpty()) {
                bindEntry(0)
            }
        }
    }

    private fun sendScreenTracking(screen: String, section: String?) {
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), screen, section)
    }

    companion object
}
