package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.extension.showMessageDialog
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase
import app.shop.GPSPermissionResultHandler
import app.shop.GpsCheckinCoroutine
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Headless fragment, with no view, that runs one GPS check-in: it asks for fine location, waits
 * for a fix, and removes itself from the activity when finished or on any failure.
 */
@AndroidEntryPoint
class GPSCheckinFragment() : Hilt_GPSCheckinFragment() {
    @Inject lateinit var activationManager: ActivationManager
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var skuUtil: SKUUtil
    @Inject lateinit var useCase: CheckinUseCase

    private lateinit var gpsDialogCloseListener: YLGPSDialog.OnDialogCloseListener

    private val requiredPermissions = listOf(
        PermissionManager.Permission.ACCESS_FINE_LOCATION
    )

    /**
     * An absent argument becomes the empty string, which the location listener treats as a missing
     * check-in id and shows the connection error.
     */
    internal val checkinId: String by lazy { arguments?.getString(CHECKIN_ID_ARG_KEY) ?: "" }

    /** 位置情報関連 */
    private var locationManager: LocationManager? = null
    private var locationTimeout: Disposable? = null

    /** リスナ */
    private val locationListener = object : LocationListener {
        // Fixes with accuracy 500 m or worse are ignored and updates keep coming, so only the 30 s
        // timeout ends a search that never gets precise enough.
        override fun onLocationChanged(location: Location) {
            Log.v(TAG, location.toString())
            if (location.accuracy < 500f) {
                // Stops both providers and the timeout first, so a later fix or the timer cannot
                // show a second dialog or call close again.
                locationManager?.removeUpdates(this)
                locationTimeout?.takeIf { !it.isDisposed }?.dispose()
                Log.v(TAG, location.toString())
                when {
                    checkinId.isEmpty() -> {
                        // 店舗IDが設定されていないエラーメッセージ
                        context?.showConfirmErrorMessageDialog(
                            ErrorType.UnknownError,
                            R.string.checkin_dialog_connection_error,
                        )
                        close()
                    }
                    // Mock locations are refused unless this is a preview build or a QA app.
                    !activationManager.isPreviewYappli() && !skuUtil.isQAApp() && LocationCompat.isMock(location) -> {
                        // QAビルドでなければ、フェイクGPS許可しないよメッセージ
                        context?.showConfirmMessageDialog(
                            message = R.string.checkin_dialog_mock_location,
                        )
                        close()
                    }
                    else -> {
                        requireActivity().lifecycleScope.launch {
                            GpsCheckinCoroutine(location)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 本Fragment起動時にはActivityのステータスバーを隠す
        requireActivity().lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                val activity = owner as Activity
                val window = activity.window
                WindowCompat.getInsetsController(window, window.decorView).let {
                    // システムバーを隠す
                    it.hide(WindowInsetsCompat.Type.systemBars())
                    // スワイプでシステムバーを表示する設定に応じたタイミングで非表示にする
                    it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                val activity = owner as Activity
                val window = activity.window
                WindowCompat.getInsetsController(window, window.decorView).let {
                    // システムバーを再表示
                    it.show(WindowInsetsCompat.Type.systemBars())
                }
            }
        })

        gpsDialogCloseListener = object : YLGPSDialog.OnDialogCloseListener {
            override fun onDialogClosed() {
                close()
            }
        }

        //パーミッション取得とハンドリング
        with(permissionManager) {
            // Both branches that are not all-granted send the same request and leave the outcome
            // to GPSPermissionResultHandler, which holds a reference to this fragment.
            val result = checkPermissionStates(requiredPermissions)
            //未許可の権限がある場合はリクエスト送信
            if (result.preDeniedPermissions.isNotEmpty()) {
                requestPermissions(requiredPermissions) {
                    GPSPermissionResultHandler(this@GPSCheckinFragment).invoke(it)
                }
            } else if (result.allGranted) {
                startLocationSearch(true)
            } else {
                requestPermissions(requiredPermissions) {
                    GPSPermissionResultHandler(this@GPSCheckinFragment).invoke(it)
                }
            }
        }
    }

    /**
     * Returns no view, so all user interface comes from dialogs and the fragment works only as a
     * controller.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    /**
     * Uses commit, not commitNow, so the removal takes effect asynchronously; it does nothing once
     * the fragment is detached.
     */
    fun close() {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this@GPSCheckinFragment)
            ?.commit()
    }

    internal fun showConnectionErrorDialog(type: ErrorType) {
        context?.showConfirmErrorMessageDialog(
            type,
            R.string.checkin_dialog_connection_error,
        )
    }

    internal fun showShopEmptyDialog() {
        context?.showConfirmMessageDialog(
            message = R.string.checkin_dialog_shop_empty,
            positiveButtonText = R.string.checkin_dialog_cancel,
        )
    }

    internal fun showShopListDialog(list: List<CheckinShopData>) {
        Log.v(TAG, list.toString())
        val supportFragmentManager = requireActivity().supportFragmentManager
        // Any earlier list dialog is removed synchronously first, so only one dialog ever holds
        // the tag.
        supportFragmentManager.findFragmentByTag("YLShopListDialogFragment")
            ?.also { f ->
                supportFragmentManager.beginTransaction().remove(f).commitNow()
            }
        YLShopListDialog
            .newInstance(requireActivity().getString(R.string.checkin_dialog_shop_selection), list)
            .show(supportFragmentManager, "YLShopListDialogFragment")
    }

    fun startLocationSearch(gpsAvailable: Boolean) {
        if (gpsAvailable) {
            // The search dialog lives in this fragment's child manager. When it closes, its
            // listener calls close, so dismissing it cancels the check-in.
            childFragmentManager.also {
                it.findFragmentByTag("YLGPSDialogFragment")
                    ?.also { f ->
                        it.beginTransaction().remove(f).commitNow()
                    }
                YLGPSDialog
                    .newInstance(requireActivity().getString(R.string.checkin_dialog_shop_search))
                    .apply {
                        dialogCloseListener = gpsDialogCloseListener
                    }
                    .show(it, "YLGPSDialogFragment")
            }

            // Permission is checked again here because requestLocationUpdates needs it, and this
            // method may run after the user revoked it.
            val hasPermission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                showGpsErrorDialog()
                close()
                return
            }
            locationManager = ContextCompat.getSystemService(requireActivity(), LocationManager::class.java)
            if (locationManager == null) {
                showGpsErrorDialog()
                close()
                return
            }

            val isGPSEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // A fix needs GPS or the network provider. With both off, the user is offered the
            // location settings screen and the check-in ends.
            if (!isGPSEnabled && !isNetworkEnabled) {
                context?.showMessageDialog(
                    message = R.string.checkin_dialog_gps_setting_error,
                    positiveButtonText = R.string.checkin_dialog_settings,
                    positiveButtonListener = {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    },
                    negativeButtonText = R.string.checkin_dialog_cancel,
                )
                close()
                return
            }

            // GPSから位置情報を取得するようにする
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                UPDATE_LOCATION_MIN_TIME,
                UPDATE_LOCATION_MIN_DISTANCE,
                locationListener
            )
            // ネットワークからも位置情報を取得するようにする
            locationManager!!.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                UPDATE_LOCATION_MIN_TIME,
                UPDATE_LOCATION_MIN_DISTANCE,
                locationListener
            )

            // 位置情報取得タイムアウト(30s)
            locationTimeout = Observable.timer(
                30L, TimeUnit.SECONDS
            )
                .subscribe {
                    // The timer fires on a background scheduler, so the UI work is posted to the
                    // main thread. It does nothing once the activity is gone.
                    activity?.runOnUiThread {
                        locationManager?.removeUpdates(locationListener)
                        showGpsErrorDialog()
                        close()
                    }
                }
        } else {
            context?.showMessageDialog(
                message = R.string.checkin_dialog_gps_setting_error,
                positiveButtonText = R.string.checkin_dialog_settings,
                positiveButtonListener = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                },
                negativeButtonText = R.string.checkin_dialog_cancel,
            )
        }
    }

    private fun showGpsErrorDialog() {
        context?.showConfirmMessageDialog(
            message = R.string.checkin_dialog_gps_error,
        )
    }

    companion object {
        const val CHECKIN_ID_ARG_KEY: String = "check_in_id"
        const val TAG: String = "GPSCheckinFragment"
        private const val UPDATE_LOCATION_MIN_TIME: Long = 1000L
        private const val UPDATE_LOCATION_MIN_DISTANCE: Float = 100f

        /**
         * Any running check-in under the same tag is removed before a new one is added, so one id
         * runs at a time.
         */
        fun startCheckin(fragmentManager: FragmentManager, id: String) {
            val currentFragment: Fragment? = fragmentManager.findFragmentByTag(TAG)
            if (currentFragment != null) {
                fragmentManager.beginTransaction().remove(currentFragment).commit()
            }
            val fragment = GPSCheckinFragment()
            val bundle = Bundle()
            bundle.putString(CHECKIN_ID_ARG_KEY, id)
            fragment.setArguments(bundle)
            fragmentManager.beginTransaction().add(fragment, TAG).commit()
        }
    }
}
