package li.yapp.sdk.analytics

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.injection.ApplicationComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import li.yapp.YappliApplication
import li.yapp.sdk.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val run = AppRun(firebase = false)
    private val server = run.server
    private val app = run.app as YappliApplication
    private val component = app.generatedComponent() as ApplicationComponent
    private val dao = component.yappliAnalyticsDataDaoProvider.get()

    @After
    fun stop() = server.stop()

    /** Records two events through the proxy, then lets the one enqueued send job run. */
    private fun recordTwoEventsAndRunTheWorker(): WorkInfo.State {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder(app.workManagerConfiguration).setExecutor(SynchronousExecutor()).build()
        )
        val proxy = component.yappliDataHubProxyProvider.get()
        val recording = GlobalScope.async(Dispatchers.IO) {
            proxy.sendEventTracking("menu", "open")
            proxy.sendEventTracking("menu", "close")
        }
        run.waitFor { recording.isCompleted.takeIf { it } }
        runBlocking { recording.await() }
        assertEquals(2, runBlocking { dao.getData(50) }.size)
        val workManager = WorkManager.getInstance(app)
        val work = workManager.getWorkInfosByTag(YappliDataHubProxy.Worker::class.java.name).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        repeat(200) {
            val info = workManager.getWorkInfoById(work.id).get()!!
            if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info.state
            Thread.sleep(50)
        }
        return workManager.getWorkInfoById(work.id).get()!!.state
    }

    @Test
    fun twoEventsAreSentInOneRunAndRemoved() {
        run.serve(".json", "")
        assertEquals(WorkInfo.State.SUCCEEDED, recordTwoEventsAndRunTheWorker())
        val sent = server.requests.filter { it.path == "/" }
        assertEquals(listOf("POST", "POST"), sent.map { it.method })
        assertEquals(listOf(true, true), sent.zip(listOf("open", "close")) { r, a -> r.body.contains(a) })
        assertEquals(0, runBlocking { dao.getData(50) }.size)
    }

    @Test
    fun aFailedSendKeepsTheEventsForARetry() {
        assertEquals(WorkInfo.State.ENQUEUED, recordTwoEventsAndRunTheWorker())
        assertEquals(1, server.requests.count { it.path == "/" })
        assertEquals(2, runBlocking { dao.getData(50) }.size)
    }
}
