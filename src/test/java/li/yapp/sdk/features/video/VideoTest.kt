package li.yapp.sdk.features.video

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.AppRun
import li.yapp.sdk.AppRun.Companion.HOST
import li.yapp.sdk.R
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun startOnVideoTab(feed: String): android.app.Activity {
        run.serve("api/tabbar.json", AppRun.tabbar("Videos" to "/api/tab/video/5", "Other" to "/api/tab/video/5"))
        run.serve("api/tab/video/5.json", feed)
        return run.main()
    }

    @Test
    fun aVideoTabListsTheServedVideos() {
        val main = startOnVideoTab(VIDEOS)
        assertTrue(run.requests().toString(), run.shows(main, "Harbour walk"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Mountain talk"))
    }

    @Test
    fun aTappedVideoLoadsItsDetailAndPlaysTheServedFile() {
        run.serve("api/tab/video/5/v1.json", DETAIL)
        run.serve("media/v1.mp4", "not really a video")
        val main = startOnVideoTab(VIDEOS)
        assertTrue(run.shows(main, "Harbour walk"))
        assertTrue(run.click(main, "Harbour walk"))
        val player = run.next(VideoPlayerActivity::class.java)
        assertNotNull("requests: ${run.requests()}", player)
        assertTrue(run.requests().contains("GET /api/tab/video/5/v1"))
        assertNotNull("requests: ${run.requests()}", run.waitFor { run.requests().firstOrNull { it == "GET /media/v1.mp4" } })
    }

    @Test
    fun aYoutubeEntryOpensTheInAppYoutubePlayerWithItsId() {
        val main = startOnVideoTab(VIDEOS)
        assertTrue(run.shows(main, "Mountain talk"))
        assertTrue(run.click(main, "Mountain talk"))
        val intent = run.waitFor { run.started().lastOrNull { it.component?.className == YoutubeVideoPlayerActivity::class.java.name } }
        assertNotNull(intent)
        val player = run.open(intent!!) as YoutubeVideoPlayerActivity
        assertEquals("abc123", player.videoId)
    }

    @Test
    fun anEmptyVideoListShowsOnlyItsCountOfNoVideos() {
        val main = startOnVideoTab(EMPTY)
        val label = run.waitFor { main.findViewById<TextView>(R.id.label)?.takeIf { it.isShown && it.text == "0" } }
        assertNotNull(run.requests().toString(), label)
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(run.texts(main).contains(main.getString(R.string.layout_button_list)))
    }

    companion object {
        private const val CATEGORIES = """[
            {"_scheme":"$HOST/video/youtube_play_type/","_term":"1"},
            {"_scheme":"$HOST/video/header_type/","_term":"video_counts"}]"""

        val VIDEOS = """{"feed":{"id":"5","title":"Videos","category":$CATEGORIES,"entry":[
            {"id":"v1","title":"Harbour walk","link":[{"_href":"$HOST/api/action/video?function_id=5&item_id=v1","_type":"text/html"}],
             "content":{"_src":"$HOST/img/v1.png","_type":"image/png"}},
            {"id":"v2","title":"Mountain talk","link":[{"_href":"https://www.youtube.com/embed/abc123","_type":"text/html"}],
             "content":{"_src":"$HOST/img/v2.png","_type":"image/png"}}
        ]}}"""

        val DETAIL = """{"feed":{"id":"5","entry":[
            {"id":"v1","title":"Harbour walk","link":[{"_href":"$HOST/media/v1.mp4","_type":"video/mp4"}]}
        ]}}"""

        val EMPTY = """{"feed":{"id":"5","title":"Videos","category":$CATEGORIES,"entry":[]}}"""
    }
}
