package li.yapp.sdk.features.photoframe.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.urlFitXY
import li.yapp.sdk.databinding.CellPhotoFrameBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import photoframe.PermissionResultHandler
import photoframe.PhotoFrameClickListener
import photoframe.PhotoFrameErrorAction
import photoframe.PhotoFrameImageListener
import photoframe.PhotoFrameStateLambda
import photoframe.PhotoFrameVisibilityAction
import photoframe.ViewModelInitLambda

/**
 * フォトフレーム: the camera preview with the selected frame over it. A taken picture (or one
 * from the photo library) can be moved and turned under the frame, then saved and shared with
 * the frame drawn on it.
 */
@AndroidEntryPoint
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment(), YLPhotoFrameViewModel.CallBack {

    companion object {
        private const val ARGS_REQUEST_URL = "ARGS_REQUEST_URL"
        private const val SHARE_DIRECTORY = "images"

        @JvmStatic
        fun newInstance(requestUrl: String): YLPhotoFrameFragment = YLPhotoFrameFragment().apply {
            arguments = bundleOf(ARGS_REQUEST_URL to requestUrl)
        }
    }

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    @JvmField
    var binding: FragmentPhotoFrameBinding? = null

    val viewModel: YLPhotoFrameViewModel by lazy { ViewModelInitLambda(this).invoke() as YLPhotoFrameViewModel }

    /** The camera in use, the front camera (null without one) and the back camera. */
    @JvmField
    var cameraId: String? = null
    @JvmField
    var frontCameraId: String? = null
    private var backCameraId: String? = null

    /** The sensor orientation of the camera in use, in degrees. */
    var cameraOrientation: Int = 0

    @JvmField
    var previewSize: Size = Size(1920, 1080)

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private var adapter: YLPhotoFrameAdapter? = null
    private var libraryLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        libraryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { showLibraryPicture(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val viewModel = viewModel
        viewModel.callBack = this
        viewModel.requestUrl = arguments?.getString(ARGS_REQUEST_URL)

        binding.navigationBar.backButton.setOnClickListener(PhotoFrameClickListener(this, 0))
        binding.navigationBar.libraryButton.setOnClickListener(PhotoFrameClickListener(this, 1))
        binding.navigationBar.closeButton.setOnClickListener(PhotoFrameClickListener(this, 2))
        binding.changeCameraButton.setOnClickListener(PhotoFrameClickListener(this, 3))
        binding.rotateButton.setOnClickListener(PhotoFrameClickListener(this, 4))
        binding.takePictureButton.setOnClickListener(PhotoFrameClickListener(this, 5))
        binding.toolbarLayout.toolbar.setOnClickListener(PhotoFrameClickListener(this, 6))

        val adapter = YLPhotoFrameAdapter(this)
        this.adapter = adapter
        binding.frameList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.frameList.adapter = adapter

        val onMode = PhotoFrameStateLambda(binding, this)
        viewModel.isCameraMode.observe(viewLifecycleOwner) { onMode.invoke(it) }
        val onFrameVisibility = PhotoFrameVisibilityAction(binding, 0)
        viewModel.frameVisibility.observe(viewLifecycleOwner) { onFrameVisibility(it) }
        val onFrameUrl = PhotoFrameVisibilityAction(binding, 1)
        viewModel.selectedFrameUrl.observe(viewLifecycleOwner) { onFrameUrl(it) }
        val onIconMargin = PhotoFrameVisibilityAction(binding, 2)
        viewModel.previewIconLeftMargin.observe(viewLifecycleOwner) { onIconMargin(it) }
        val onChangeCameraVisibility = PhotoFrameVisibilityAction(binding, 3)
        viewModel.changeCameraButtonVisibility.observe(viewLifecycleOwner) { onChangeCameraVisibility(it) }
        val onCells = PhotoFrameListObserver(adapter)
        viewModel.cells.observe(viewLifecycleOwner) { onCells.invoke(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleItemChangedCollector(this@YLPhotoFrameFragment, adapter).invoke(this)
        }

        permissionManager.requestPermissions(
            listOf(PermissionManager.Permission.CAMERA),
            PermissionResultHandler(this, requireActivity())
        )
        reloadData()
    }

    override fun onResume() {
        super.onResume()
        startBackgroundThread()
        val preview = binding?.cameraPreview ?: return
        if (viewModel.isCameraMode.value != false) {
            if (preview.isAvailable) {
                openCamera(preview.width, preview.height)
            } else {
                preview.surfaceTextureListener = YLPhotoFrameFragmentCreateCallBackClosure(this)
            }
        }
    }

    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.callBack = null
        adapter = null
        binding = null
    }

    fun reloadData() {
        viewModel.reloadData()
    }

    // region camera

    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("PhotoFrameCamera").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    /**
     * Picks the back and front cameras once; the back camera is used first.
     */
    private fun setUpCameraOutputs(width: Int, height: Int) {
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for (id in manager.cameraIdList) {
            when (manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> if (frontCameraId == null) frontCameraId = id
                CameraCharacteristics.LENS_FACING_BACK -> if (backCameraId == null) backCameraId = id
            }
        }
        val id = cameraId ?: backCameraId ?: frontCameraId ?: return
        cameraId = id
        viewModel.updateFrontCameraSupported(frontCameraId != null)
        val characteristics = manager.getCameraCharacteristics(id)
        cameraOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
        val largest = map.getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.width.toLong() * it.height } ?: return
        imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).apply {
            setOnImageAvailableListener(PhotoFrameImageListener(this@YLPhotoFrameFragment), backgroundHandler)
        }
        previewSize = map.getOutputSizes(android.graphics.SurfaceTexture::class.java)
            .filter { it.width <= 1920 && it.height <= 1080 }
            .maxByOrNull { it.width.toLong() * it.height }
            ?: largest
        val preview = binding?.cameraPreview ?: return
        if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            preview.setAspectRatio(previewSize.width, previewSize.height)
        } else {
            preview.setAspectRatio(previewSize.height, previewSize.width)
        }
    }

    @SuppressLint("MissingPermission")
    fun openCamera(width: Int, height: Int) {
        val context = context ?: return
        if (!PermissionManager.Permission.CAMERA.isGranted(context)) return
        setUpCameraOutputs(width, height)
        configureTransform(width, height)
        val id = cameraId ?: return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        manager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cameraDevice = camera
                createPreviewSession()
            }

            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                cameraDevice = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                cameraDevice = null
            }
        }, backgroundHandler)
    }

    private fun closeCamera() {
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    @Suppress("DEPRECATION")
    private fun createPreviewSession() {
        val camera = cameraDevice ?: return
        val texture = binding?.cameraPreview?.surfaceTexture ?: return
        val reader = imageReader ?: return
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)
        val surface = Surface(texture)
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply { addTarget(surface) }
        camera.createCaptureSession(listOf(surface, reader.surface), object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                if (cameraDevice == null) return
                captureSession = session
                request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                session.setRepeatingRequest(request.build(), null, backgroundHandler)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
            }
        }, backgroundHandler)
    }

    /**
     * Fits the preview into the view for the display rotation.
     */
    fun configureTransform(width: Int, height: Int) {
        val preview = binding?.cameraPreview ?: return
        @Suppress("DEPRECATION")
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = max(height.toFloat() / previewSize.height, width.toFloat() / previewSize.width)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate(90f * (rotation - 2), centerX, centerY)
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180f, centerX, centerY)
        }
        preview.setTransform(matrix)
    }

    // endregion

    private fun showLibraryPicture(uri: Uri) {
        val binding = binding ?: return
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use {
            android.graphics.BitmapFactory.decodeStream(it)
        } ?: return
        binding.trimmingPreview.setSize(binding.picturePreview.width, binding.picturePreview.width)
        binding.trimmingPreview.setImageBitmap(bitmap)
        viewModel.changeMode(false)
    }

    private fun sendEvent(analytics: YLAnalyticsEvent) {
        val context = context ?: return
        AnalyticsManager.trackEvent(
            context,
            AnalyticsEventTracking.OTHER,
            analytics.category ?: analytics.screenName,
            analytics.action,
            analytics.label,
            analytics.value?.toLongOrNull(),
        )
    }

    // region CallBack

    override fun changeMode(isOpen: Boolean) {
        if (isOpen) {
            binding?.cameraPreview?.let { preview ->
                if (preview.isAvailable && cameraDevice == null && backgroundHandler != null) {
                    openCamera(preview.width, preview.height)
                }
            }
        } else {
            closeCamera()
        }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun takePicture(analytics: YLAnalyticsEvent) {
        val camera = cameraDevice ?: return
        val session = captureSession ?: return
        val reader = imageReader ?: return
        sendEvent(analytics)
        val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(reader.surface)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        }
        session.capture(request.build(), null, backgroundHandler)
    }

    override fun rotatePicture() {
        binding?.trimmingPreview?.addRotateAngle(90f)
    }

    /**
     * Draws the picture with its frame into a file under the cache and offers it to share.
     */
    override fun saveAndShare(message: String, analytics: YLAnalyticsEvent) {
        val binding = binding ?: return
        val context = context ?: return
        sendEvent(analytics)
        val bitmap = binding.picturePreview.drawToBitmap()
        val directory = File(context.cacheDir, SHARE_DIRECTORY).apply { if (!exists()) mkdirs() }
        val file = File(directory, "photo_frame_${System.currentTimeMillis()}.jpg")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            val uri = FileProvider.getUriForFile(context, context.getString(R.string.fileProvider_authorities), file)
            ShareCompat.IntentBuilder(context)
                .setText(message)
                .setType("image/jpeg")
                .setChooserTitle(R.string.share_menu_title)
                .setStream(uri)
                .startChooser()
        } catch (e: Exception) {
            showErrorSnackbar(ErrorType.UnknownError)
        }
    }

    override fun changeCamera() {
        val front = frontCameraId ?: return
        cameraId = if (cameraId == front) backCameraId ?: front else front
        closeCamera()
        binding?.cameraPreview?.let { openCamera(it.width, it.height) }
    }

    override fun showPhotoLibrary() {
        libraryLauncher?.launch("image/*")
    }

    override fun scrollList(left: Int, right: Int) {
        binding?.frameList?.smoothScrollToPosition(right)
    }

    override fun showErrorScreen(errorType: ErrorType) {
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, PhotoFrameErrorAction(this, 0), PhotoFrameErrorAction(this, 1)),
        )
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        val view = view ?: return
        activity?.makeErrorMessageSnackbar(view, errorType)?.show()
    }

    override fun sendScreen(screenName: String, id: String) {
        val context = context ?: return
        AnalyticsManager.trackScreen(context, AnalyticsScreen.OTHER, screenName, id)
    }

    override fun sendEventLibrary(analytics: YLAnalyticsEvent) {
        sendEvent(analytics)
    }

    // endregion

    /**
     * The frames under the preview; the selected one has a border.
     */
    class YLPhotoFrameAdapter(
        val fragment: YLPhotoFrameFragment,
    ) : ListAdapter<YLPhotoFrameCell, YLPhotoFrameAdapter.ViewHolder>(DiffCallback) {

        object DiffCallback : DiffUtil.ItemCallback<YLPhotoFrameCell>() {
            override fun areItemsTheSame(oldItem: YLPhotoFrameCell, newItem: YLPhotoFrameCell) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: YLPhotoFrameCell, newItem: YLPhotoFrameCell) = oldItem == newItem
        }

        class ViewHolder(val binding: CellPhotoFrameBinding) : RecyclerView.ViewHolder(binding.rootView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellPhotoFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = getItem(position)
            holder.binding.title.text = cell.title
            holder.binding.image.urlFitXY(cell.url)
            holder.binding.selectBorder.visibility =
                if (fragment.viewModel.isItemSelected(position)) View.VISIBLE else View.INVISIBLE
            holder.binding.rootLayout.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    fragment.viewModel.onSelectFrame(index, getItem(index), index, index)
                }
            }
        }
    }
}
