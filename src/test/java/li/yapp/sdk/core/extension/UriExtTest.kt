package li.yapp.sdk.core.extension

import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UriExtTest {
    @Test
    fun apiLinksAreTheAppHostsAssetAndApiPaths() {
        assertTrue(Uri.parse("https://app.apphost.example/api/tab/1").isApi)
        assertTrue(Uri.parse("https://x.inapp-site.example/asset/a.png").isApi)
        assertFalse(Uri.parse("https://app.apphost.example/page").isApi)
        assertFalse(Uri.parse("https://example.com/api/tab/1").isApi)
    }
}
