/*
 * Lets code without an Activity at hand start an activity for a result. setup() must run on the
 * Application before activities are created. It registers a StartActivityForResult launcher for
 * each ComponentActivity at creation and tracks the most recently resumed activity.
 * startActivityForResult() launches from that activity and records a callback class, which is
 * instantiated when the result arrives.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.SoftReference
import java.util.HashMap
import java.util.WeakHashMap

/**
 * どのWindowScope, ActivityScopeでもActivityResultLauncherを生成しStartActivityForResultが出来る仕組みを提供する。
 */
class AnywhereActivityResultLauncher {

    /**
     * Holds the last resumed activity and is cleared only when that same activity is destroyed.
     */
    private var activityRef: SoftReference<Activity?> = SoftReference(null)
    private val launchers: WeakHashMap<Activity, ActivityResultLauncher<Intent>> = WeakHashMap()
    private val callbackClasses: HashMap<String, Class<out AnywhereActivityResultCallback>> = HashMap()

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ComponentActivity) {
                    val activityClassName = activity::class.java.name
                    // Registering in onCreate is needed because the Activity Result API rejects
                    // registration once an activity is STARTED. The callback is looked up by class
                    // name when the result arrives, so a recreated activity of the same class
                    // still reaches it. newInstance() needs a public no-arg constructor.
                    val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        callbackClasses[activityClassName]?.run {
                            newInstance().onActivityResult(activity, result)
                        }
                    }
                    launchers[activity] = launcher
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                activityRef = SoftReference(activity)
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                if (activityRef.get() == activity) {
                    activityRef.clear()
                }
            }
        })
    }

    fun startActivityForResult(intent: Intent, callbackClass: Class<out AnywhereActivityResultCallback>) {
        // Does nothing when no activity has been resumed, or when the last resumed one was
        // destroyed.
        val contextActivity = activityRef.get() ?: return
        // Keyed by class name, so a later call from an activity of the same class replaces this
        // callback.
        callbackClasses[contextActivity::class.java.name] = callbackClass
        launchers[contextActivity]?.launch(intent)
    }
}
