package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import java.io.File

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
            // The first link must exist; an empty link list throws here. Its href is the book URL.
            val url = entry.link.get(0).href
            // The first link with rel "via" gives the open URL; without one it is an empty string.
            val openUrl =
                entry.link
                    .firstOrNull {
                        it.rel == "via"
                    }?.href ?: ""
            val bookData = YLBookData(
                id = id,
                title = title,
                url = url,
                openUrl = openUrl,
                bookContentType = contentType
            )
            intent.putExtra("book_data", bookData)
            return intent
        }
    }

    private val bookData: YLBookData by lazy {
        // This requires the activity to have been started with the extra from createIntent;
        // without it the cast of null throws on first access.
        intent.extras?.getSerializable("book_data") as YLBookData
    }

    /**
     * The assisted factory receives bookData, so the lazy extra is read the first time the view
     * model is created.
     */
    private val viewModelDelegate = viewModels<BookReaderViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BookReaderViewModel.Factory> { factory ->
                factory.create(bookData)
            }
        }
    )
    private val viewModel: BookReaderViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YLBookViewerTheme {
                // This runs inside composition, so getFile is called again on every recomposition
                // of this block.
                val file = viewModel.getFile(this@YLBookReaderActivity)
                ReaderScreen(
                    subDirectoryName = bookData.id,
                    title = intent.getStringExtra("NAVIGATION_TITLE") ?: "",
                    onNetworkConnectionExceptionRetry = { error -> viewModel.getBookData() },
                    mediamarkerData = file.mediamarker,
                    bookData = bookData,
                    file = file,
                    directory = File(applicationContext.filesDir, bookData.id),
                    onBack = { this@YLBookReaderActivity.onBackPressed() },
                    contentType = bookData.bookContentType
                )
            }
        }
    }
}
