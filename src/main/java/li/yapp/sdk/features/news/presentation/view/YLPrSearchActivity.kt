/*
 * Runs a search screen: it takes a request URL from the launch intent, hands it to a view model,
 * and shows the view model's cell list in a RecyclerView with two layouts, one for search results
 * and one for history. The activity observes the view model's LiveData. The cell list feeds the
 * adapter and decides whether swipe-to-delete is on, and action values hide the keyboard or show
 * error snackbars. The view model calls back through its Callback interface to redirect, cancel or
 * hide the keyboard; that callback is set in onCreate and cleared in onDestroy. A chosen link goes
 * back to the caller as a result extra, which parseActivityResult reads.
 */
package li.yapp.sdk.features.news.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerToListViewScrollListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity(), YLPrSearchViewModel.Callback {
    companion object {
        /**
         * Writes the URI as a string under the key that onCreate reads, so the two key strings
         * must stay identical.
         */
        fun createLaunchIntent(context: Context, uri: Uri): Intent {
            return Intent(context, YLPrSearchActivity::class.java).also {
                it.putExtra("EX_REQUEST_URL", uri.toString())
            }
        }

        /**
         * Reads the key that redirect writes; orEmpty turns a missing extra into an empty string,
         * so toUri is never handed null.
         */
        fun parseActivityResult(data: Intent): Uri {
            return data.getStringExtra("EX_TRANSITION_URL").orEmpty().toUri()
        }
    }

    //region Member

    private val viewModel: YLPrSearchViewModel by viewModels()

    /**
     * Assigned in onCreate; as a lateinit property it throws if touched before then.
     */
    private lateinit var binding: ActivityPrSearchBinding

    /**
     * Built with the activity as context, which the adapter later hands to the Glide request
     * helper when it preloads images.
     */
    private val adapter: Adapter = Adapter(context = this@YLPrSearchActivity)

    //endregion

    //region Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pr_search)
        binding.lifecycleOwner = this

        val requestUrl: String? = intent.getStringExtra("EX_REQUEST_URL")

        // Receives the raw extra, which is null if the activity was started without
        // createLaunchIntent.
        viewModel.setUrl(requestUrl)
        // Registers this activity for view model callbacks; onDestroy undoes it with
        // setCallback(null).
        viewModel.setCallback(this)

        binding.viewModel = viewModel

        val application = application as BaseApplication
        val editTextColor: SimpleColorFilter = SimpleColorFilter(application.getColor("tableviewcell-text-color"))

        // KeyPath "**" matches every layer, so the whole progress animation takes the text color.
        binding.progress.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(editTextColor))

        val searchBarShape = GradientDrawable().apply {
            // Gives the search bar the same text color at 10% alpha, with rounded corners from a
            // dimension resource.
            setColor(YLColorUtil.changeAlpha(color = application.getColor("tableviewcell-text-color"), alpha = 0.1f))
            cornerRadius = resources.getDimension(R.dimen.pr_search_serch_bar_radius)
        }

        binding.searchBar.background = searchBarShape

        binding.resultList.adapter = adapter

        // The last argument is the number of items preloaded ahead of the visible ones.
        binding.resultList.addOnScrollListener(
            RecyclerToListViewScrollListener(
                ListPreloader(Glide.with(this), adapter, adapter, 10)
            )
        )

        // After any insertion the list jumps back to position 0, so a new result set shows from
        // its first row and does not keep the old scroll offset.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                (binding.resultList.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            }
        })

        // Only left is allowed, for both drag and swipe, but onMove returns false, so rows can
        // never be reordered; only the swipe has an effect.
        val callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
                // Passes the swiped row's position in the adapter; the view model decides what to
                // remove and publishes a new cell list.
                viewModel.onHistoryCellSwiped(index = viewHolder.bindingAdapterPosition)
            }
        }

        val itemTouchHelper = ItemTouchHelper(callback)

        // The first cell alone decides for the whole list. If the first cell is HISTORY, every row
        // can be swiped. An empty list or a result list attaches null, which detaches the helper.
        viewModel.cells.observe(this) { cells ->
            adapter.submitList(cells)
            // Swiping is only offered while history cells are shown.
            itemTouchHelper.attachToRecyclerView(
                if (cells.firstOrNull()?.cellType == YLPrSearchCell.CellType.HISTORY) binding.resultList else null
            )
        }
        // A Done action means results are shown, so the keyboard is put away.
        viewModel.resultData.observe(this) { action ->
            if (action == YLPrSearchViewModel.Action.Done) {
                hideSoftwareKeyboard()
            }
        }
        viewModel.historyData.observe(this) { action ->
            if (action == YLPrSearchViewModel.Action.Failed) {
                // Failing to load history and failing to delete history show different messages.
                showErrorSnackbar(R.string.snackbar_load_data_unknown_error_message)
            }
        }
        viewModel.deleteHistory.observe(this) { action ->
            if (action == YLPrSearchViewModel.Action.Failed) {
                showErrorSnackbar(R.string.error_message_failure)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the reference so the view model, which can outlive this activity, no longer calls
        // into a destroyed one.
        viewModel.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen puts the cursor back in the search
        // field.
        binding.searchBarText.requestFocus()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            (keyCode == KeyEvent.KEYCODE_BACK) && (viewModel.resultData.value == YLPrSearchViewModel.Action.Done) -> {
                binding.searchBarText.requestFocus()
                false
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    //endregion

    private fun showErrorSnackbar(@StringRes messageRes: Int) {
        // Clears focus from the search field along with the keyboard before the message appears.
        hideSoftwareKeyboard()
        makeSnackbar(binding.root, getString(messageRes)).show()
    }

    //region Callback

    override fun onResultCountClick() {
        binding.searchBarText.requestFocus()
    }

    /**
     * Puts link.href under the key that parseActivityResult reads, sets RESULT_OK, then closes the
     * screen.
     */
    override fun redirect(link: YLLink) {
        setResult(
            Activity.RESULT_OK,
            Intent().also {
                it.putExtra("EX_TRANSITION_URL", link.href)
            }
        )

        finish()
    }

    /**
     * Does nothing unless the focused view is an EditText. It hides the keyboard with the field's
     * window token and, only if that call reports success, calls again with the application window
     * token.
     */
    override fun hideSoftwareKeyboard() {
        (currentFocus as? EditText)?.run {
            clearFocus()

            ((getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).also { methodManager: InputMethodManager ->
                if (methodManager.hideSoftInputFromWindow(windowToken, 0)) {
                    methodManager.hideSoftInputFromWindow(applicationWindowToken, 0)
                }
            })
        }
    }

    /**
     * Closes without setResult, so the caller gets the default cancelled result and no URL.
     */
    override fun onCancelClick() {
        finish()
    }

    //endregion

    class Adapter(val context: Context) : ListAdapter<YLPrSearchCell, ViewHolder>(DiffCallback), ListPreloader.PreloadModelProvider<String>, ListPreloader.PreloadSizeProvider<String> {
        /**
         * Cells are matched by title alone, so two cells with equal titles count as the same item
         * and a change between them is shown as a content update.
         */
        object DiffCallback : DiffUtil.ItemCallback<YLPrSearchCell>() {
            override fun areItemsTheSame(
                oldItem: YLPrSearchCell,
                newItem: YLPrSearchCell
            ): Boolean {
                return oldItem.title == newItem.title
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: YLPrSearchCell,
                newItem: YLPrSearchCell
            ): Boolean {
                return oldItem == newItem
            }
        }

        override fun getPreloadItems(position: Int): List<String> {
            // A cell with an empty imageUrl gives no preload request.
            return getItem(position).imageUrl.takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: emptyList()
        }

        /**
         * Preloads at original size, with no downscaling.
         */
        override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
            return YLGlideSupport.with(context).getRequest(
                url = imageUrl,
                override = Target.SIZE_ORIGINAL
            )
        }

        /**
         * Returns null when parseImageUrlToSize cannot get a size from the URL.
         */
        override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int): IntArray? {
            return YLImageUtil.parseImageUrlToSize(
                context,
                imageUrl
            )?.run {
                intArrayOf(width, height)
            }
        }

        /**
         * These numbers must match the branches of onCreateViewHolder: 0 for search results, 1 for
         * history.
         */
        override fun getItemViewType(position: Int): Int = when (getItem(position).cellType) {
            YLPrSearchCell.CellType.SEARCH_RESULT -> 0
            YLPrSearchCell.CellType.HISTORY -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
            0 -> {
                PrSearchViewHolder(
                    binding = CellPrSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                PrHistoryViewHolder(
                    binding = CellPrHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Any other view type falls back to the search-result layout.
                PrSearchViewHolder(
                    binding = CellPrSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Both holder types bind the same cell object; only the layout differs.
            when (holder) {
                is PrSearchViewHolder -> {
                    holder.binding.cell = getItem(position)
                }

                is PrHistoryViewHolder -> {
                    holder.binding.cell = getItem(position)
                }
            }
        }
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can set the cell.
     */
    class PrSearchViewHolder(val binding: CellPrSearchBinding) : ViewHolder(binding.root) {
    }

    class PrHistoryViewHolder(val binding: CellPrHistoryBinding) : ViewHolder(binding.root) {
    }
}
