package li.yapp.sdk.features.animationlayout

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Serves a home tab whose feed picks [animation], with two entries linking to the legal screen. */
    private fun home(animation: String, image: (String) -> String = { "/img/$animation-$it.png" }): Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Home" to "/api/tab/home/5?id=7", "Other" to "/api/tab/home/5?id=7"))
        run.serve("api/tab/animation/5/7.json", feed(animation, image))
        listOf("a", "b").forEach { png(image(it)) }
        return run.main()
    }

    /** Puts a small PNG in the content folder at [path] (the stand-in's serve() takes text only). */
    private fun png(path: String) =
        File(run.content, path).apply { parentFile!!.mkdirs() }.writeBytes(Base64.getDecoder().decode(PNG))

    private fun imagesLoaded(image: (String) -> String) =
        run.waitFor { listOf("a", "b").all { name -> run.server.requests.any { it.path == image(name) } }.takeIf { it } } == true

    private fun tap(view: View) {
        run.tap(view, 10f, 10f)
        run.step()
    }

    /** The circle fade shown, once it has scaled its two images and begun turning to the next. */
    private fun turning(main: Activity): YLHomeCircleFadeFragment {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val fade = run.waitFor { all((main as FragmentActivity).supportFragmentManager).filterIsInstance<YLHomeCircleFadeFragment>().singleOrNull()?.takeIf { it.state >= 3 } }
        assertNotNull(fade)
        return fade!!
    }

    private fun opensTheLink() {
        val screen = run.next(YLFragmentBaseActivity::class.java)
        assertNotNull(run.requests().toString(), screen)
        assertTrue(run.requests().toString(), run.waitFor { run.requests().firstOrNull { it.endsWith("/api/tab/legal/9") } } != null)
    }

    @Test
    fun theVerticalLayoutShowsTheEntriesAndATapOpensTheLink() {
        val main = home("fade")
        assertTrue(run.requests().toString(), imagesLoaded { "/img/fade-$it.png" })
        val animator = run.waitFor { run.views<ViewAnimator>(main.window.decorView).single().takeIf { it.height > 0 } }!!
        assertTrue(animator.childCount == 2)
        run.press(animator)
        run.step()
        opensTheLink()
    }

    @Test
    fun theHorizontalStripeListsTheEntriesAndARowOpensItsLink() {
        val main = home("horizontalstripe")
        val list = run.waitFor { run.views<ListView>(main.window.decorView).firstOrNull { it.adapter?.count == 2 } }
        assertNotNull(list)
        assertTrue(run.requests().toString(), imagesLoaded { "/img/horizontalstripe-$it.png" })
        list!!.performItemClick(list.getChildAt(0), 0, 0)
        opensTheLink()
    }

    @Test
    fun theFlipPagerShowsTheEntriesAndATapOpensTheLink() {
        val asset = { name: String -> "/asset/$name.0.0.400.300.200.x.png" }
        val main = home("flip", asset)
        assertTrue(run.requests().toString(), imagesLoaded(asset))
        assertNotNull(run.waitFor { run.views<ImageView>(main.window.decorView).firstOrNull { it.hasOnClickListeners() } })
        run.press(run.views<JazzyViewPager>(main.window.decorView).single())
        opensTheLink()
    }

    /** Drawn with real bitmaps, which refuse to be drawn once recycled. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCircleFadeDrawsTheEntriesAndATapOpensTheLink() {
        val main = home("circlefadein")
        assertTrue(run.requests().toString(), imagesLoaded { "/img/circlefadein-$it.png" })
        val first = turning(main)
        // Leaving it for another home tab: the next one draws the same loaded images again.
        assertTrue(run.click(main, "Other"))
        assertTrue(turning(main) !== first)
        tap(run.views<SurfaceView>(main.window.decorView).single())
        opensTheLink()
    }

    @Test
    fun theMosaicDrawsTheEntriesAndATapOpensTheLink() {
        val main = home("mosaic")
        assertTrue(run.requests().toString(), imagesLoaded { "/img/mosaic-$it.png" })
        tap(run.views<SurfaceView>(main.window.decorView).single())
        opensTheLink()
    }

    companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="

        fun feed(animation: String, image: (String) -> String) = """{"feed":{"id":"5","title":"Home",
            "category":[{"_scheme":"$HOST/#!/home?animation","_term":"$animation"}],
            "entry":[
            {"id":"a","title":"First","link":[{"_href":"$HOST/api/tab/legal/9","_type":"text/html"}],
             "content":{"_src":"$HOST${image("a")}","_type":"image/png"}},
            {"id":"b","title":"Second","link":[{"_href":"$HOST/api/tab/legal/9","_type":"text/html"}],
             "content":{"_src":"$HOST${image("b")}","_type":"image/png"}}
        ]}}"""
    }
}
