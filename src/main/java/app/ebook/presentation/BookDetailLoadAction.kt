/*
 * Loads the book detail feed through the fragment's view model and builds a horizontal strip of
 * page images inside the fragment's scroll content. On success it inflates one page view for each
 * feed entry and binds the first entry. It then measures the strip to get a page width and the
 * side padding that centres a page, and turns paging on with that width. Next it sets the
 * navigation title, sends screen tracking and warns when the data came from cache, then hides the
 * progress bar. On failure, onFailure hides the progress bar and shows an error view whose actions
 * reload or run FragmentActionLambda.
 */
package app.ebook.presentation

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerBookBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.support.YLGlideSupport

internal class BookDetailLoadAction(private val fragment: YLBookDetailFragment) {

    suspend operator fun invoke() {
        fragment.binding?.progress?.visibility = View.VISIBLE
        val result = fragment.viewModel.fetchBookDetailJSON()
        result.onSuccess { cacheable ->
            val json: YLBookDetailJSON = cacheable.get()
            fragment.binding?.scrollContent?.removeAllViews()
            fragment.entries = json.feed.entry
            json.feed.entry.forEach { entry ->
                val binding = PagerBookBinding.inflate(fragment.layoutInflater, fragment.binding?.scrollContent, false)
                entry.content?.let { content ->
                    YLGlideSupport.with(fragment).fitCenter(content.src, binding.imageView)
                }
                // Only entries with an "alternate" link get a click handler; the images of other
                // entries do nothing when tapped.
                entry.link.find { it.rel == "alternate" }?.let {
                    binding.imageView.setOnClickListener { fragment.onPageClicked(entry) }
                }
                fragment.binding?.scrollContent?.addView(binding.root)
            }
            // An empty feed has no entry to show.
            if (json.feed.entry.isNotEmpty()) fragment.bindEntry(0)
            // Padding is cleared before measuring so the measured width covers the pages alone,
            // not the centring padding left by an earlier load.
            fragment.binding?.scrollContent?.setPadding(0, 0, 0, 0)
            fragment.binding?.scrollView?.enablePaging(0f)
            // UNSPECIFIED lets the strip report its full natural width instead of being limited to
            // the screen width.
            fragment.binding?.scrollContent?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val contentWidth: Int = fragment.binding?.scrollContent?.measuredWidth ?: 0
            val displayWidth: Float = YLWindowUtil.getDisplayWidth(fragment.activity).toFloat()
            // Width of one page, assuming equal page widths: 3 pages measuring 1800 give 600. An
            // empty entry list falls back to the whole content width.
            val pageWidth: Float = fragment.entries?.takeIf { it.size > 0 }?.run { (contentWidth / size).toFloat() } ?: contentWidth.toFloat()
            // Side padding that centers a single page on the screen
            val pageStart: Int = ((displayWidth - pageWidth) / 2).roundToInt()
            fragment.binding?.scrollContent?.setPadding(pageStart, 0, pageStart, 0)
            // Paging is turned on again, now with the page width derived above.
            fragment.binding?.scrollView?.enablePaging(pageWidth)
            // A null or empty navigationTitle is replaced by the NAVIGATION_TITLE argument, or ""
            // if that argument is absent; a non-empty title is kept.
            fragment.navigationTitle?.let {
                if(it.isEmpty()) {
                    fragment.navigationTitle = fragment.arguments?.getString("NAVIGATION_TITLE", "")
                }
            } ?: run {
                fragment.navigationTitle = fragment.arguments?.getString("NAVIGATION_TITLE", "")
            }
            // A missing feed title becomes "", so screenName is set to a non-null value and the
            // tracking call below runs with the feed id as its section.
            val screenName = json.feed.title ?: ""
            fragment.screenName = screenName
            fragment.screenSection = json.feed.id
            fragment.screenName?.let {
                fragment.sendScreenTracking(it, fragment.screenSection)
            }
            // Cached data still fills the screen; the stored exception picks the error type, or
            // UnknownError if there is none, and the snackbar action reloads.
            if (cacheable.isCache) {
                val errorType = cacheable.exception?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                fragment.showReloadDataErrorSnackbar(errorType) { fragment.reloadData() }
            }
            fragment.binding?.progress?.visibility = View.GONE
        }
        result.onFailure { onFailure(it) }
    }

    /**
     * The error view is placed in the binding's root, so nothing is shown when binding is null.
     * The first action hides that view before reloading, and the second runs FragmentActionLambda.
     */
    suspend fun onFailure(t: Throwable) {
        fragment.binding?.progress?.visibility = View.GONE
        val errorType = ErrorType.fromNetWorkError(t)
        fragment.binding?.root?.run {
            fragment.showErrorView(
                errorType,
                ErrorActionType.fromErrorType(
                    errorType,
                    {
                        fragment.hideErrorView(parentView = this as ViewGroup)
                        fragment.reloadData()
                    },
                    { FragmentActionLambda(fragment, 1).invoke() }
                ),
                parentView = this as ViewGroup
            )
        }
    }
}
