package li.yapp.sdk.features.shop

import android.app.Activity
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** The user allows the location the shop screen asks for, and the device is at [lat], [lng]. */
    private fun locatedAt(lat: Double, lng: Double) {
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = run.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    @Before
    fun feeds() {
        run.serve("api/tabbar.json", AppRun.tabbar("Shops" to "/api/tab/shop/9", "Other" to "/api/tab/shop/9"))
        run.serve("api/favorite/ids.json", "{}")
        run.serve("api/tab/shop/9/s1.json", DETAIL)
    }

    @Test
    fun aShopTabShowsTheServedShops() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Hill shop"))
    }

    @Test
    fun aShopTabWhereOnlyTheFirstShopHasAPlaceShowsBothShops() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS.replace("""{"_href":"geo:35.05,139.05","_type":"text/html","_title":"Hill"},""", ""))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Hill shop"))
    }

    @Test
    fun aShopFeedWithNoShopsShowsTheEmptyState() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", """{"feed":{"id":"9","title":"Shops","entry":[]}}""")
        val main = run.main()
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.no_data_found)))
    }

    @Test
    fun aTappedShopShowsItsDetail() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        run.click(main, "Harbour shop")
        assertTrue(run.requests().toString() + run.texts(main), run.shows(main, "Fresh fish every morning"))
        assertTrue(run.texts(main).toString(), run.shows(main, "10:00-18:00"))
        assertTrue(run.requests().contains("GET /api/tab/shop/9/s1"))
    }

    @Test
    fun aDetailShowsARowOnAPictureAndARowThatIsOnlyAPicture() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        // Both rows have a category that keeps a background picture from repeating and sets no padding; the second is only a picture.
        val noRepeat = """"category":[{"_scheme":"appearance?background-repeat","_term":"0"}]"""
        run.serve("api/tab/shop/9/s1.json", DETAIL.replace(""""entry":[""", """"entry":[
            {"id":"b1","title":"Today's catch",$noRepeat,"content":{"_src":"$HOST/img/sea.png","_type":"image/png"}},
            {"id":"b2",$noRepeat,"content":{"_src":"$HOST/img/fish.png","_type":"image/png"}},"""))
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        run.click(main, "Harbour shop")
        assertTrue(run.requests().toString() + run.texts(main), run.shows(main, "Today's catch"))
        val pictures = run.tree(main.findViewById(R.id.detail_card)).filter { it.id == R.id.imageFraction }
        assertTrue("$pictures", pictures.any { it.isShown })
    }

    @Test
    fun aDetailPhotoOpensThePhotoDialog() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        val main = run.main() as FragmentActivity
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        run.step() // the card pager lays its new page out
        run.click(main, "Harbour shop")
        assertTrue(run.requests().toString(), run.shows(main, "Fresh fish every morning"))
        val pager = main.findViewById<ViewPager2>(R.id.image_list)
        val photos = pager.getChildAt(0) as RecyclerView
        // The photos sit under the tab bar until the user drags the card up; the second one only peeks in at the edge.
        dragDetailUp(main)
        run.press(run.waitFor { photos.findViewHolderForAdapterPosition(0) }!!.itemView)
        run.step()
        assertTrue(run.texts(main).toString(), run.shows(main, "1/2"))
        assertTrue(run.requests().toString(), run.requests().contains("GET /img/shop2.png"))
    }

    /** The user drags the shop's detail card up to its full height. */
    private fun dragDetailUp(main: Activity) {
        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.detail_card)).apply { state = BottomSheetBehavior.STATE_EXPANDED }
        run.waitFor { sheet.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } }
    }

    @Test
    fun theDetailsCheckInPostsTheLocationAndShowsTheShopsNearby() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        run.serve("api/tab/shop/9/checkin.json", CHECKIN)
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        run.click(main, "Harbour shop")
        assertTrue(run.requests().toString(), run.shows(main, "Check in here"))
        dragDetailUp(main)
        run.click(main, "Check in here")
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.checkin_dialog_shop_search)))
        locatedAt(35.0001, 139.0001)
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.checkin_dialog_shop_selection)))
        assertTrue(run.texts(main).toString(), run.shows(main, "1-1 Harbour street"))
        val post = run.server.requests.first { it.method == "POST" && it.path == "/api/tab/shop/9/checkin" }
        assertEquals("latitude=35.0001&longitude=139.0001", post.body)
    }

    @Test
    fun aCheckInFarFromEveryShopShowsTheCodesMessage() {
        locatedAt(35.0, 139.0)
        run.serve("api/tab/shop/9.json", SHOPS)
        run.serve("api/tab/shop/9/checkin.json", """{"feed":{"entry":[]}}""")
        val main = run.main()
        assertTrue(run.requests().toString(), run.shows(main, "Harbour shop"))
        run.click(main, "Harbour shop")
        assertTrue(run.requests().toString(), run.shows(main, "Check in here"))
        dragDetailUp(main)
        run.click(main, "Check in here")
        locatedAt(36.0, 140.0)
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.checkin_dialog_shop_empty)))
        assertTrue(run.requests().toString(), run.requests().contains("POST /api/tab/shop/9/checkin"))
    }

    companion object {
        val SHOPS = """{"feed":{"id":"9","title":"Shops","entry":[
            {"id":"s1","title":"Harbour shop","summary":"1-1 Harbour street","info":"Open 10-18",
             "link":[{"_href":"geo:35.0001,139.0001","_type":"text/html","_title":"Harbour"},
                     {"_href":"$HOST/api/tab/shop/9/s1","_type":"text/html"}]},
            {"id":"s2","title":"Hill shop","summary":"2-2 Hill road","info":"Open 9-17",
             "link":[{"_href":"geo:35.05,139.05","_type":"text/html","_title":"Hill"},
                     {"_href":"$HOST/api/tab/shop/9/s2","_type":"text/html"}]}
        ]}}"""

        val DETAIL = """{"feed":{"id":"s1","title":"Harbour shop","subtitle":"By the sea","description":"Fresh fish every morning",
            "link":[{"_href":"geo:35.0001,139.0001","_type":"text/html","_title":"Harbour"},
                    {"_href":"$HOST/img/shop1.png","_type":"image/png"},
                    {"_href":"$HOST/img/shop2.png","_type":"image/png"},
                    {"_href":"$HOST/api/tab/shop/9/s1","_type":"text/html"}],
            "entry":[{"id":"i1","title":"Opening hours","summary":"10:00-18:00"},
                     {"id":"i2","title":"Check in here","summary":"Get a stamp",
                      "link":[{"_href":"$HOST/api/action/gps_checkin?id=9","_type":"text/html"}]}]}}"""

        val CHECKIN = """{"feed":{"entry":[
            {"id":"s1","title":"Harbour shop","summary":"1-1 Harbour street",
             "transition":{"_href":"$HOST/api/tab/shop/9/s1","_type":"text/html"},"analytics":{}},
            {"id":"s3","title":"Pier kiosk","summary":"3 Pier","transition":{"_href":"$HOST/api/tab/shop/9/s3","_type":"text/html"},"analytics":{}}
        ]}}"""
    }
}
