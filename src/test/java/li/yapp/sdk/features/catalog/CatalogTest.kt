package li.yapp.sdk.features.catalog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val content: File = Files.createTempDirectory("content").toFile()
    private val server = StubServer(content, 18080)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "li.yapp.sdk.firebaseinitprovider")
    }

    @After
    fun stop() = server.stop()

    private fun serve(path: String, body: String) =
        File(content, path).apply { parentFile!!.mkdirs() }.writeText(body)

    private fun <T> waitFor(done: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun main(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(YLSplashActivity::class.java, intent).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == YLMainActivity::class.java.name } }
        return Robolectric.buildActivity(YLMainActivity::class.java, next!!).setup().get()
    }

    @Test
    fun aCatalogTabListsTheServedProducts() {
        serve("api/tabbar.json", TABBAR)
        serve("api/tab/catalog/3.json", PRODUCTS)
        val main = main()
        assertNotNull(server.requests.map { it.path }.toString(), waitFor { texts(main.window.decorView).firstOrNull { it == "Blue teapot" } })
    }

    companion object {
        val TABBAR = """{"feed":{"entry":[
            {"title":"Catalog","link":[{"_href":"http://127.0.0.1:18080/api/tab/catalog/3","_type":"text/html"}]},
            {"title":"Other","link":[{"_href":"http://127.0.0.1:18080/api/tab/catalog/3","_type":"text/html"}]}
        ]}}"""
        val PRODUCTS = """{"feed":{"id":"3","title":"Products","entry":[
            {"id":"p1","title":"Blue teapot","link":[{"_href":"http://127.0.0.1:18080/api/tab/catalog/3/p1","_type":"text/html"}],
             "content":{"_src":"http://127.0.0.1:18080/img/p1.png","_type":"image/png"}}
        ]}}"""
    }
}
