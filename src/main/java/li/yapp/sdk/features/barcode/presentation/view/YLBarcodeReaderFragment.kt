/*
 * Hosts a Compose barcode reader screen and prepares it to scan. When the view is created it first
 * asks for camera permission, then checks Google Play services and installs the ML Kit barcode
 * scanning module. It tells the view model when that download starts and ends. Any failure shows a
 * dialog whose dismissal finishes the activity. The screen calls back here to return a scanned
 * code to the hosting activity, or to swap in the history fragment, which receives the completion
 * string read from this fragment's arguments.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.mlkit.vision.barcode.BarcodeScanning
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen

@AndroidEntryPoint(Fragment::class)
class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    @Inject
    lateinit var permissionManager: PermissionManager

    private val viewModel: YLBarcodeReaderViewModel by viewModels()
    private val permissions = listOf(PermissionManager.Permission.CAMERA)
    /**
     * The arguments are read lazily with the keys written in newInstance, so the bundle is only
     * read on first use. Missing arguments give 0, false and an empty string.
     */
    private val barcodeFormats by lazy {
        arguments?.getInt("EX_BARCODE_FORMATS") ?: 0
    }
    private val showsHistory by lazy { arguments?.getBoolean("EX_HISTORY") ?: false }
    private val completion by lazy { arguments?.getString("EX_BARCODE_COMPLETION").orEmpty() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The screen's history button and its finish event come back through the two
                // function references passed here.
                BarcodeReaderScreen(
                    barcodeFormats = barcodeFormats,
                    isShowHistoryButton = showsHistory,
                    onClickBarcodeHistory = ::navigateToBarcodeReaderHistory,
                    onFinish = ::finishWithResult,
                    viewModel = viewModel,
                )
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so it also runs again when the history fragment is popped off
        // the back stack.
        AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launch is tied to the view lifecycle, so a pending permission request or module
        // install is cancelled when the view is destroyed. The module check runs only after every
        // permission is granted.
        viewLifecycleOwner.lifecycleScope.launch {
            if (checkPermission()) {
                checkGooglePlayServiceModule()
            }
        }
    }

    /**
     * A read code (or none, when closed) goes back to the caller once; later reads are ignored.
     */
    private fun finishWithResult(result: String?) {
        // This flag is set before the activity check, so once a first call has passed this guard,
        // every later read is dropped.
        if (isFinishing) return
        isFinishing = true
        val activity = activity ?: return
        // A null result, or a host other than YLBarcodeReaderActivity, just finishes the activity
        // without passing anything back.
        if (result != null && activity is YLBarcodeReaderActivity) {
            activity.finishActivity(result)
        } else {
            activity.finish()
        }
    }

    private var isFinishing = false

    private fun navigateToBarcodeReaderHistory() {
        // The transaction is added to the back stack, so pressing back returns from the history
        // list to this reader.
        parentFragmentManager.beginTransaction()
            .replace(R.id.content, YLBarcodeReaderHistoryFragment.newInstance(completion))
            .setTransition(FragmentTransaction.TRANSIT_NONE)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Checks that Google Play services are available and installs the barcode scanner module.
     */
    private suspend fun checkGooglePlayServiceModule(): Boolean {
        // If the fragment is detached, this returns false without showing any dialog.
        val context = context ?: return false
        val availability = GoogleApiAvailability.getInstance()
        val status = availability.isGooglePlayServicesAvailable(context)
        return if (status == ConnectionResult.SUCCESS) {
            // The start and end calls bracket the suspended install, so the view model's download
            // state spans the whole wait, whichever way it ends.
            viewModel.settingDownloadStart()
            val activity = requireActivity()
            val result = requestModuleInstall(activity, BarcodeScanning.getClient())
            viewModel.settingDownloadEnd()
            if (!result) {
                context.showConfirmMessageDialog(
                    message = R.string.barcode_reader_launch_error,
                    dismissListener = { activity.finish() },
                )
            }
            result
        } else {
            val errorDialog =
                availability.getErrorDialog(requireActivity(), status, 9001, null)
            errorDialog?.show()
            false
        }
    }

    /**
     * Check the required permissions are granted.
     */
    private suspend fun checkPermission(): Boolean {
        val result = permissionManager.requestPermissionsIfNeed(permissions)
        // If even one permission is denied, a dialog is shown and its dismissal closes the
        // activity.
        if (!result.allGranted) {
            activity?.showConfirmMessageDialog(
                message = R.string.not_found_storage_permission_codereader,
                dismissListener = { activity?.finish() },
            )
        }
        return result.allGranted
    }

    suspend fun requestModuleInstall(
        activity: Activity,
        api: OptionalModuleApi,
    ): Boolean {
        var listener: InstallStatusListener? = null
        var client: ModuleInstallClient? = null
        // The coroutine resumes on the first of these events: a completed status (true), a
        // cancelled or failed status (false), a task success with the modules already installed
        // (true), or a task failure (false). A task success while a download is still pending
        // resumes nothing and waits for the status listener.
        val result = suspendCoroutine { continuation ->
            val statusListener = InstallStatusListener { update ->
                when (update.installState) {
                    ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED ->
                        continuation.resume(true)
                    ModuleInstallStatusUpdate.InstallState.STATE_CANCELED,
                    ModuleInstallStatusUpdate.InstallState.STATE_FAILED ->
                        continuation.resume(false)
                    else -> Unit
                }
            }
            listener = statusListener
            val request = ModuleInstallRequest.newBuilder()
                .addApi(api)
                .setListener(statusListener)
                .build()
            val moduleInstallClient = ModuleInstall.getClient(activity)
            val task = moduleInstallClient.installModules(request)
            task.addOnSuccessListener { response ->
                if (response.areModulesAlreadyInstalled()) {
                    continuation.resume(true)
                }
            }
            task.addOnFailureListener {
                continuation.resume(false)
            }
            client = moduleInstallClient
        }
        // The status listener is only needed while the install request is pending.
        listener?.let { statusListener ->
            client?.unregisterListener(statusListener)
        }
        return result
    }

    companion object {
        /**
         * The three values are stored under the same keys the lazy properties read, so the
         * fragment can be recreated with its arguments intact.
         */
        fun newInstance(
            barcodeFormats: Int,
            showHistory: Boolean,
            completion: String
        ): YLBarcodeReaderFragment {
            return YLBarcodeReaderFragment().apply {
                arguments = Bundle().apply {
                    putInt("EX_BARCODE_FORMATS", barcodeFormats)
                    putBoolean("EX_HISTORY", showHistory)
                    putString("EX_BARCODE_COMPLETION", completion)
                }
            }
        }
    }
}
