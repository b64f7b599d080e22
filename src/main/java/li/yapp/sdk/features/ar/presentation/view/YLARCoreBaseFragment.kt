/*
 * Manages an ARCore session for subclasses. onCreate requests permissions, and onResume creates
 * and configures the session once they are granted and ARCore is installed. Subclasses plug in
 * through open hooks for features, Config, reloading and resuming. Setup failures show a dialog
 * whose dismissal invokes FinishActivityIfPresent. arSession stays null until setup succeeds, so
 * each later onResume retries setup.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import ar.pelvevo.callbacks.FinishActivityAction
import ar.pelvevo.callbacks.FinishActivityIfPresent
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType

@AndroidEntryPoint
open class YLARCoreBaseFragment : Hilt_YLARCoreBaseFragment() {

    /**
     * Assigned by onResume's setup and set back to null when resumeSession throws
     * CameraNotAvailableException, so the next onResume builds a new session.
     */
    var arSession: Session? = null
    /**
     * True after ARCore reports INSTALL_REQUESTED, so later requestInstall calls pass false as
     * userRequestedInstall; onCreate resets it.
     */
    private var installRequested = false
    open var permissions: List<PermissionManager.Permission> = listOf(PermissionManager.Permission.CAMERA)
    open var permissionErrorMessageId: Int = R.string.arcore_message_not_found_camera_permission

    @Inject
    lateinit var permissionManager: PermissionManager
    /**
     * Turned true only when a setup pass creates and configures a session without an exception;
     * after that, reloadData runs on every resume.
     */
    var shouldConfigureSession = false

    /**
     * Shows the message resource in a confirm dialog whose dismissal invokes
     * FinishActivityIfPresent with 0; with no attached context nothing is shown.
     */
    fun showError(exception: Throwable, stringId: Int) {
        getString(stringId)
        val context = context
        if (context != null) {
            context.showConfirmMessageDialog(message = stringId, dismissListener = { FinishActivityIfPresent(this, 0).invoke() })
        }
    }

    fun showErrorWithErrorType(errorType: ErrorType, stringId: Int) {
        val context = context
        if (context != null) {
            context.showConfirmErrorMessageDialog(errorType, stringId, dismissListener = { FinishActivityIfPresent(this, 1).invoke() })
        }
    }

    open fun configureSession() {
    }

    /**
     * Without the permissions the screen cannot work: the message is shown and the screen closes.
     */
    private fun onPermissionResult(result: PermissionManager.PermissionRequestResult) {
        // A fully granted result needs no action here, since onResume checks the permissions again
        // before creating the session.
        if (!result.allGranted) {
            context?.showConfirmMessageDialog(
                message = permissionErrorMessageId,
                dismissListener = { FinishActivityAction(this).invoke() },
            )
        }
    }

    open fun getSessionConfiguration(session: Session): Config? {
        return null
    }

    open fun getSessionFeatures(): Set<Session.Feature>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewRelic.startInteraction("Display " + javaClass.simpleName)
        installRequested = false
        if (activity != null) {
            val result = permissionManager.checkPermissionStates(permissions)
            // Both branches request the whole list, not just the missing entries; nothing is
            // requested when neither list has entries.
            if (result.requireRequestPermissions.isNotEmpty()) {
                permissionManager.requestPermissions(permissions, ::onPermissionResult)
            } else if (result.preDeniedPermissions.isNotEmpty()) {
                permissionManager.requestPermissions(permissions, ::onPermissionResult)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (arSession == null) {
            // Session setup is skipped while permissions are missing or an ARCore install was just requested.
            run setup@{
                var exception: Exception? = null
                var messageId: Int? = null
                try {
                    // Returning from setup leaves arSession null and shouldConfigureSession
                    // unchanged, so the next resume tries again.
                    if (!permissionManager.checkPermissionStates(permissions).allGranted) {
                        return@setup
                    }
                    // INSTALL_REQUESTED means ARCore's install flow was started, so setup stops
                    // until a later resume.
                    when (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                        ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                            installRequested = true
                            return@setup
                        }
                        else -> {}
                    }
                    val session = createSession()
                    // The session is stored before configure, so if configure throws, the session
                    // stays set and later resumes skip setup.
                    arSession = session
                    session.configure(getSessionConfiguration(session))
                } catch (e: UnavailableArcoreNotInstalledException) {
                    // Missing ARCore and a declined install share the install message; only the
                    // declined case is reported to NewRelic.
                    messageId = R.string.arcore_message_install_arcore
                    exception = e
                } catch (e: UnavailableUserDeclinedInstallationException) {
                    exception = e
                    messageId = R.string.arcore_message_install_arcore
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-122"))
                } catch (e: UnavailableApkTooOldException) {
                    exception = e
                    messageId = R.string.arcore_message_update_arcore
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-123"))
                } catch (e: UnavailableSdkTooOldException) {
                    exception = e
                    messageId = R.string.arcore_message_update_app
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-124"))
                } catch (e: Exception) {
                    // Any other exception, including UnavailableDeviceNotCompatibleException from
                    // createSession, gets the not-supported message.
                    exception = e
                    messageId = R.string.arcore_message_not_support_ar
                    NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-125"))
                }
                // Example: UnavailableApkTooOldException sets both values, so the update-ARCore
                // dialog shows and shouldConfigureSession stays false.
                if (messageId != null && exception != null) {
                    showError(exception, messageId)
                } else {
                    shouldConfigureSession = true
                }
            }
        }
        if (shouldConfigureSession) {
            reloadData()
        }
        // Called on every resume, even after failed or skipped setup, so an override may see a
        // null arSession.
        try {
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            arSession = null
        }
    }

    /**
     * A null feature set uses Session(context); any set, even an empty one, uses Session(context,
     * features). onResume's catches turn the declared exceptions into dialogs.
     */
    @Throws(
        UnavailableApkTooOldException::class,
        UnavailableArcoreNotInstalledException::class,
        UnavailableDeviceNotCompatibleException::class,
        UnavailableSdkTooOldException::class
    )
    fun createSession(): Session {
        val sessionFeatures = getSessionFeatures()
        return if (sessionFeatures == null) {
            Session(context)
        } else {
            Session(context, sessionFeatures)
        }
    }

    open fun reloadData() {
    }

    /**
     * Hook run at the end of each onResume; a CameraNotAvailableException thrown here shows the
     * camera error and clears arSession.
     */
    @Throws(CameraNotAvailableException::class)
    open fun resumeSession() {
    }

    companion object {
        const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
    }
}
