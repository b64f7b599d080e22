/*
 * Displays a stamp card: it fetches entries with apiService.getWeldetor, fills the header, footer
 * and grid, and hands the entries to WeldetorAdapter. Each load compares the new entries with the
 * previous ones, queues newly stamped entries that carry a link in waitDialogEntries, and
 * redirects to the head of that queue. On each return, processNextWaitEntry drops the head and
 * redirects to the next, fires a reload event once the card completes, or else lets the stamps
 * reload. Stamps are put through requestPutStamp, either from a scanned barcode after a confirm
 * dialog or once from the stamp-event query argument, and success reloads with isRetry set.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent

import app.weldetor.WeldetorAdapter
import app.weldetor.collectClosedDialog
import app.weldetor.showStampAddedToast
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.databinding.FragmentWeldetorBinding
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorResultJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime

@AndroidEntryPoint
class YLWeldetorFragment : Hilt_YLWeldetorFragment() {

    companion object {
        private val logTag = YLWeldetorFragment::class.java.simpleName
        /**
         * Serializes the link into the arguments in newInstance and parses it back on every
         * loadStamps call.
         */
        private val gson = YLGsonUtil.gson()

        /**
         * Stores the link as JSON under "link"; when stampEventQuery is null the key is left out,
         * so onCreate reads null and no stamp is put on the first load.
         */
        fun newInstance(link: YLLink, stampEventQuery: String?): YLWeldetorFragment {
            return YLWeldetorFragment().apply{
                arguments = Bundle().apply {
                   putString("link", gson.toJson(link))
                    stampEventQuery?.let {
                        putString("BUNDLE_KEY_STAMP_EVENT_QUERY", stampEventQuery)
                    }
                }
            }
        }
    }

    @Inject lateinit var apiService: YLService
    private var binding: FragmentWeldetorBinding? = null
    private var adapter: WeldetorAdapter? = null
    /**
     * Set when a scanner result arrives; Android delivers onActivityResult before onResume, so the
     * next onResume only clears it instead of reloading.
     */
    private var skipNextResume: Boolean = false
    /** 画面トラッキング用の画面名 */
    private var screenName: String? = null
    /** 画面トラッキング用のID */
    private var screenId: String? = null
    /** 前回通信時の最終更新時刻 */
    private var lastUpdated: String? = null
    /** スタンプ完了時 */
    private var stampCompletePending: Boolean = false
    /** リダイレクト中 */
    private var redirected: Boolean = false

    /**
     * Read from the arguments in onCreate and consumed once by updateAdapter.
     */
    private var stampEventQuery: String? = null
    /**
     * Entries from the last successful load; setWaitDialogEntry compares the new feed with them
     * index by index before they are replaced.
     */
    var stampEntries: List<YLWeldetorJSON.Entry> = ArrayList()
    /**
     * Queue of newly stamped entries with a link; index 0 is the entry currently redirected to,
     * and it is removed when the user comes back.
     */
    var waitDialogEntries: ArrayList<YLWeldetorJSON.Entry> = arrayListOf()
    fun existsWaitDialog(): Boolean = waitDialogEntries.size > 0

    /**
     * Handles only request code 2, which the footer uses to start the barcode reader, with
     * RESULT_OK; a missing intent or a false validity flag shows the invalid-code message at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            val isValidBarCode = data?.getBooleanExtra("EX_IS_VALID_BARCODE", false) ?: false

            if (data == null || !isValidBarCode) {
                showInvalidCodeMessage()
                return
            }

            if (extras?.containsKey("INTENT_RESULT_BARCODE") == true) {
                val barcodeStr = extras.getString("INTENT_RESULT_BARCODE")
                skipNextResume = true

                if (barcodeStr != null && URLUtil.isValidUrl(barcodeStr)) {
                    val uri = YLUri.from(requireContext(), barcodeStr)
                    // The URL must be on the API host and contain "/qr/" in its text, or be on an
                    // exception host; an API-host URL without "/qr/" falls through to the
                    // invalid-code message.
                    val isApiHost = uri.isApiHost && uri.toString().indexOf("/qr/") > -1
                    val isException = uri.isExceptionHost()
                    if (isApiHost || isException) {
                        // Captured when the dialog is built so the OK callback passes that
                        // activity; requestPutStamp returns early if it is null.
                        val activity = activity
                        AlertDialog.Builder(requireActivity()).run {
                            setTitle(R.string.dialog_weldetor_stamped_title)
                            setPositiveButton(android.R.string.ok) { _, _ ->
                                lifecycleScope.launch { requestPutStamp(activity, barcodeStr) }
                            }
                            // Dismisses without any request; the user can scan again from the
                            // footer button.
                            setNegativeButton(R.string.dialog_weldetor_stamped_try_again) { dialog, _ ->
                                dialog.dismiss()
                            }
                            setCancelable(true)
                            create().show()
                        }
                        return
                    }
                }

                showInvalidCodeMessage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // リダイレクト先から戻ったら次の待機エントリを処理する
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A Fragment dispatches ON_RESUME after onResume returns, so onResume sees
                // redirected still true and leaves the return to this block, which then clears it.
                if (redirected) {
                    redirected = false
                    // When no further redirect started and no reload event fired, the card is
                    // refreshed instead.
                    if (!processNextWaitEntry()) {
                        loadStamps(false)
                    }
                }
            }
        }
        stampEventQuery = arguments?.getString("BUNDLE_KEY_STAMP_EVENT_QUERY")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeldetorBinding.inflate(inflater, container, false)
        if(adapter == null) {
            // onDestroyView nulls the adapter, so a recreated view builds a fresh one bound to
            // this fragment.
            adapter = WeldetorAdapter(this@YLWeldetorFragment)
        }
        binding!!.gridView.adapter = adapter
        Handler(Looper.getMainLooper())
        viewLifecycleOwner.lifecycleScope.launch { collectClosedDialog() }
        return binding!!.root
    }

    /**
     * Clearing lastUpdated makes the next getWeldetor request pass null for it; stampEntries and
     * the wait queue are kept across view recreation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        lastUpdated = null
    }

    /**
     * Apart from the scanner and redirect cases, a resume either advances the wait queue or
     * reloads the stamps.
     */
    override fun onResume() {
        super.onResume()
        when {
            // barcode scanner起動直後は無視
            skipNextResume -> {
                skipNextResume = false
            }
            redirected -> {
                // redirecting
            }
            else -> {
                if (!processNextWaitEntry()) {
                    loadStamps(false)
                }
            }
        }
    }

    /**
     * Returns true when it started a redirect or fired the reload event, so callers skip
     * loadStamps. Example: with the queue [A, B] after redirecting to A, returning removes A and
     * redirects to B; returning from B empties the queue, and the method then fires the event if
     * the card was completed, or returns false so the stamps reload.
     */
    private fun processNextWaitEntry(): Boolean {
        if (existsWaitDialog()) {
            // waitDialogに存在する形でスタンプ台紙表示されたら最初の要素をremove（一つずつ消化してくため）
            waitDialogEntries.removeAt(0)
            if (existsWaitDialog()) {
                // まだ残っていれば次のエントリへ遷移
                redirectToFirstWaitEntry()
                return true
            }
        }
        if (stampCompletePending) {
            stampCompletePending = false
            // Every screen reloads, so the stamp card and the lists showing it are up to date.
            runBlocking { EventSingleton.reloadFragment.produceEvent(YLReloadFragmentEvent()) }
            return true
        }
        return false
    }

    /**
     * Offline state is read before launching, and a null context counts as offline.
     */
    private fun loadStamps(isRetry: Boolean) {
        val isOffline = context?.let { !YLNetworkUtil.isOnline(it) } ?: true
        // Uses the view's lifecycle scope, so the coroutine stops with the view and this must only
        // be called while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isOffline) {
                showError(ErrorType.UnknownError)
                return@launch
            }
            val link = gson.fromJson(arguments?.getString("link"), YLLink::class.java)
            // lastUpdated is null on the first load after a view is created and holds the previous
            // feed's updated value afterwards.
            runCatching { apiService.getWeldetor(link.href, lastUpdated) }
                .onSuccess { json ->
                    val context = context ?: return@onSuccess
                    updateViews(context, json)
                    // Must run before stampEntries is replaced, since it compares against the
                    // previous list; the redirect comes last so the views and adapter are already
                    // updated.
                    setWaitDialogEntry(json.feed.entry, stampEntries)
                    stampEntries = json.feed.entry
                    updateAdapter(json, isRetry)
                    sendScreenTracking()
                    redirectToFirstWaitEntry()
                }
                .onFailure { showError(ErrorType.fromNetWorkError(it)) }
        }
    }

    override fun reloadData() {
        loadStamps(false)
    }

    /**
     * Sets redirected so onResume ignores the return and the RESUMED collector in onCreate
     * advances the queue.
     */
    private fun redirectToFirstWaitEntry() {
        if (existsWaitDialog()) {
            val first = waitDialogEntries[0]
            YLRedirectConfig.from(this@YLWeldetorFragment)
                .entry(first)
                .redirect()
            redirected = true
        }
    }

    /**
     * Bridges OkHttp's asynchronous enqueue into a suspend call: any response, including an HTTP
     * error status, resumes with success, while an IOException or a throw from enqueue itself
     * resumes with failure.
     */
    private suspend fun requestNewCall(client: OkHttpClient, call: Request): Result<Response> {
        return suspendCancellableCoroutine {
            client.newCall(call).let { newCall ->
                try {
                    newCall.enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            it.resume(Result.failure(e))
                        }

                        override fun onResponse(call: Call, response: Response) {
                            it.resume(Result.success(response))
                        }
                    })
                } catch (e: Throwable) {
                    it.resumeWith(Result.failure(e))
                }
            }
        }
    }

    /**
     * A successful response reloads with isRetry; an error response is parsed as a result feed,
     * and each notice with a summary becomes a snackbar, with a generic error when there are no
     * notices or parsing throws; a transport failure shows the mapped network error.
     */
    private suspend fun requestPutStamp(activity: Activity?, url: String?) {
        // Without an activity no client can be built, so nothing is sent.
        if (activity == null) return
        val client = YLNetworkUtil.noCacheClient(activity)
        val request = YLNetworkUtil.requestOnlyBuilder(url ?: "").build()
        val result = requestNewCall(client, request)
        result.onSuccess { response ->
            if (response.isSuccessful) {
                // Waits one second and shows the stamp-added toast, then reloads with isRetry so the
                // stamped count comes from the list shown before this stamp.
                showStampAddedToast()
                loadStamps(true)
            } else {
                try {
                    val notice = Gsonizer(YLWeldetorResultJSON::class.java).apply(response).feed.notice
                    if (notice.isNullOrEmpty()) {
                        showError(ErrorType.UnknownError)
                    } else {
                        notice.forEach { item ->
                            val view = view
                            if (view != null) {
                                val summary = item.summary
                                if (!summary.isNullOrEmpty()) {
                                    activity?.makeSnackbar(view, summary)?.show()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    showError(ErrorType.fromNetWorkError(e))
                }
            }
        }
        result.onFailure { showError(ErrorType.fromNetWorkError(it)) }
    }

    private fun sendScreenTracking() {
        // Screen tracking is sent only when the arguments set BUNDLE_IS_IN_SCROLL_MENU to true.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true) {
            activity?.let { AnalyticsManager.sendScreenTrackingForWeldeTor(it, screenName, screenId) }
        }
    }

    /**
     * Rebuilds the queue from scratch, dropping any entries still pending. An index beyond the old
     * list counts as new when its stamp type starts with "image/" and its src is not empty; an
     * existing index counts as new only when both type and src changed. Since stampEntries starts
     * empty, the first load treats every stamped entry as new. Example: old [blank, blank, blank]
     * and new [stamped, blank, stamped] mark indexes 0 and 2, and 2 is the last index.
     */
    private fun setWaitDialogEntry(entries: List<YLWeldetorJSON.Entry>, oldEntries: List<YLWeldetorJSON.Entry>) {
        waitDialogEntries = ArrayList()
        val size = entries.size
        val oldSize = oldEntries.size
        for (i in 0 until size) {
            val entry = entries[i]
            val oldEntry = if (i < oldSize) oldEntries[i] else null
            val type = entry.image.stamp.type
            val src = entry.image.stamp.src
            // 新しく押されたスタンプか
            if (oldEntry == null && type.startsWith("image/") && src.isNotEmpty() ||
                oldEntry != null && type != oldEntry.image.stamp.type && src != oldEntry.image.stamp.src
            ) {
                // Only entries with a link are queued, and a linked last entry also marks the card
                // complete for processNextWaitEntry.
                if (entry.urlLink.isNotEmpty()) {
                    waitDialogEntries.add(entry)
                    if (i == size - 1) {
                        stampCompletePending = true
                    }
                }
                // Completion analytics are sent whenever the last entry is newly stamped, with or
                // without a link, falling back to an event that carries only screenName.
                if (i == size - 1) {
                    val analytics = entry.analytics ?: YLAnalyticsEvent().apply {
                        screenName = this@YLWeldetorFragment.screenName
                    }
                    activity?.let { AnalyticsManager.sendEventWeldeTorComplete(it, analytics) }
                }
            }
        }
    }

    private fun updateAdapter(json: YLWeldetorJSON, isRetry: Boolean) {
        // Sent as the last-updated value on the next getWeldetor request.
        lastUpdated = json.feed.updated.toString()
        adapter?.let { currentAdapter ->
            val entries = json.feed.entry
            // 更新前に押されていたスタンプ数
            val stampedCount = if (isRetry) {
                // With isRetry the count comes from the list still in the adapter, before
                // setListItems; for example, 3 stamped before a successful put and 4 after gives
                // 3, while a normal load counts the new list and gives 4.
                currentAdapter.listItems.filter { it.image.stamp.type.startsWith("image/") }.size
            } else {
                entries.filter { it.image.stamp.type.startsWith("image/") }.size
            }
            currentAdapter.firstAnimatedPosition = stampedCount
            currentAdapter.animationDisabled = false
            currentAdapter.startTime = DateTime()
            currentAdapter.setListItems(entries)
        }
        // Runs after setListItems so the grid redraws with the new entries.
        adapter?.notifyDataSetChanged()
        // The stamp-event query is put once, after the first adapter update.
        if (stampEventQuery != null) {
            val query = stampEventQuery
            // Cleared before the launch so a later updateAdapter cannot put the same query again.
            stampEventQuery = null
            viewLifecycleOwner.lifecycleScope.launch {
                requestPutStamp(activity, query)
            }
        }
    }

    /**
     * The header appears only when present with a summary or at least one link with a non-empty
     * href, and tapping it redirects to the first such link. With links, the title row is shown
     * and the summary gets a start margin; without links, the title row is hidden and the summary
     * is centered.
     */
    private fun updateViews(context: Context, json: YLWeldetorJSON) {
        val header = json.feed.header
        val binding = binding ?: return
        if (header != null) {
            val summary = header.summary
            val links = header.link.filter { it.href.isNotEmpty() }
            if (summary.isNotEmpty() || links.isNotEmpty()) {
                val appearance = header.appearance
                binding.headerContainer.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
                val layoutParams = binding.summaryText.layoutParams as RelativeLayout.LayoutParams?
                if (links.isNotEmpty()) {
                    binding.titleText.setTextColor(appearance.textColorAsAndroidColor)
                    binding.titleText.textSize = appearance.textFontSize.toFloat()
                    binding.titleText.text = header.title
                    val content = header.content
                    if (content.isImage()) {
                        binding.titleImage.setColorFilter(appearance.textColorAsAndroidColor, PorterDuff.Mode.SRC_ATOP)
                        YLGlideSupport.with(context).fitCenter(content.src, binding.titleImage, null, true)
                    }
                    binding.headerContainer.setOnClickListener {
                        YLRedirectConfig.from(this@YLWeldetorFragment).fakeEntry(links.first()).redirect()
                    }
                    binding.titleContainer.visibility = View.VISIBLE
                    binding.summaryText.layoutParams = layoutParams?.apply {
                        removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        marginStart = resources.getDimension(R.dimen.weldetor_text_start_margin).toInt()
                    }
                } else {
                    binding.titleContainer.visibility = View.GONE
                    binding.summaryText.layoutParams = layoutParams?.apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                if (summary.isNotEmpty()) {
                    binding.summaryText.text = summary
                    binding.summaryText.setTextColor(appearance.textColorAsAndroidColor)
                    binding.summaryText.textSize = appearance.textFontSize.toFloat()
                    binding.summaryText.visibility = View.VISIBLE
                } else {
                    binding.summaryText.visibility = View.GONE
                }
                binding.headerContainer.visibility = View.VISIBLE
            } else {
                binding.headerContainer.visibility = View.GONE
            }
        } else {
            binding.headerContainer.visibility = View.GONE
        }

        val footer = json.feed.footer
        if (footer != null) {
            val appearance = footer.appearance
            binding.footerText.setTextColor(appearance.textColorAsAndroidColor)
            binding.footerText.text = footer.title
            binding.footerImage.imageTintList = ColorStateList.valueOf(appearance.textColorAsAndroidColor)
            binding.footerContainer.setBackgroundResource(R.drawable.bg_button_weldetor_camera)
            binding.footerContainer.backgroundTintList = ColorStateList.valueOf(appearance.backgroundColorAsAndroidColor)
            binding.footerContainer.setOnClickListener {
                // Request code 2 is the value onActivityResult checks for a scanner result.
                startActivityForResult(Intent(context, YLBarcodeReaderActivity::class.java), 2)
            }
            binding.footerContainer.visibility = View.VISIBLE
        } else {
            binding.footerContainer.visibility = View.GONE
        }

        val feedAppearance = json.feed.appearance
        val margin = feedAppearance.margin.withDensity(context)
        // The extra bottom padding applies only when the footer is shown; clipToPadding false lets
        // the grid scroll through the padding.
        val bottomMargin = if (footer != null) resources.getDimension(R.dimen.weldetor_bottom_margin).toInt() else 0
        binding.gridView.apply {
            setPadding(margin.left, margin.top, margin.right, margin.bottom + bottomMargin)
            clipToPadding = false
            numColumns = feedAppearance.columnNumber
            setBackgroundColor(feedAppearance.backgroundColorAsAndroidColor)
        }
    }

    /**
     * Needs the fragment's view as the snackbar anchor and does nothing once the view is gone.
     */
    fun showInvalidCodeMessage() {
        val view = view ?: return
        activity?.also { it.makeSnackbar(view, "${getString(R.string.invalid_code)}")?.show() }
    }

    /**
     * Returns when detached; otherwise shows the confirm error dialog with error_stamped for the
     * given type.
     */
    private fun showError(type: ErrorType) {
        if (context == null) return
        context!!.showConfirmErrorMessageDialog(type, R.string.error_stamped)
    }
}
