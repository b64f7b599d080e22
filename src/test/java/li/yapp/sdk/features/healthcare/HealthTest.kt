package li.yapp.sdk.features.healthcare

import li.yapp.sdk.AppRun
import li.yapp.sdk.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aHealthTabShowsTheServedGoalAndReward() {
        run.serve("api/tabbar.json", AppRun.tabbar("Health" to "/api/tab/healthcare/7", "Other" to "/api/tab/healthcare/8"))
        run.serve("api/tab/healthcare/7.json", HEALTH)
        val main = run.main()
        assertTrue(run.requests().toString() + run.texts(main), run.shows(main, "Walk for a coupon"))
        assertTrue(run.texts(main).toString(), run.shows(main, "Reach 4,321 steps a day"))
        // The goal the feed sets, in the code's own format.
        assertTrue(run.texts(main).toString(), run.shows(main, main.getString(R.string.healthcare_steps_day).format(4321)))
    }

    companion object {
        const val HEALTH = """{"id":"7","title":"Walking","updated":"2026-12-01T10:00:00+09:00",
            "target":{"step_count":4321},
            "appearance":{"background":{"color":"#ffffffff","font_color":"#ff333333"},
              "graph":{"background_color":"#ff8800d9","reaching_color":"#ff00a9e0","achievement_color":"#ff92cf62"}},
            "incentive":{"title":"Walk for a coupon","title_align":0,"body":"Reach 4,321 steps a day","body_align":0,
              "button":{"label":"Get the coupon","color":"#ff92cf62","label_color":"#ffffffff"},
              "link":{"href":"native:/action/copy?text=ABC","type":"text/html"}}}"""
    }
}
