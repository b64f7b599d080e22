package li.yapp.sdk.features.ebook

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.widget.ListView
import android.widget.ScrollView
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EbookTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun png(path: String) {
        val file = File(run.content, path).apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The book list tab: two books, the second a one-book feed that opens its detail. */
    private fun serveBooks(detail: String = DETAIL) {
        run.serve("api/tabbar.json", AppRun.tabbar("Books" to "/api/tab/book/7", "Other" to "/api/tab/book/7"))
        run.serve("api/tab/book/7.json", BOOKS)
        run.serve("api/tab/book/8.json", ONE_BOOK)
        run.serve("api/tab/ebook/8/b1.json", detail)
    }

    /** What the main screen shows and was sent, and the book list's state, for a failure. */
    private fun diag(main: android.app.Activity): String {
        val frags = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        return "requests=${run.requests()} texts=${run.texts(main)}" +
            frags.filterIsInstance<li.yapp.sdk.features.ebook.presentation.view.YLBookFragment>().joinToString { " status=${it.viewModel.status.value}" }
    }

    /** Opens the detail of "Sea stories" with a tap on its row in the list. */
    private fun openDetail(detail: String = DETAIL): android.app.Activity {
        serveBooks(detail)
        val main = run.main()
        assertTrue(diag(main), run.shows(main, "Sea stories", 400))
        val list = main.findViewById<ListView>(R.id.list)
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = run.next(YLFragmentBaseActivity::class.java)!!
        assertTrue(run.texts(detail).toString(), run.shows(detail, "Tales of the open sea"))
        // A frame lays out what the feed set; on this small screen the buttons sit below the fold
        // of the information's scroll view, which a user's swipe scrolls to its end.
        run.step()
        detail.findViewById<ScrollView>(R.id.container_information).run { scrollTo(0, getChildAt(0).height) }
        return detail
    }

    @Test
    fun theBookTabListsTheServedBooks() {
        serveBooks()
        val main = run.main()
        assertTrue(diag(main), run.shows(main, "Sea stories", 400))
        assertTrue(run.texts(main).toString(), run.shows(main, "Mountain tales"))
    }

    @Test
    fun aTapOnABookShowsItsDetail() {
        val detail = openDetail()
        val texts = run.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sea stories", "Ann Reed", "Harbor Press", "Read", "Buy")))
        assertTrue(run.requests().toString(), "GET /api/tab/ebook/8/b1" in run.requests())
    }

    @Test
    fun aBookWithNoEntriesShowsAnEmptyDetailInsteadOfCrashing() {
        serveBooks("""{"feed":{"id":"8","title":"Sea stories","entry":[]}}""")
        val main = run.main()
        assertTrue(diag(main), run.shows(main, "Sea stories", 400))
        val list = main.findViewById<ListView>(R.id.list)
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = run.next(YLFragmentBaseActivity::class.java)!!
        // The feed is loaded: its spinner goes away and the screen stays open.
        val progress = { detail.findViewById<android.view.View>(R.id.progress) }
        assertTrue(run.requests().toString(), run.waitFor { progress()?.takeIf { it.visibility == android.view.View.GONE } } != null)
        assertTrue(run.requests().toString(), "GET /api/tab/ebook/8/b1" in run.requests())
        assertTrue(!detail.isFinishing)
    }

    private fun loaded(reader: YLBookReaderActivity) =
        run.waitFor { reader.viewModel.state.value as? BookReaderViewModel.State.Loaded }

    private fun savedPositions(): List<Int> {
        val file = run.app.getDatabasePath("room-db")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT initialPosition FROM ebook_local_state WHERE id = ?", arrayOf("b1")).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
            }
        }
    }

    @Test
    fun anImageBookIsReadAndReopensAtTheLastPage() {
        PAGES.forEach { png(it) }
        run.serve("api/tab/ebook/8/b1/read.json", IMAGE_BOOK)
        val detail = openDetail()
        assertTrue(run.click(detail, "Read"))
        val reader = run.next(YLBookReaderActivity::class.java) as YLBookReaderActivity
        val state = loaded(reader)
        assertTrue(reader.viewModel.state.value.toString() + run.requests(), state != null)
        assertEquals(3, (state!!.pageData as BookImageListPagesData).pageData.size)
        assertTrue(run.requests().toString(), "GET /${PAGES[0]}" in run.requests())
        assertEquals(0, state.lastSavedPosition)
        // What the reader's close does: the page shown last is saved, then the reader finishes.
        runBlocking { reader.viewModel.savePosition(2) }
        reader.finish()
        assertEquals(listOf(2), savedPositions())
        assertTrue(run.click(detail, "Read"))
        val again = run.next(YLBookReaderActivity::class.java) as YLBookReaderActivity
        assertEquals(2, loaded(again)?.lastSavedPosition)
    }

    @Test
    fun aBookWhosePagesFailShowsTheErrorAndSavesNothing() {
        run.serve("api/tab/ebook/8/b1/read.json", IMAGE_BOOK)
        val detail = openDetail()
        assertTrue(run.click(detail, "Read"))
        val reader = run.next(YLBookReaderActivity::class.java) as YLBookReaderActivity
        // The page images answer 404: the reader's state is the code's error (its error screen).
        val error = run.waitFor { reader.viewModel.state.value as? BookReaderViewModel.State.Error }
        assertEquals(ErrorType.UnknownError, error?.error)
        assertEquals(emptyList<Int>(), savedPositions())
    }

    @Test
    fun aPdfBookOpensInThePdfJsReader() {
        run.serve("api/tab/ebook/8/b1/pdf.json", PDF_BOOK)
        val detail = openDetail(DETAIL.replace("read\",\"_type\":\"application/json\"", "pdf\",\"_type\":\"text/html\""))
        assertTrue(run.click(detail, "Read"))
        val reader = run.next(YLPdfJsReaderActivity::class.java) as YLPdfJsReaderActivity
        val url = run.waitFor { shadowOf(reader.binding.webView).lastLoadedUrl }
        assertEquals("$HOST/pdfjs/viewer.html?file=$HOST/books/b1.pdf", url)
        assertTrue(run.requests().toString(), "GET /api/tab/ebook/8/b1/pdf" in run.requests())
    }

    companion object {
        /** Page images in the app's asset form, whose names carry their sizes. */
        val PAGES = (1..3).map { "asset/p$it.0.0.600.800.600.0.png" }
        val BOOKS = """{"feed":{"id":"7","title":"Library","entry":[
            {"id":"b1","title":"Sea stories","link":[{"_href":"$HOST/api/tab/book/8?id=b1","_type":"application/json"}],
             "content":{"_src":"$HOST/covers/b1.png","_type":"image/png"}},
            {"id":"b2","title":"Mountain tales","link":[{"_href":"$HOST/api/tab/book/9?id=b2","_type":"application/json"}],
             "content":{"_src":"$HOST/covers/b2.png","_type":"image/png"}}
        ]}}"""
        val ONE_BOOK = """{"feed":{"id":"8","title":"Sea","entry":[
            {"id":"b1","title":"Sea stories","link":[{"_href":"$HOST/api/tab/book/8?id=b1","_type":"application/json"}],
             "content":{"_src":"$HOST/covers/b1.png","_type":"image/png"}}
        ]}}"""
        val DETAIL = """{"feed":{"id":"8","title":"Sea stories","entry":[
            {"id":"b1","title":"Sea stories","summary":"Tales of the open sea","author":[{"name":"Ann Reed"}],
             "content":{"_src":"$HOST/covers/b1.png","_type":"image/png"},
             "category":[{"_scheme":"$HOST/book/publisher","_term":"Harbor Press","_label":"Publisher"}],
             "link":[{"_href":"$HOST/api/tab/ebook/8/b1/read","_type":"application/json","_title":"Read","_rel":"alternate"},
                     {"_href":"$HOST/shop/b1","_type":"text/html","_title":"Buy","_rel":"via"}]}
        ]}}"""
        val IMAGE_BOOK = """{"feed":{"id":"b1","title":"Sea stories","updated":"2026-01-02T10:00:00+0900",
            "category":[{"_scheme":"$HOST/book?save_restart_position","_term":"1"}],
            "entry":[
            {"id":"p1","title":"1","content":{"_src":"$HOST/${PAGES[0]}","_type":"image/png"}},
            {"id":"p2","title":"2","content":{"_src":"$HOST/${PAGES[1]}","_type":"image/png"}},
            {"id":"p3","title":"3","content":{"_src":"$HOST/${PAGES[2]}","_type":"image/png"}}
        ]}}"""
        val PDF_BOOK = """{"feed":{"id":"b1","title":"Sea stories","entry":[
            {"id":"p1","title":"Sea stories","content":{"_src":"$HOST/pdfjs/viewer.html?file=$HOST/books/b1.pdf","_type":"text/html"}}
        ]}}"""
    }
}
