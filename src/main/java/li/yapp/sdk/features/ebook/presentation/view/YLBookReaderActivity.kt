/*
 * Opens one book in a full-screen Compose reader. createIntent packs the entry's id, title, first
 * link and "via" link into a YLBookData extra. The activity then reads that data lazily through
 * BookDataLambda, builds BookReaderViewModel with extras from the same helper, and shows
 * BookReaderScreen in YappliTheme, with a finish callback from the helper.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import app.ebook.presentation.BookDataLambda
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

@AndroidEntryPoint
internal class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    companion object {
        fun createIntent(
            context: Context,
            contentType: BookContentType,
            entry: YLCommonEntry
        ): Intent {
            val intent = Intent(context, YLBookReaderActivity::class.java)
            val id = entry.id
            val title = entry.title
            // The first link is the request URL, so an entry without links throws here.
            val url = entry.link.get(0).href
            // The first link whose rel is "via" becomes the market URL, and it is empty when there
            // is none.
            val openUrl =
                entry.link
                    .firstOrNull {
                        it.rel == "via"
                    }?.href ?: ""
            val bookData = YLBookData(
                id = id,
                title = title,
                requestUrl = url,
                marketUrl = openUrl,
                contentType = contentType
            )
            intent.putExtra("book_data", bookData)
            return intent
        }
    }

    /**
     * Evaluated on first access only, and then cached for the activity's lifetime.
     */
    val bookData: YLBookData by lazy {
        // This requires the activity to have been started with the extra from createIntent;
        // without it the lookup throws on first access.
        BookDataLambda(this, 0).invoke() as YLBookData
    }

    /**
     * The view model is created with extras from the helper instead of the default ones, on the
     * first access of viewModel.
     */
    private val viewModelDelegate = viewModels<BookReaderViewModel>(
        extrasProducer = {
            BookDataLambda(this, 2).invoke() as CreationExtras
        }
    )
    val viewModel: BookReaderViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YappliTheme {
                // The reader closes the whole activity when it finishes.
                BookReaderScreen(viewModel) { BookDataLambda(this@YLBookReaderActivity, 1).invoke() }
            }
        }
    }
}
