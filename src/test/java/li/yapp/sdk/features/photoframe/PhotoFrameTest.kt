package li.yapp.sdk.features.photoframe

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoFrameTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Opens the frames of [FRAMES] through the router from the main screen. */
    private fun openFrames(): FragmentActivity {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/catalog/1", "Other" to "/api/tab/catalog/1"))
        run.serve("api/tab/photoframe/3.json", FRAMES)
        val main = run.main()
        YLRouter.redirectToFakeEntry(main, "$HOST/api/tab/photoframe/3")
        return run.next(YLPhotoFrameActivity::class.java) as FragmentActivity
    }

    @Test
    fun theFrameWallShowsTheServedFrames() {
        val frames = openFrames()
        assertTrue(run.requests().toString(), run.shows(frames, "Birthday"))
        val list = (frames.supportFragmentManager.findFragmentById(R.id.content) as YLPhotoFrameFragment).binding!!.frameList
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(run.requests().toString(), "GET /api/tab/photoframe/3" in run.requests())
    }

    @Test
    fun aFramedPictureIsSavedAndShared() {
        val frames = openFrames()
        assertTrue(run.shows(frames, "Birthday"))
        assertTrue(run.click(frames, "Birthday"))
        val fragment = frames.supportFragmentManager.findFragmentById(R.id.content) as YLPhotoFrameFragment
        val binding = fragment.binding!!
        // The device's back and front cameras, and the preview's surface as the system gives it.
        val cameras = shadowOf(run.app.getSystemService(CameraManager::class.java))
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            cameras.addCamera("$id", ShadowCameraCharacteristics.newCameraCharacteristics().also { shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing) })
        }
        binding.cameraPreview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1080, 1080)
        run.step()
        assertEquals("0", fragment.cameraId)
        assertEquals(View.VISIBLE, binding.changeCameraButton.visibility)
        run.press(binding.changeCameraButton)
        run.step() // a tap's click runs from the looper
        assertEquals("1", fragment.cameraId)
        repeat(6) { run.step() } // the screen takes no tap for half a second after a switch
        // Robolectric's capture session takes no picture: one from the library stands in.
        run.press(binding.navigationBar.libraryButton)
        run.step()
        val pick = generateSequence { shadowOf(frames).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        val picture = File(run.app.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(frames).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        repeat(20) { run.step() }
        run.press(binding.toolbarLayout.toolbar)
        run.step()
        // The picture drawn with its frame, as large as the framed preview.
        val saved = File(run.app.cacheDir, "images").listFiles().orEmpty().single()
        val framed = BitmapFactory.decodeFile(saved.path)
        assertEquals(binding.picturePreview.width to binding.picturePreview.height, framed.width to framed.height)
        val chooser = run.started().first { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Happy birthday", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    companion object {
        val FRAMES = """{"feed":{"id":"3","title":"Frames","updated":"2026-01-02T10:00:00+0900","entry":[
            {"id":"f1","title":"Birthday","summary":"Happy birthday","content":{"_src":"$HOST/frames/f1.png","_type":"image/png"}},
            {"id":"f2","title":"Sakura","summary":"Spring is here","content":{"_src":"$HOST/frames/f2.png","_type":"image/png"}}
        ]}}"""
    }
}
