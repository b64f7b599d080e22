package li.yapp.sdk.features.ar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import com.google.ar.core.Anchor
import com.google.ar.core.ArCoreApk
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Camera
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.LightEstimate
import com.google.ar.core.Pose
import com.google.ar.core.Session
import com.google.ar.core.Trackable
import com.google.ar.core.TrackingState
import java.lang.reflect.Proxy
import java.util.function.Consumer
import javax.microedition.khronos.opengles.GL10
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * ARCore's own classes run with their native calls answered empty (Robolectric instruments the
 * package); the test's shadows below stand in for the device: ARCore installed, and a session
 * whose frames report the tracked image the test names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.google.ar.core"])
class ArTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** The main screen, then a link to the AR tab through the router: returns the main screen, the intent and the AR screen. */
    private fun openAr(): Triple<Activity, Intent, YLARCoreActivity> {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/catalog/1", "Other" to "/api/tab/catalog/1"))
        run.serve("api/tab/ar/3.json", IMAGES)
        val main = run.main()
        YLRouter.redirectToFakeEntry(main, "$HOST/api/tab/ar/3")
        val intent = run.waitFor { run.started().lastOrNull { it.component?.className == YLARCoreActivity::class.java.name } }
        assertNotNull("the AR screen was not started", intent)
        val ar = run.open(intent!!) as YLARCoreActivity
        assertNotNull(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it == "GET /api/tab/ar/3" } })
        return Triple(main, intent, ar)
    }

    @Test
    fun anArLinkLoadsItsImagesAndShowsTheMessageOfAnUnsupportedDeviceWhoseOkClosesOnlyTheArScreen() {
        val (main, _, ar) = openAr()
        assertTrue(run.texts(ar).toString(), run.shows(ar, ar.getString(R.string.arcore_message_not_support_ar)))
        assertTrue(run.click(ar, ar.getString(android.R.string.ok)))
        assertTrue(ar.isFinishing && !main.isFinishing)
    }

    @Test
    fun anArTabStartsTheArScreenWhoseOkOnAnUnsupportedDeviceLeavesTheMainScreen() {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/catalog/1", "AR" to "/api/tab/ar/3"))
        run.serve("api/tab/ar/3.json", IMAGES)
        val main = run.main()
        assertTrue(run.texts(main).toString(), run.shows(main, "AR") && run.click(main, "AR"))
        val ar = run.next(YLARCoreActivity::class.java)
        assertNotNull("the AR screen was not started; texts: ${run.texts(main)}", ar)
        assertTrue(run.texts(ar!!).toString(), run.shows(ar, ar.getString(R.string.arcore_message_not_support_ar)))
        assertTrue(run.click(ar, ar.getString(android.R.string.ok)))
        assertTrue(run.waitFor(10) { ar.isFinishing.takeIf { it } } == true && !main.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowInstalledArCore::class, ShadowTrackingSession::class, ShadowTrackedImage::class])
    fun aTrackedImageStartsItsVideoClipAndATapOnItOpensItsLink() {
        run.serve("media/poster.mp4", "not really a video")
        val (main, intent, ar) = openAr()
        val fragment = run.waitFor { ar.supportFragmentManager.fragments.filterIsInstance<YLARCoreAugmentedImageFragment>().firstOrNull { it.arSession != null } }
        assertNotNull("no AR session; texts: ${run.texts(ar)}", fragment)
        run.step(500)
        ShadowTrackedImage.name = "$HOST/img/poster.png"
        ShadowTrackingSession.tracked = ReflectionHelpers.callConstructor(
            AugmentedImage::class.java,
            ClassParameter.from(java.lang.Long.TYPE, 7L),
            ClassParameter.from(Session::class.java, fragment!!.arSession),
        )
        val gl = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        fragment.onDrawFrame(gl)
        assertNotNull(run.requests().toString(), run.waitFor { fragment.onDrawFrame(gl); run.requests().firstOrNull { it == "GET /media/poster.mp4" } })
        // A tap on the image: the AR screen hands its link back, which opens in the main screen's app.
        run.tap(run.views<GLSurfaceView>(ar.window.decorView).first(), 1f, 1f)
        fragment.onDrawFrame(gl)
        assertTrue(ar.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(ar).resultCode, shadowOf(ar).resultIntent)
        val opened = run.waitFor { run.started().firstOrNull() }
        assertEquals("$HOST/api/tab/custom/1", opened?.getStringExtra(TabWebViewFragment.ARGS_URL))
    }

    companion object {
        val IMAGES = """{"feed":{"id":"3","title":"AR","analytics":{},"entry":[
            {"id":"a1","title":"Poster","content":{"_src":"$HOST/img/poster.png","_type":"image/png"},
             "link":[{"_href":"$HOST/media/poster.mp4","_type":"video/mp4"},{"_href":"$HOST/api/tab/custom/1","_type":"application/json"}]},
            {"id":"a2","title":"Flyer","content":{"_src":"$HOST/img/flyer.png","_type":"image/png"},
             "link":[{"_href":"$HOST/media/flyer.mp4","_type":"video/mp4"}]}
        ]}}"""
    }
}

/** ARCore installed on the device. */
object InstalledArCore : ArCoreApk() {
    override fun checkAvailability(context: Context?) = ArCoreApk.Availability.SUPPORTED_INSTALLED
    override fun checkAvailabilityAsync(context: Context?, callback: Consumer<ArCoreApk.Availability>) { callback.accept(ArCoreApk.Availability.SUPPORTED_INSTALLED) }
    override fun requestInstall(activity: Activity?, userRequestedInstall: Boolean) = ArCoreApk.InstallStatus.INSTALLED
    override fun requestInstall(activity: Activity?, userRequestedInstall: Boolean, installBehavior: ArCoreApk.InstallBehavior?, messageType: ArCoreApk.UserMessageType?) = ArCoreApk.InstallStatus.INSTALLED
}

@Implements(ArCoreApk::class)
class ShadowInstalledArCore {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): ArCoreApk = InstalledArCore
    }
}

/** The session's frames: the camera tracking, the image the test names as updated, and a tap hitting it. */
@Implements(Session::class)
class ShadowTrackingSession {
    @Implementation
    fun update(): Frame = object : Frame() {
        override fun getCamera(): Camera = object : Camera() {
            override fun getTrackingState() = TrackingState.TRACKING
            override fun getProjectionMatrix(dest: FloatArray?, offset: Int, near: Float, far: Float) {}
            override fun getViewMatrix(dest: FloatArray?, offset: Int) {}
        }
        override fun getLightEstimate(): LightEstimate = object : LightEstimate() {
            override fun getColorCorrection(colorCorrectionPixelIntensity: FloatArray?, offset: Int) {}
        }
        // A tap hits a trackable anchored where the image is (anchors match by their native handle).
        override fun hitTest(motionEvent: MotionEvent?): List<HitResult> = listOf(object : HitResult() {
            override fun getTrackable(): Trackable = object : Trackable {
                override fun getTrackingState() = TrackingState.TRACKING
                override fun createAnchor(pose: Pose?): Anchor = tracked!!.createAnchor(pose)
                override fun getAnchors(): Collection<Anchor> = listOf(createAnchor(null))
            }
        })
        override fun hasDisplayGeometryChanged() = false
        override fun getTimestamp() = 0L
        @Suppress("UNCHECKED_CAST")
        override fun <T : Trackable?> getUpdatedTrackables(filterType: Class<T>?): Collection<T> = tracked?.let { listOf(it as T) } ?: emptyList()
    }

    companion object {
        var tracked: AugmentedImage? = null
    }
}

/** The tracked image: its name (the image's URL, as the app adds it) and its pose. */
@Implements(AugmentedImage::class)
class ShadowTrackedImage {
    @Implementation
    fun getName(): String? = name
    @Implementation
    fun getTrackingState() = TrackingState.TRACKING
    @Implementation
    fun getCenterPose(): Pose = Pose.IDENTITY
    @Implementation
    fun createAnchor(pose: Pose?): Anchor = object : Anchor() {
        override fun getPose(): Pose = Pose.IDENTITY
        override fun getTrackingState() = TrackingState.TRACKING
    }

    companion object {
        var name: String? = null
    }
}
