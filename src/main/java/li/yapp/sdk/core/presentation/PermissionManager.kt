package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.awaitResumedLifecycle
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Checks and requests runtime permissions for one activity or fragment ([caller]). The request
 * launcher is registered when this is built, so it must be built before the caller is created
 * (Hilt injects it on attach).
 */
class PermissionManager(
    private val caller: ActivityResultCaller,
    lifecycle: Lifecycle,
    private val shouldShowRequestPermissionRationale: (String) -> Boolean,
) {
    enum class Permission(val manifestPermission: String, private val minSdk: Int, private val maxSdk: Int = Int.MAX_VALUE) {
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, 1),
        ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION, 1),
        ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Build.VERSION_CODES.Q),
        CAMERA(Manifest.permission.CAMERA, 1),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, Build.VERSION_CODES.P),
        POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU);

        /**
         * A permission that this Android version does not have, or no longer asks for, counts as
         * granted.
         */
        fun isGranted(context: Context): Boolean =
            Build.VERSION.SDK_INT < minSdk || Build.VERSION.SDK_INT > maxSdk ||
                ContextCompat.checkSelfPermission(context, manifestPermission) == PackageManager.PERMISSION_GRANTED

        internal val isRuntimePermission: Boolean
            get() = Build.VERSION.SDK_INT in minSdk..maxSdk

        companion object {
            @JvmStatic
            fun fromManifestPermission(manifestPermission: String): Permission? =
                entries.firstOrNull { it.manifestPermission == manifestPermission }
        }
    }

    /**
     * The permission groups that the introduction and the tab bar feed name ("push", "location",
     * "tangerine"); stored by name as the groups already shown to the user.
     */
    enum class Permissions(val permissions: List<Permission>) {
        TANGERINE(listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)),
        PUSH(listOf(Permission.POST_NOTIFICATIONS)),
        GEO_PUSH_LOCATION(
            listOf(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION
            )
        );

        fun isAllGranted(context: Context): Boolean = permissions.all { it.isGranted(context) }
    }

    /**
     * State before a request: [requireRequestPermissions] were never refused, [preDeniedPermissions]
     * were refused before (the system would show a rationale for them).
     */
    data class PermissionCheckResult(
        val grantedPermissions: List<Permission>,
        val requireRequestPermissions: List<Permission>,
        val preDeniedPermissions: List<Permission>,
    ) {
        val allGranted: Boolean
            get() = requireRequestPermissions.isEmpty() && preDeniedPermissions.isEmpty()
    }

    data class PermissionRequestResult(
        val grantedPermissions: List<Permission>,
        val deniedPermissions: List<Permission>,
    ) {
        val allGranted: Boolean
            get() = deniedPermissions.isEmpty()
    }

    /**
     * The activity of [caller], looked up when a result arrives.
     */
    val activityProvider: () -> Activity? = {
        when (caller) {
            is Fragment -> caller.activity
            is Activity -> caller
            else -> null
        }
    }

    /**
     * Receives the result of the request in flight; cleared when the result is delivered.
     */
    var pendingCallback: ((PermissionRequestResult) -> Any?)? = null

    /**
     * Permissions of the request in flight.
     */
    var pendingRequest: List<Permission>? = null

    private val launcher: ActivityResultLauncher<Array<String>> =
        caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val requested = pendingRequest.orEmpty()
            pendingRequest = null
            // Permissions this Android version does not ask for were not in the request; they
            // count as granted.
            val granted = requested.filter { !it.isRuntimePermission } +
                grants.filter { it.value }.keys.mapNotNull { Permission.fromManifestPermission(it) }
            val denied = grants.filter { !it.value }.keys.mapNotNull { Permission.fromManifestPermission(it) }
            val callback = pendingCallback
            // The callback is cleared before it is invoked, so a second result cannot deliver to
            // the same callback again.
            pendingCallback = null
            callback?.invoke(PermissionRequestResult(granted, denied))
            val activity = activityProvider()
            if (activity is LifecycleOwner) {
                requestedOnce = true
                // The flag stays set for a while after each resume, so the resume that follows the
                // system dialog can tell that it comes back from a request.
                activity.lifecycleScope.launch { awaitResumedLifecycle(activity) }
            }
        }

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pendingCallback = null
                pendingRequest = null
            }
        })
    }

    /**
     * True while the host resumes right after a permission dialog.
     */
    val resumeFromRequestPermission: Boolean
        get() = requesting

    fun checkPermissionStates(requirement: List<Permission>): PermissionCheckResult {
        val context = activityProvider() ?: return PermissionCheckResult(emptyList(), requirement, emptyList())
        val granted = requirement.filter { it.isGranted(context) }
        val notGranted = requirement.filter { it !in granted }
        val preDenied = notGranted.filter { shouldShowRequestPermissionRationale(it.manifestPermission) }
        return PermissionCheckResult(granted, notGranted.filter { it !in preDenied }, preDenied)
    }

    /**
     * Shows the system dialog for [requirement]; [resultHandler] receives the outcome.
     */
    fun requestPermissions(
        requirement: List<Permission>,
        resultHandler: (PermissionRequestResult) -> Any?
    ) {
        pendingCallback = resultHandler
        pendingRequest = requirement
        requesting = true
        val manifestPermissions = requirement.filter { it.isRuntimePermission }.map { it.manifestPermission }
        launcher.launch(manifestPermissions.toTypedArray())
    }

    suspend fun requestPermissions(requirement: List<Permission>): PermissionRequestResult =
        suspendCoroutine { continuation ->
            requestPermissions(requirement, PermissionResultResumer(continuation))
        }

    /**
     * Asks only for the permissions of [requirement] that are not granted yet; the result lists
     * the ones already granted as granted.
     */
    suspend fun requestPermissionsIfNeed(requirement: List<Permission>): PermissionRequestResult {
        val state = checkPermissionStates(requirement)
        if (state.allGranted) {
            return PermissionRequestResult(state.grantedPermissions, emptyList())
        }
        val result = requestPermissions(requirement.filter { it !in state.grantedPermissions })
        return PermissionRequestResult(state.grantedPermissions + result.grantedPermissions, result.deniedPermissions)
    }

    companion object {
        /**
         * True from a request until shortly after its result (see permissionResetDelay).
         */
        @JvmStatic
        var requesting: Boolean = false

        /**
         * True once any permission request has returned in this process.
         */
        @JvmStatic
        var requestedOnce: Boolean = false

        @JvmStatic
        val locationPermissions: List<Permission> =
            listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)

        /**
         * Approximate location is enough for the location features.
         */
        @JvmStatic
        val minimumLocationPermissions: List<Permission> = listOf(Permission.ACCESS_COARSE_LOCATION)
    }
}
