package li.yapp.sdk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app from its launcher intent against the stand-in server
 * serving -Dcontent (the host's part included: the manifest's Firebase provider), follows the
 * activities it starts, prints the texts of the screen it reaches and writes a PNG of it to -Dpng.
 * Run on demand only (its name is not a test name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val run = AppRun(File(System.getProperty("content", "examples/content")))
        try {
            var activity = run.open(run.launcher())
            repeat(100) {
                run.step()
                run.started().lastOrNull { it.component != null }?.let { activity = run.open(it) }
            }
            println("Screen: ${activity.javaClass.name}")
            // Drawn first: drawing lays out Compose content that the paused Choreographer left unmeasured.
            val png = File(System.getProperty("png", "target/start.png"))
            run.png(activity, png)
            run.texts(activity).forEach(::println)
            println("PNG: ${png.absolutePath}")
        } finally {
            run.stop()
        }
    }
}
