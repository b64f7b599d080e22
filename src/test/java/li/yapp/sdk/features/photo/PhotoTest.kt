package li.yapp.sdk.features.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun serveAlbums() {
        run.serve("api/tabbar.json", AppRun.tabbar("Photos" to "/api/tab/photo/5", "Other" to "/api/tab/photo/5"))
        run.serve("api/tab/photo/5.json", ALBUMS)
        run.serve("api/tab/photo/5/a1.json", SUMMER)
    }

    @Test
    fun thePhotoTabListsTheServedAlbums() {
        serveAlbums()
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Summer trip"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Winter fair"))
    }

    /** Opens the album "Summer trip" and taps its second photo in the grid: the photo pager. */
    private fun openPhoto(): Activity {
        serveAlbums()
        listOf("s1", "s2").forEach { name ->
            val file = File(run.content, "asset/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val main = run.main()
        assertTrue(run.shows(main, "Summer trip"))
        assertTrue(run.click(main, "Summer trip"))
        val album = run.next(YLFragmentBaseActivity::class.java)!!
        val grid = run.waitFor { run.views<RecyclerView>(album.window.decorView).firstOrNull { it.isShown }?.takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        assertTrue(run.requests().toString(), grid != null)
        assertTrue(run.requests().toString(), "GET /api/tab/photo/5/a1" in run.requests())
        run.step()
        run.press(grid!!.findViewHolderForAdapterPosition(1)!!.itemView)
        return run.next(YLFragmentBaseActivity::class.java)!!
    }

    @Test
    fun aTapOnAnAlbumShowsItsPhotosAndAPhotoItsTexts() {
        val photo = openPhoto()
        assertTrue(run.texts(photo).toString(), run.shows(photo, "Night market"))
        assertTrue(run.texts(photo).toString(), run.shows(photo, "Lanterns by the river"))
    }

    @Test
    fun theShownPhotoIsSavedAndShared() {
        val photo = openPhoto()
        assertTrue(run.shows(photo, "Night market"))
        val saved = ByteArrayOutputStream()
        shadowOf(run.app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        // The pager's action button, then the share menu's "save the image" row.
        run.press(photo.findViewById<View>(R.id.toolbar_action_button))
        val menu = run.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { run.views<ListView>(it.window!!.decorView).firstOrNull() } }!!
        menu.performItemClick(menu.getChildAt(1), 1, 1)
        assertTrue(run.texts(photo).toString(), run.shows(photo, "画像を保存しました"))
        // The pictures collection needs no permission on this Android version (storage only up to 9).
        assertEquals(null, shadowOf(photo).lastRequestedPermission)
        val image = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(40 to 30, image.width to image.height)
        // Sharing ("other apps") keeps a copy in the pictures collection too, then hands the image on.
        shadowOf(run.app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/2"), ByteArrayOutputStream())
        run.press(photo.findViewById<View>(R.id.toolbar_action_button))
        val again = run.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { run.views<ListView>(it.window!!.decorView).firstOrNull() } }!!
        again.performItemClick(again.getChildAt(0), 0, 0)
        val chooser = run.waitFor { run.started().lastOrNull { it.action == Intent.ACTION_CHOOSER } }
        val shared = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://li.yapp.sdk.fileprovider/images/s2.png", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    companion object {
        val ALBUMS = """{"feed":{"id":"5","title":"Albums","entry":[
            {"id":"a1","title":"Summer trip","link":[{"_href":"$HOST/api/tab/photo/5?id=a1","_type":"application/json"}],
             "content":{"_src":"$HOST/img/a1.png","_type":"image/png"}},
            {"id":"a2","title":"Winter fair","link":[{"_href":"$HOST/api/tab/photo/5?id=a2","_type":"application/json"}],
             "content":{"_src":"$HOST/img/a2.png","_type":"image/png"}}
        ]}}"""
        val SUMMER = """{"feed":{"id":"a1","title":"Summer trip","entry":[
            {"id":"s1","title":"Beach at dawn","summary":"Waves and gulls","link":[{"_href":"$HOST/asset/s1.png","_type":"image/png"}],
             "content":{"_src":"$HOST/img/s1.png","_type":"image/png"}},
            {"id":"s2","title":"Night market","summary":"Lanterns by the river","link":[{"_href":"$HOST/asset/s2.png","_type":"image/png"}],
             "content":{"_src":"$HOST/img/s2.png","_type":"image/png"}}
        ]}}"""
    }
}
