/*
 * Shows an ARCore camera view that recognizes images from the view model's contents and plays a
 * movie clip anchored on each image while it stays tracked. New contents trigger configureSession,
 * which loads each image URL through Glide and adds it to the session's augmented image database.
 * The fragment is its own GLSurfaceView renderer. Each onDrawFrame updates the session, handles
 * one pending tap, draws the camera background, and then runs processAugmentedImages. That method
 * keeps augmentedImageDataMap in step with tracking states and tells movieClipManager to play or
 * release clips. movieClipManager is used from the GL thread and also from onPause and onDestroy.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.common.helpers.DisplayRotationHelper
import com.google.ar.core.common.helpers.TapHelper
import com.google.ar.core.common.rendering.BackgroundRenderer
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.ImageInsufficientQualityException
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBinding
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import li.yapp.sdk.features.ar.presentation.YLMovieClipManager
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

/**
 * Hilt injects activationManager here. Implementing GLSurfaceView.Renderer lets the surface view
 * call this class back on its own render thread.
 */
@AndroidEntryPoint
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment(), GLSurfaceView.Renderer {

    companion object {

        private const val TAG = "YLARCoreAugmentedImageFragment"

        private const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"

        /**
         * The URL goes into the arguments bundle, so it comes back after the fragment is
         * re-created; requestUrl reads it lazily.
         */
        fun newInstance(requestUrl: String): YLARCoreAugmentedImageFragment {
            val fragment = YLARCoreAugmentedImageFragment()
            val args = Bundle()
            args.putString(BUNDLE_REQUEST_URL, requestUrl)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * This throws if the fragment was built without BUNDLE_REQUEST_URL, so newInstance is the way
     * to create it. The value is read once and then cached.
     */
    internal val requestUrl: String by lazy { arguments?.getString(BUNDLE_REQUEST_URL)!! }

    /**
     * Made through its assisted factory from the request URL.
     */
    private val viewModel: YLARCoreAugmentedImageViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLARCoreAugmentedImageViewModel.Factory> { factory ->
                factory.create(requestUrl)
            }
        }
    )

    /**
     * Non-null only between onCreateView and onDestroyView. Each binding!! below relies on running
     * inside that window.
     */
    internal var binding: FragmentArcoreAugmentedImageBinding? = null

    private var tapHelper: TapHelper? = null

    /**
     * Keyed by AugmentedImage.index. It holds an entry only for an image that matched a content
     * item and has not yet been dropped. It is read and written only from methods called by
     * onDrawFrame on the GL thread.
     */
    private val augmentedImageDataMap = HashMap<Int, AugmentedImageData>()

    private val backgroundRenderer: BackgroundRenderer = BackgroundRenderer()

    private var displayRotationHelper: DisplayRotationHelper? = null

    @Inject
    lateinit var activationManager: ActivationManager

    /**
     * Holds clips per image index. Clips are created in processAugmentedImages, released per index
     * when tracking ends or times out, and released all together in onDestroy.
     */
    private val movieClipManager: YLMovieClipManager = YLMovieClipManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DataBindingUtil.inflate<FragmentArcoreAugmentedImageBinding>(
            inflater, R.layout.fragment_arcore_augmented_image, container, false
        )
        binding = inflated
        val root = inflated.root

        val surfaceView = binding!!.surfaceView
        // Asks the surface to keep its GL context, and with it the background texture, across
        // pause and resume.
        surfaceView.preserveEGLContextOnPause = true
        surfaceView.setEGLContextClientVersion(2)
        // 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil,
        // matching the colour and depth clear in onDrawFrame.
        surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        surfaceView.setRenderer(this)
        surfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        return root
    }

    /**
     * Releases every clip only when the fragment itself is destroyed, not when only its view goes.
     */
    override fun onDestroy() {
        movieClipManager.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // With a session, rendering and the rotation helper are paused before the session. With no
        // session, only the clip stop below runs.
        arSession?.let {
            displayRotationHelper?.onPause()
            binding!!.surfaceView.onPause()
            it.pause()
        }
        // Runs with or without a session, so any playing clip stops on pause.
        movieClipManager.stop()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner

            // Each new contents value retries configureSession. The shouldConfigureSession flag
            // stops the database from being built a second time.
            viewModel.contents.observe(viewLifecycleOwner, Observer<YLARCoreAugmentedImageData> {
                configureSession()
            })

            binding.viewModel = viewModel

            displayRotationHelper = DisplayRotationHelper(context)

            tapHelper = TapHelper(context)
            binding.surfaceView.setOnTouchListener(tapHelper)

            binding.closeButton.background = IconUtil.createZabuton(requireContext(), 0.0f)

            // The first data load starts with the view, scoped to the view lifecycle so it is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.reloadData()
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    @Throws(CameraNotAvailableException::class)
    override fun resumeSession() {
        // With no session, only the surface and the rotation helper resume.
        arSession?.resume()
        binding!!.surfaceView.onResume()
        displayRotationHelper?.onResume()
    }

    /**
     * Acts only while shouldConfigureSession is true, the contents are non-empty and the fragment
     * is attached. The flag is cleared once the loads have been started, not once they finish.
     */
    override fun configureSession() {
        val imageContents = viewModel.contents.value?.contents
        val context = context

        if (shouldConfigureSession && imageContents != null && imageContents.isNotEmpty() && context != null) {
            arSession?.let { session ->

                val config = session.config
                // Reuses a database already in the config, so added images add up rather than
                // replace earlier ones.
                val database = config.augmentedImageDatabase ?: AugmentedImageDatabase(session)
                val size = imageContents.size
                val notAddedImages = arrayListOf<String>()
                // Counts finished loads, including images the database rejected. For example, with
                // 3 contents where one image is too low in quality, the third callback reports a
                // list with one name.
                var added = 0

                imageContents.forEach { content ->
                    YLGlideSupport.with(context).loadWithDontTransform(content.imageUrl,  object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            added++
                            try {
                                // The image URL doubles as the database name.
                                // processAugmentedImages relies on this to match
                                // augmentedImage.name back to its content.
                                database.addImage(content.imageUrl, resource)
                                // Re-setting the database and reconfiguring after each add makes
                                // every image recognizable as soon as it loads, instead of only
                                // after all of them have loaded.
                                config.augmentedImageDatabase = database
                                session.configure(config)
                            } catch (e: ImageInsufficientQualityException) {
                                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-117", "data" to content))
                                notAddedImages.add(content.imageUrl)
                            }

                            // Report once every image has finished loading
                            if (added >= size) {
                                showInsufficientQualityError(notAddedImages)
                            }
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }

                shouldConfigureSession = false
            }
        }
    }

    /**
     * Auto focus, plus an update mode where session.update returns without waiting for a new
     * camera image.
     */
    override fun getSessionConfiguration(session: Session): Config {
        val config = Config(session)
        config.focusMode = Config.FocusMode.AUTO
        config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
        return config
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1.0f)
        try {
            // Creates the texture whose id onDrawFrame hands to the session. It needs the GL
            // context, which is why it runs in this callback.
            backgroundRenderer.createOnGlThread(context)
        } catch (e: IOException) {
            showError(e, R.string.arcore_message_can_not_use_camera)
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-118"))
        }
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        displayRotationHelper?.onSurfaceChanged(width, height)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        if (arSession == null) return

        // Passes any display rotation or size change to the session before the update.
        displayRotationHelper?.updateSessionIfNeeded(arSession)

        try {
            arSession?.let { session ->
                session.setCameraTextureName(backgroundRenderer.textureId)
                val frame = session.update()
                val camera = frame.camera

                handleTap(frame, camera)

                backgroundRenderer.draw(frame)
                // While tracking is paused, the camera image is still drawn, but no image
                // processing runs and the clip state stays as it is.
                if (camera.trackingState == TrackingState.PAUSED) {
                    return
                }

                val projectionMatrix = FloatArray(16)
                // Near plane at 0.1 and far plane at 100 in ARCore world units (metres).
                camera.getProjectionMatrix(projectionMatrix, 0, 0.1f, 100.0f)

                val viewMatrix = FloatArray(16)
                camera.getViewMatrix(viewMatrix, 0)

                val colorCorrectionRgba = FloatArray(4)
                frame.lightEstimate.getColorCorrection(colorCorrectionRgba, 0)

                processAugmentedImages(frame, projectionMatrix, viewMatrix)
            }

        } catch (t: Throwable) {
            // Any throwable from this frame, camera errors included, is recorded, and the frame is
            // skipped without rethrowing.
            NewRelic.recordHandledException(t, mapOf("errorNo" to "202311-119"))
        }

    }

    private fun processAugmentedImages(frame: Frame, projectionMatrix: FloatArray, viewMatrix: FloatArray) {

        // Only images whose state changed this frame. Unchanged images keep their entries and are
        // handled by the pass over the map below.
        val updatedAugmentedImages = frame.getUpdatedTrackables(AugmentedImage::class.java)

        updatedAugmentedImages.forEach { augmentedImage ->
            when (augmentedImage.trackingState) {
                // Refreshing the time on PAUSED lets a briefly lost image keep its clip until the
                // 3000 ms timeout below.
                TrackingState.PAUSED -> {
                    if (augmentedImageDataMap.containsKey(augmentedImage.index)) {
                        val data = augmentedImageDataMap[augmentedImage.index] ?: return@forEach
                        data.trackingTime = System.currentTimeMillis()
                    }
                }
                TrackingState.TRACKING -> {
                    if (!augmentedImageDataMap.containsKey(augmentedImage.index)) {

                        // First tracking of this index: the anchor is fixed at the image centre
                        // and later used both to place the clip and to match taps.
                        val centerPoseAnchor = augmentedImage.createAnchor(augmentedImage.centerPose)
                        val imageContents = viewModel.contents.value?.contents
                        val imageContent = imageContents?.firstOrNull { augmentedImage.name == it.imageUrl }

                        // An image without matching content gets no entry, so this lookup runs
                        // again on each later update of that image.
                        if (imageContent != null) {
                            movieClipManager.createOnGlThread(augmentedImage.index)
                            augmentedImageDataMap[augmentedImage.index] = AugmentedImageData(
                                augmentedImage,
                                centerPoseAnchor,
                                imageContent.contentUrl,
                                imageContent.analytics,
                                imageContent.transitionUrl,
                                System.currentTimeMillis(),
                                imageContent.isLoop
                            )
                            // The recognition event is sent once per created entry, so it is sent
                            // again if the entry is removed and the image is tracked anew.
                            viewModel.sendEventForArRecognition(imageContent.analytics)
                        }
                    } else {
                        val data = augmentedImageDataMap[augmentedImage.index] ?: return@forEach
                        data.trackingTime = System.currentTimeMillis()
                    }
                }
                // A stopped image loses its clip and its entry. Any other state besides PAUSED and
                // TRACKING does the same.
                TrackingState.STOPPED -> {
                    movieClipManager.release(augmentedImage.index)
                    augmentedImageDataMap.remove(augmentedImage.index)
                }
                else -> {
                    movieClipManager.release(augmentedImage.index)
                    augmentedImageDataMap.remove(augmentedImage.index)
                }
            }
        }

        // Second pass over every kept entry, not just the ones updated this frame.
        augmentedImageDataMap.keys.forEach { key ->
            val data = augmentedImageDataMap[key] ?: return@forEach

            // Drops an entry not refreshed for more than 3000 ms; for example, an entry last
            // refreshed at 10000 is removed at 13001. The return then leaves
            // processAugmentedImages, so the remaining entries wait for the next frame.
            if ((System.currentTimeMillis() - data.trackingTime) > 3000) {
                movieClipManager.release(key)
                augmentedImageDataMap.remove(key)
                return
            }

            val augmentedImage = data.augmentedImage
            val centerPoseAnchor = data.centerPoseAnchor

            when (augmentedImage.trackingState) {
                TrackingState.TRACKING -> {

                    // Playing needs a context. While the fragment is detached, no clip is played
                    // or drawn.
                    context?.let {
                        movieClipManager.play(
                            it,
                            augmentedImage.index,
                            data.movieUrl,
                            data.isLoop,
                            centerPoseAnchor,
                            frame,
                            augmentedImage,
                            viewMatrix,
                            projectionMatrix
                        )
                    }

                }
                else -> {
                    movieClipManager.release(augmentedImage.index)
                    augmentedImageDataMap.remove(augmentedImage.index)
                }
            }
        }

    }

    /**
     * Takes one queued tap per frame and acts only while the camera is tracking. It looks for an
     * anchor on the hit trackable that equals a stored centre anchor whose transitionUrl is
     * non-empty. On the first match, it sends the tap event, asks the host activity to finish
     * toward that URL, and stops.
     */
    private fun handleTap(frame: Frame, camera: Camera) {
        val tap = tapHelper?.poll()
        if (tap != null && camera.trackingState == TrackingState.TRACKING) {

            for (hit in frame.hitTest(tap)) {
                val trackable = hit.trackable
                val anchors = trackable.anchors
                anchors.forEach { anchor ->
                    val data = augmentedImageDataMap.values.firstOrNull { it.centerPoseAnchor == anchor }
                    if (data != null) {
                        if (data.transitionUrl.isNotEmpty()) {
                            viewModel.sendEventForArTap(data.analytics)
                            (activity as? YLARCoreActivity)?.finishActivity(data.transitionUrl)
                            return
                        }
                    }
                }
            }

        }
    }

    /**
     * Shown only in the preview app, and only when at least one image was rejected. Each listed
     * name comes from the URL's second path segment, and confirming the dialog finishes the
     * activity.
     */
    internal fun showInsufficientQualityError(images: ArrayList<String>) {

        context?.let {

            if (activationManager.isPreviewYappli()) {
                if (images.isNotEmpty()) {
                    var message = getString(R.string.arcore_message_insufficient_quality_error)
                    images.forEach { image ->
                        Uri.parse(image)?.let { uri ->
                            val segments = uri.pathSegments
                            // A URL with fewer than two path segments is left out of the list.
                            if (segments.size > 1) {
                                val filename = segments[1]
                                // Walk back over the last seven "." separators of the file name
                                var index = filename.length
                                // Moves index back to each earlier "." in turn, seven in all; the
                                // decrement after the first six makes the next lastIndexOf search
                                // start before the dot just found. After the seventh, index sits
                                // on that dot, so the name keeps only the part before it. Fewer
                                // than seven dots makes lastIndexOf return -1, and the whole file
                                // name is kept.
                                for (i in 0..6) {
                                    index = filename.lastIndexOf(".", index)
                                    if (i < 6) {
                                        index--
                                    }
                                }
                                val imageName = if (index < 0) filename else filename.substring(0, index)
                                message += "\n・$imageName"
                            }
                        }
                    }

                    it.showConfirmMessageDialog(message = message, positiveButtonListener = { activity?.finish() })
                }
            }

        }

    }

    /**
     * trackingTime is the only mutable field. It is refreshed on PAUSED or TRACKING updates and
     * read by the 3000 ms timeout.
     */
    private class AugmentedImageData(
        val augmentedImage: AugmentedImage,
        val centerPoseAnchor: Anchor,
        val movieUrl: YLLink?,
        val analytics: YLAnalyticsEvent,
        val transitionUrl: String,
        var trackingTime: Long,
        val isLoop: Boolean
    )

}
