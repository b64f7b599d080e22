/*
 * Shows the login screen: a login fragment sits over a background that is drawn with OpenGL ES 2.0
 * on a GL surface view, either from one bitmap or from a video. The view model drives the screen
 * through BackgroundCallback. GLSupport is a singleton that holds every GL object and size; its
 * methods are queued onto the GL thread, and the UI-thread animators hand their values over the
 * same way. Each frame, draw() renders the images and then the video in two passes: a horizontal
 * Gaussian blur into an off-screen framebuffer texture, then a vertical blur of that texture onto
 * the screen. onPause frees the GL objects, and onResume rebuilds them with initGL and a new video
 * surface.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.app.Activity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.webkit.MimeTypeMap
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.auth.BlurAnimationListener
import app.auth.ImageSwitchListener
import app.auth.StartTabBarInfoCollection
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.math.exp
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.makeActionSnackbar
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ActivityAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.support.YLExoPlayer

/**
 * Acts as the view model's BackgroundCallback. onCreate registers it and onDestroy clears it, so
 * the view model reaches this screen only while it exists.
 */
@AndroidEntryPoint
class YLAuthActivity : Hilt_YLAuthActivity(), YLAuthViewModel.BackgroundCallback {

    internal val viewModel: YLAuthViewModel by viewModels()
    /**
     * Assigned in onCreate before anything else touches it; reading it earlier throws.
     */
    internal lateinit var binding: ActivityAuthBinding

    // Index of the background image slot shown now; advanced by ImageSwitchListener.
    @JvmField
    var currentImageIndex = 0
    private var pendingCount = 0

    /**
     * A singleton, so its state outlives any one activity instance. release and clearImage are
     * what reset it between screens.
     */
    object GLSupport {
        private val TAG = GLSupport::class.simpleName

        /**
         * Ids of -1 mean nothing has been created yet. textureId is the external texture the video
         * SurfaceTexture writes into. The off-screen texture and framebuffer hold the first blur
         * pass. The resized sizes are the video scaled to the view height.
         */
        data class VideoInfo(
            var textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0,
        )

        /**
         * One background slot. textureId holds the uploaded bitmap and the off-screen pair holds
         * its first blur pass. vertexWidth is the quad width in clip units, where 2 is the full
         * view width. progress (0 to 1) pans a wide image and alpha fades the slot in.
         */
        data class ImageInfo(
            val textureId: Int = -1,
            var offScreenTextureId: Int = -1,
            var frameBufferId: Int = -1,
            val width: Int = 0,
            val height: Int = 0,
            var isHorizontal: Boolean = true,
            var resizedWidth: Int = 0,
            var resizedHeight: Int = 0,
            var vertexWidth: Float = 0f,
            var progress: Float = 1f,
            var alpha: Float = 0f,
        )

        /**
         * Holds one vertex buffer per ImageInfo at the same index. It starts with a single empty
         * buffer until setImage clears and refills it.
         */
        val imageVertexBuffers = arrayListOf(createFloatBuffer(floatArrayOf()))
        /**
         * Gives texture coordinates for the four strip vertices in quadVertexBuffer order:
         * top-left, bottom-left, top-right, bottom-right. The on-screen pass uses these and the
         * off-screen pass uses the flipped set, so the vertical flip of the first pass is undone
         * by the second.
         */
        val texCoordBuffer = createFloatBuffer(floatArrayOf(
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
        ))
        val flippedTexCoordBuffer = createFloatBuffer(floatArrayOf(
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f
        ))
        /**
         * Rebuilt by setVideoSize. drawVideo returns early while the video size is still 0, so
         * this empty buffer is never drawn.
         */
        var videoVertexBuffer = createFloatBuffer(floatArrayOf())
        /**
         * A full clip-space quad in triangle-strip order.
         */
        val quadVertexBuffer = createFloatBuffer(floatArrayOf(
            -1.0f, 1.0f, 0.0f,
            -1.0f, -1.0f, 0.0f,
            1.0f, 1.0f, 0.0f,
            1.0f, -1.0f, 0.0f
        ))
        /**
         * setImage fills this with IMAGE_INFOS_SIZE slots that all come from the same bitmap;
         * release empties it. It is read and written on the GL thread.
         */
        val imageInfo: MutableList<ImageInfo> = ArrayList()
        val videoInfo = VideoInfo()
        /**
         * The setter wraps the value into range: with 2 slots, 2 becomes 0 and 3 becomes 1. While
         * the list is empty it is always -1, which draw() reads as "no images".
         */
        var imageInfoIndex = -1
            set(value) {
                field = if(imageInfo.isEmpty()) -1 else value % imageInfo.size
            }
        /**
         * Set by setViewPort. setImage and setVideoSize size everything from these, so if they run
         * before setViewPort they get zero heights and non-finite widths.
         */
        var viewWidth = 0
        var viewHeight = 0
        /**
         * Kept so initGL can upload the image again after release has deleted its textures.
         */
        private var image: Bitmap? = null
        /**
         * drawVideo skips the video while this is null.
         */
        var surfaceTexture: SurfaceTexture? = null

        /**
         * Stay 0 until initGL links them.
         */
        var imageProgram = 0
        var videoProgram = 0

        /**
         * Rebuilt on every draw call from blurSigma, so a sigma change shows on the next frame.
         */
        var blurWeightsBuffer = createFloatBuffer(floatArrayOf())
        /**
         * Read by computeBlurWeights and by startBlur/stopBlur. It starts at the minimum, which is
         * almost no blur.
         */
        var blurSigma = BLUR_MIN_SIGMA
        const val BLUR_MIN_SIGMA = 0.3f
        const val BLUR_MAX_SIGMA = 3.0f
        /**
         * startBlur acts only at or below this value and stopBlur only above it. A repeated call
         * in the same direction is therefore ignored once sigma has crossed it.
         */
        const val BLUR_THRESHOLD_SIGMA = 1.6f
        /**
         * Sets the number of taps: the centre plus 4 on each side, which is 9 samples per pass. It
         * also sizes the shaders' weight array.
         */
        private const val BLUR_OFFSET_SIZE = 5

        /**
         * Must run on the GL thread with a current context. It builds both programs and, if a
         * bitmap is kept, uploads it again through setImage.
         */
        fun initGL() {
            // The shared vertex shader. It shifts every vertex horizontally by u_MovementX clip
            // units, which pans and centres the quads.
            val r = "uniform float u_MovementX;\n" +
                "attribute vec4 a_Position;\n" +
                "attribute vec2 a_TexCoord;\n" +
                "varying vec2 v_TexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 position = a_Position;\n" +
                "    position.x = position.x + u_MovementX;\n" +
                "    gl_Position = position;\n" +
                "    v_TexCoord = a_TexCoord;\n" +
                "}\n"
            // A one-dimensional Gaussian blur along u_BlurDirection. The tap step is u_Radius
            // pixels in texture units: width 1080 and radius 5 give 5/1080 ≈ 0.0046, so tap 4 lies
            // 20 pixels away. The output alpha is replaced by u_Alpha, so blending follows the
            // fade instead of the texture.
            val rSurface = "precision mediump float;\n" +
                "\n" +
                "uniform sampler2D u_ImageTexture;\n" +
                "uniform int u_Width;\n" +
                "uniform int u_Height;\n" +
                "uniform float u_Alpha;\n" +
                "uniform int u_Radius;\n" +
                "uniform vec2 u_BlurDirection;uniform float u_weights[$BLUR_OFFSET_SIZE];\n" +
                "varying vec2 v_TexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));\n" +
                "    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));\n" +
                "\n" +
                "    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                "    sum += texture2D(u_ImageTexture, v_TexCoord) * u_weights[0];\n" +
                "    for (int i = 1; i < u_weights.length(); i++) {\n" +
                "        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "        sum += texture2D(u_ImageTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "    }\n" +
                "    sum.a = u_Alpha;\n" +
                "\n" +
                "    gl_FragColor = sum;\n" +
                "}\n"
            // The same blur, but it samples the external texture that the video SurfaceTexture
            // fills, which needs the OES extension.
            val rVideo = "#extension GL_OES_EGL_image_external : require\n" +
                "\n" +
                "precision mediump float;\n" +
                "\n" +
                "uniform samplerExternalOES u_VideoTexture;\n" +
                "uniform int u_Width;\n" +
                "uniform int u_Height;\n" +
                "uniform float u_Alpha;\n" +
                "uniform int u_Radius;\n" +
                "uniform vec2 u_BlurDirection;uniform float u_weights[$BLUR_OFFSET_SIZE];\n" +
                "varying vec2 v_TexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "    float xOffset = 1.0 / (float(u_Width) / float(u_Radius));\n" +
                "    float yOffset = 1.0 / (float(u_Height) / float(u_Radius));\n" +
                "\n" +
                "    vec4 sum = vec4(0.0, 0.0, 0.0, 0.0);\n" +
                "    sum += texture2D(u_VideoTexture, v_TexCoord) * u_weights[0];\n" +
                "    for (int i = 1; i < u_weights.length(); i++) {\n" +
                "        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s - float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t - float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "        sum += texture2D(u_VideoTexture, vec2(v_TexCoord.s + float(i) * xOffset * u_BlurDirection.x, v_TexCoord.t + float(i) * yOffset * u_BlurDirection.y)) * u_weights[i];\n" +
                "    }\n" +
                "    sum.a = u_Alpha;\n" +
                "\n" +
                "    gl_FragColor = sum;\n" +
                "}\n"
            val uniformVertex = compileShader(GLES20.GL_VERTEX_SHADER, r)
            val uniformFragmentSurfaceFilter = compileShader(GLES20.GL_FRAGMENT_SHADER, rSurface)
            val uniformFragmentExternalFilter = compileShader(GLES20.GL_FRAGMENT_SHADER, rVideo)

            imageProgram = linkProgram(uniformVertex, uniformFragmentSurfaceFilter)
            videoProgram = linkProgram(uniformVertex, uniformFragmentExternalFilter)
            // The shaders stay attached to the linked programs, so deleting them here only marks
            // them to be freed along with those programs.
            GLES20.glDeleteShader(uniformVertex)
            GLES20.glDeleteShader(uniformFragmentSurfaceFilter)
            GLES20.glDeleteShader(uniformFragmentExternalFilter)

            val image = this.image
            if (image != null) {
                setImage(image)
            }
        }

        /**
         * Scales the video to the view height and keeps its aspect ratio. A 1920×1080 video on a
         * 1080×2340 view gives 1920·2340/1080 = 4160 × 2340, and vertexWidth = 2·4160/1080 − 1 ≈
         * 6.70, so the quad runs far past the right edge. A zero dimension returns before any
         * division.
         */
        fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            if (videoWidth == 0 || videoHeight == 0) return
            videoInfo.resizedWidth = videoWidth * viewHeight / videoHeight
            videoInfo.resizedHeight = viewHeight
            val vertexWidth = 2 * videoInfo.resizedWidth.toFloat() / viewWidth - 1.0f
            videoVertexBuffer = createFloatBuffer(
                floatArrayOf(
                    -1.0f, 1.0f, 0.0f,
                    -1.0f, -1.0f, 0.0f,
                    vertexWidth, 1.0f, 0.0f,
                    vertexWidth, -1.0f, 0.0f
                )
            )
            // Builds the framebuffer for the video's first pass. Its colour target is an empty
            // RGBA texture of the resized video size. Every call creates new objects.
            val frameBufferId = IntArray(1)
            val renderBufferId = IntArray(1)
            val finalOffScreenTextureId = IntArray(1)

            GLES20.glGenFramebuffers(1, frameBufferId, 0)
            GLES20.glGenRenderbuffers(1, renderBufferId, 0)
            GLES20.glGenTextures(1, finalOffScreenTextureId, 0)

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId[0])
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBufferId[0])
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalOffScreenTextureId[0])

            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE) //参照した外部で描かれた画像の最大サイズを超えた場合は周りの端の色のまま
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR) //参照した外部で縮小を行うときの補完処理設定(線形補完)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR) //参照した外部で拡大を行うときの補完処理設定(線形補完)

            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, videoInfo.resizedWidth, videoInfo.resizedHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, finalOffScreenTextureId[0], 0)
            GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)

            videoInfo.frameBufferId = frameBufferId[0]
            videoInfo.offScreenTextureId = finalOffScreenTextureId[0]
        }

        /**
         * Runs on the GL thread. Each slot gets its own texture holding the same bitmap. Slot 0
         * starts fully visible at the left of its pan (alpha 1, progress 0); the other slot keeps
         * alpha 0 until it is faded in. The index is reset to 0.
         */
        fun setImage(bitmap: Bitmap) {
            this.image = bitmap
            imageInfo.clear()

            val imageInfos = ArrayList<ImageInfo>()

            val textureId = IntArray(IMAGE_INFOS_SIZE)
            GLES20.glGenTextures(IMAGE_INFOS_SIZE, textureId, 0)
            for (i in 0 until IMAGE_INFOS_SIZE) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[i])
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
                imageInfos.add(ImageInfo(textureId = textureId[i], width = bitmap.width, height = bitmap.height))
            }

            this.imageInfo.addAll(imageInfos)
            if(this.imageInfo.isNotEmpty()) {
                this.imageInfo[0].progress = 0.0f
                this.imageInfo[0].alpha = 1.0f
            }

            imageInfoIndex = 0

            imageVertexBuffers.clear()
            for (imageInfo in imageInfos) {
                // Scales the bitmap to the view height. On a 1080×2340 view, a 1000×1500 bitmap
                // gives width 1560 ≥ 1080, so it is horizontal with vertexWidth ≈ 2.89. A 600×1500
                // bitmap gives 936, so it is not horizontal and vertexWidth ≈ 1.73.
                val imageWidth = imageInfo.width * viewHeight / imageInfo.height
                imageInfo.isHorizontal = imageWidth >= viewWidth
                imageInfo.resizedWidth = imageWidth
                imageInfo.resizedHeight = viewHeight
                imageInfo.vertexWidth = 2 * imageInfo.resizedWidth.toFloat() / viewWidth
                // The quad is anchored at the left edge and ends at vertexWidth − 1. drawImage
                // then shifts it with u_MovementX.
                val vertexPositions = floatArrayOf(
                    -1f, 1f, 0f,
                    -1f, -1f, 0f,
                    imageInfo.vertexWidth - 1f, 1f, 0f,
                    imageInfo.vertexWidth - 1f, -1f, 0f
                )
                imageVertexBuffers.add(createFloatBuffer(vertexPositions))

                val frameBufferId = IntArray(1)
                val renderBufferId = IntArray(1)
                val finalOffScreenTextureId = IntArray(1)

                GLES20.glGenFramebuffers(1, frameBufferId, 0)
                GLES20.glGenRenderbuffers(1, renderBufferId, 0)
                GLES20.glGenTextures(1, finalOffScreenTextureId, 0)

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId[0])
                GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderBufferId[0])
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, finalOffScreenTextureId[0])

                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE) //参照した外部で描かれた画像の最大サイズを超えた場合は周りの端の色のまま
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR) //参照した外部で縮小を行うときの補完処理設定(線形補完)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR) //参照した外部で拡大を行うときの補完処理設定(線形補完)

                // A horizontal image gets an off-screen target as wide as its scaled width. A
                // narrower image gets a view-sized target, and its on-screen pass draws that
                // target with the full-screen quad.
                if(imageInfo.isHorizontal) {
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, imageInfo.resizedWidth, imageInfo.resizedHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
                } else {
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, viewWidth, viewHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
                }

                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, finalOffScreenTextureId[0], 0)
                GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)

                imageInfo.frameBufferId = frameBufferId[0]
                imageInfo.offScreenTextureId = finalOffScreenTextureId[0]
            }
        }

        /**
         * Must run on the GL thread. It also records the size that setImage and setVideoSize scale
         * to.
         */
        fun setViewPort(width: Int, height: Int) {
            viewWidth = width
            viewHeight = height
            GLES20.glViewport(0, 0, width, height)
        }

        /**
         * Only generates the texture name. The SurfaceTexture built from it in setBackground and
         * onResume is what fills it, and each call makes a new one.
         */
        fun createVideoTextureId(): Int {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            videoInfo.textureId = textures[0]
            return textures[0]
        }

        /**
         * Runs on the GL thread. The bitmap is kept here, so initGL() can upload it again
         * before images are drawn again. The video's surface texture goes with its texture, so
         * no video is drawn until onResume gives it a new one.
         */
        fun release() {
            imageInfo.forEach {
                val gl = IntArray(1)
                val offScreenTextureId = IntArray(1)
                val frameBufferId = IntArray(1)
                GLES20.glDeleteProgram(imageProgram)
                frameBufferId[0] = it.frameBufferId
                GLES20.glDeleteFramebuffers(1, frameBufferId, 0)
                gl[0] = it.textureId
                GLES20.glDeleteTextures(1, gl, 0)
                offScreenTextureId[0] = it.offScreenTextureId
                GLES20.glDeleteTextures(1, offScreenTextureId, 0)
            }

            GLES20.glDeleteProgram(videoProgram)

            imageProgram = 0

            imageInfo.clear()
            imageInfoIndex = -1

            videoInfo.textureId = -1
            surfaceTexture = null
        }

        /** Drops the kept bitmap when the screen is destroyed. */
        fun clearImage() {
            image = null
        }

        /**
         * Clears to opaque black and blends by source alpha, so the front slot fades in over the
         * back one. The back slot is the previous index: with 2 slots, index 0 has back slot 1 and
         * index 1 has back slot 0. Each slot draws its off-screen pass first, because its
         * on-screen pass reads that result. The video is drawn last, on top.
         */
        fun draw() {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            if(imageInfoIndex != -1) {
                drawImage(index = (imageInfo.size + imageInfoIndex -1) % imageInfo.size, true) // back
                drawImage(index = (imageInfo.size + imageInfoIndex -1) % imageInfo.size, false) // back
                drawImage(index = imageInfoIndex, true) // front
                drawImage(index = imageInfoIndex, false) // front
            }

            drawVideo(true)
            drawVideo(false)

            GLES20.glDisable(GLES20.GL_BLEND)
        }

        /**
         * isOffScreen true blurs horizontally from the bitmap texture into the slot's framebuffer.
         * False blurs vertically from that off-screen texture into the default framebuffer.
         */
        private fun drawImage(index: Int, isOffScreen: Boolean) {
            // A fully transparent slot costs neither pass, so the incoming slot is skipped until
            // its fade starts.
            if(imageInfo[index].alpha == 0.0f) return
            GLES20.glUseProgram(imageProgram)

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

            GLES20.glCullFace(GLES20.GL_BACK)
            blurWeightsBuffer = createFloatBuffer(computeBlurWeights())
            val scalingOffsetBuffer = if(isOffScreen) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, imageInfo[index].frameBufferId)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfo[index].textureId)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE) //参照した外部で描かれた画像の最大サイズを超えた場合は周りの端の色のまま
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR) //参照した外部で縮小を行うときの補完処理設定(線形補完)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR) //参照した外部で拡大を行うときの補完処理設定(線形補完)
                // A direction of (1,0) blurs horizontally here; the on-screen pass uses (0,1) to
                // blur vertically, so the two passes together form a two-dimensional blur.
                createFloatBuffer(floatArrayOf(1.0f, 0.0f))
            } else {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, imageInfo[index].offScreenTextureId)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE) //参照した外部で描かれた画像の最大サイズを超えた場合は周りの端の色のまま
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR) //参照した外部で縮小を行うときの補完処理設定(線形補完)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR) //参照した外部で拡大を行うときの補完処理設定(線形補完)
                createFloatBuffer(floatArrayOf(0.0f, 1.0f))
            }

            val mMovementX = GLES20.glGetUniformLocation(imageProgram, "u_MovementX")
            val mWidth = GLES20.glGetUniformLocation(imageProgram, "u_Width")
            val mHeight = GLES20.glGetUniformLocation(imageProgram, "u_Height")
            val mAlpha = GLES20.glGetUniformLocation(imageProgram, "u_Alpha")
            val mRadius = GLES20.glGetUniformLocation(imageProgram, "u_Radius")
            val mBlurDirection = GLES20.glGetUniformLocation(imageProgram, "u_BlurDirection")
            val mWeights = GLES20.glGetUniformLocation(imageProgram, "u_weights")
            val mPositionHandle = GLES20.glGetAttribLocation(imageProgram, "a_Position")
            val mTexCoordHandle = GLES20.glGetAttribLocation(imageProgram, "a_TexCoord")

            GLES20.glEnableVertexAttribArray(mPositionHandle)
            GLES20.glEnableVertexAttribArray(mTexCoordHandle)

            // A narrow image is centred: vertexWidth 1.73 shifts by 0.13, so it spans −0.87..0.87.
            // A wide image pans with progress: at 2.89, progress 0 shows its left edge and
            // progress 1 shifts it by −0.89, so its right edge 1.89 − 0.89 lands on the screen
            // edge at 1.0.
            val progress = if(imageInfo[index].vertexWidth < 2f) {
                (2f - imageInfo[index].vertexWidth) / 2
            } else {
                -(imageInfo[index].vertexWidth - 2f) * (imageInfo[index].progress)
            }

            val vertexBuffer = imageVertexBuffers
            if(isOffScreen) {
                GLES20.glUniform1f(mMovementX, progress)
                GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, flippedTexCoordBuffer)
                GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer[index])
            } else {
                // The pan is already baked into the off-screen texture, so the on-screen pass
                // draws it unshifted. A wide slot reuses its own quad and a narrow one the
                // full-screen quad.
                GLES20.glUniform1f(mMovementX, 0f)
                GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer)
                if(imageInfo[index].isHorizontal) {
                    GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer[index])
                } else {
                    GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, quadVertexBuffer)
                }
            }
            GLES20.glUniform1i(mWidth, imageInfo[index].resizedWidth)
            GLES20.glUniform1i(mHeight, imageInfo[index].resizedHeight)
            GLES20.glUniform1f(mAlpha, imageInfo[index].alpha)
            // Each tap steps 5 pixels of the resized size, as the shader converts it.
            GLES20.glUniform1i(mRadius, 5)
            GLES20.glUniform2fv(mBlurDirection, 1, scalingOffsetBuffer)
            GLES20.glUniform1fv(mWeights, BLUR_OFFSET_SIZE, blurWeightsBuffer)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            GLES20.glDisableVertexAttribArray(mPositionHandle)
            GLES20.glDisableVertexAttribArray(mTexCoordHandle)
        }

        /**
         * Does nothing until both a surface texture and a video size exist. The off-screen pass
         * draws the external texture with the video program into the video framebuffer at the
         * video size. The on-screen pass draws that result with the image program at the view
         * size, and both set their own viewport.
         */
        private fun drawVideo(isOffScreen: Boolean) {
            val local = this.surfaceTexture ?: return
            if(videoInfo.resizedWidth == 0 || videoInfo.resizedHeight == 0) return

            val resizedWidth: Int
            val resizedHeight: Int
            val program: Int
            val textureType: Int
            val textureId: Int
            val variableName: String
            val scalingOffsetBuffer: FloatBuffer
            val texCoordBuffer: FloatBuffer
            val vertexBuffer: FloatBuffer
            val frameBufferId: Int
            var progress = 0.0f

            if (isOffScreen) {
                resizedWidth = videoInfo.resizedWidth
                resizedHeight = videoInfo.resizedHeight

                frameBufferId = videoInfo.frameBufferId
                textureType = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
                textureId = videoInfo.textureId
                program = videoProgram
                variableName = "u_VideoTexture"
                scalingOffsetBuffer = createFloatBuffer(floatArrayOf(1.0f, 0.0f))
                texCoordBuffer = flippedTexCoordBuffer
                vertexBuffer = quadVertexBuffer
            } else {
                resizedWidth = viewWidth
                resizedHeight = viewHeight

                frameBufferId = 0
                textureType = GLES20.GL_TEXTURE_2D
                textureId = videoInfo.offScreenTextureId
                program = imageProgram
                variableName = "u_ImageTexture"
                // Centres the wide video quad. With 4160 on a 1080 view this is −(3.85 − 1) =
                // −2.85, moving −1..6.70 to −3.85..3.85.
                progress = -(videoInfo.resizedWidth.toFloat() / viewWidth - 1f)
                scalingOffsetBuffer = createFloatBuffer(floatArrayOf(0.0f, 1.0f))
                texCoordBuffer = this.texCoordBuffer
                vertexBuffer = videoVertexBuffer
            }

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId)
            GLES20.glViewport(0, 0, resizedWidth, resizedHeight)

            GLES20.glUseProgram(program)
            // The video samples unit 1, matched by setting its sampler uniform to 1 below.
            // drawImage leaves its sampler at the default unit 0.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(textureType, textureId)
            // Latches the newest decoded frame into the texture the SurfaceTexture was built on.
            // This has to happen on the GL thread that owns the context.
            local.updateTexImage()

            GLES20.glCullFace(GLES20.GL_BACK)
            blurWeightsBuffer = createFloatBuffer(computeBlurWeights())

            val mMovementX = GLES20.glGetUniformLocation(program, "u_MovementX")
            val mVideoTexture = GLES20.glGetUniformLocation(program, variableName)
            val mWidth = GLES20.glGetUniformLocation(program, "u_Width")
            val mHeight = GLES20.glGetUniformLocation(program, "u_Height")
            val mAlpha = GLES20.glGetUniformLocation(program, "u_Alpha")
            val mRadius = GLES20.glGetUniformLocation(program, "u_Radius")
            val mBlurDirection = GLES20.glGetUniformLocation(program, "u_BlurDirection")
            val mWeights = GLES20.glGetUniformLocation(program, "u_weights")
            val mPositionHandle = GLES20.glGetAttribLocation(program, "a_Position")
            val mTexCoordHandle = GLES20.glGetAttribLocation(program, "a_TexCoord")

            GLES20.glEnableVertexAttribArray(mPositionHandle)
            GLES20.glEnableVertexAttribArray(mTexCoordHandle)

            GLES20.glUniform1f(mMovementX, progress)
            GLES20.glUniform1i(mVideoTexture, 1)
            GLES20.glUniform1i(mWidth, videoInfo.resizedWidth)
            GLES20.glUniform1i(mHeight, videoInfo.resizedHeight)
            GLES20.glUniform1f(mAlpha, 1f)
            GLES20.glUniform1i(mRadius, 5)
            GLES20.glUniform2fv(mBlurDirection, 1, scalingOffsetBuffer)
            GLES20.glUniform1fv(mWeights, BLUR_OFFSET_SIZE, blurWeightsBuffer)
            GLES20.glVertexAttribPointer(mTexCoordHandle, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer)
            GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, vertexBuffer)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

            GLES20.glDisableVertexAttribArray(mPositionHandle)
            GLES20.glDisableVertexAttribArray(mTexCoordHandle)
        }

        /**
         * GL reads the data from native memory, so the buffer is direct and in native byte order.
         * The position is reset to 0 so reading starts at the first float.
         */
        private fun createFloatBuffer(array: FloatArray): FloatBuffer {
            val fb = ByteBuffer.allocateDirect(array.size * Float.SIZE_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer()
            fb.put(array)
            fb.position(0)
            return fb
        }

        /**
         * Creates and compiles a shader of the given type and returns its id, or 0 from the branch
         * below.
         */
        private fun compileShader(type: Int, shaderCode: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, shaderCode)
            GLES20.glCompileShader(shader)

            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_SHADER_SOURCE_LENGTH, compileStatus, 0)
            if ((compileStatus[0] == GLES20.GL_INVALID_VALUE) || (compileStatus[0] == GLES20.GL_INVALID_OPERATION)) {
                GLES20.glGetShaderInfoLog(shader)
                return 0
            }

            return shader
        }

        /**
         * Links the two shaders into a program and returns its id, or 0 from the branch below.
         */
        private fun linkProgram(vertexShaderId: Int, fragmentShaderId : Int) : Int {
            val programObjectId = GLES20.glCreateProgram()
            GLES20.glAttachShader(programObjectId, vertexShaderId)
            GLES20.glAttachShader(programObjectId, fragmentShaderId)
            GLES20.glLinkProgram(programObjectId)

            val linkStatus = IntArray(1)
            GLES20.glGetProgramiv(programObjectId, GLES20.GL_LINK_STATUS, linkStatus, 0)
            if ((linkStatus[0] == GLES20.GL_INVALID_VALUE) || (linkStatus[0] == GLES20.GL_INVALID_OPERATION)) {
                GLES20.glGetProgramInfoLog(programObjectId)
                return 0
            }

            return programObjectId
        }

        /**
         * Computes w_i = exp(−i²/2σ²)/√(2πσ²) for i = 0..4. It normalises so that w0 + 2·(w1+…+w4)
         * = 1, because the shader applies each non-zero tap on both sides; the √ factor cancels
         * out. At σ = 0.3, w1/w0 ≈ 0.004, which is almost no blur. At σ = 3, w1/w0 ≈ 0.95 and
         * w4/w0 ≈ 0.41.
         */
        private fun computeBlurWeights() : FloatArray {
            var sum = 0.0f
            val gaussianWeight = FloatArray(BLUR_OFFSET_SIZE)

            for (i in gaussianWeight.indices) {
                val dx = i.toFloat()
                gaussianWeight[i] = exp(-dx * dx / (2 * blurSigma * blurSigma)) / sqrt(2 * 3.141592f * blurSigma * blurSigma)
                if (i == 0) {
                    sum += gaussianWeight[i]
                } else {
                    sum += (2 * gaussianWeight[i])
                }
            }

            for (i in gaussianWeight.indices) {
                gaussianWeight[i] = gaussianWeight[i] / sum
            }
            return gaussianWeight
        }


    }

    /**
     * Created in setBackground(videoUrl) once the surface exists; released in onDestroy.
     */
    private var player: ExoPlayer? = null

    /**
     * The upload is queued because GL calls need the GL thread's context. Both slots chain through
     * the end listeners, so animator 0 starts first and the two then alternate.
     */
    override fun setBackground(bitmap: Bitmap) {
        binding.multimedia.visibility = View.VISIBLE
        binding.mask.visibility = View.VISIBLE

        binding.multimedia.queueEvent {
            GLSupport.setImage(bitmap)
        }

        imageAnimators.forEachIndexed { index, valueAnimator ->
            valueAnimator.addListener(imageAnimatorListeners[index])
        }

        imageAnimators[0].start()
    }

    /**
     * The MIME type is looked up from the URL's file extension, with a fixed value when none is
     * known.
     */
    override fun setBackground(videoUrl: String) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/json" //FIXME MimeTypeを適切に設定のこと
        binding.multimedia.visibility = View.VISIBLE

        binding.mask.visibility = View.VISIBLE

        // The texture id is generated on the GL thread, and the player is loaded on the UI thread
        // once the surface exists.
        binding.multimedia.queueEvent {
            val surface = SurfaceTexture(GLSupport.createVideoTextureId())
            GLSupport.surfaceTexture = surface
            runOnUiThread {
                // The GL event can complete after the screen is gone; no player is created then.
                if (isDestroyed) return@runOnUiThread
                player = YLExoPlayer.loadVideo(this, surface, videoUrl, mimeType, YLExoPlayer.Companion.VideoType.AuthVideo)
                player?.let { it.addListener(YLAuthActivitySetBackgroundClosure4x1(it, this)) }
            }
        }
    }

    /**
     * Runs only when the application is a BaseApplication. The AtomicReference lets the action
     * lambda dismiss the snackbar that the same call creates. The action restarts the app.
     */
    internal fun showTabBarInfoFailureSnackBar() {
        if ((application as? BaseApplication) != null) {
            val snackbar = AtomicReference<Snackbar?>(null)
            val loadDataErrorSnackbar = makeLoadDataErrorSnackbar(binding.root, ErrorType.NetworkError) {
                YLRouter.restartApp(this)
                snackbar.get()?.dismiss()
            }
            snackbar.set(loadDataErrorSnackbar)
            loadDataErrorSnackbar?.show()
        }
    }

    /**
     * Reports success to the caller that started this activity, then closes.
     */
    override fun finishLogin() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The callback is registered before reloadData so the view model's results reach this
     * activity. The GL client version is set before setRenderer, which GLSurfaceView requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.setBackgroundCallback(this)
        binding.multimedia.setEGLContextClientVersion(2)
        binding.multimedia.setRenderer(YLAuthGLRenderer())

        val fragment = YLAuthFragment.newInstance()
        supportFragmentManager.commit {
            add(R.id.login, fragment)
        }
        viewModel.reloadData()

        lifecycleScope.launch {
            StartTabBarInfoCollection()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only paused animators are cancelled here, because running ones have already been paused
        // in onPause. Their listeners go first: cancel() ends an animator, and its end starts the
        // other image animator and the fade.
        imageAnimators.forEach { animator -> animator.removeAllListeners() }
        imageAnimators.forEach { animator -> if (animator.isPaused) animator.cancel() }
        if (fadeAnimator.isPaused) fadeAnimator.cancel()
        if (blurInAnimator.isPaused) blurInAnimator.cancel()
        if (blurOutAnimator.isPaused) blurOutAnimator.cancel()
        // Releases the player before GLSupport drops its surface texture.
        player?.release()
        player = null
        GLSupport.release()
        GLSupport.clearImage()
        // Cleared last so the view model no longer calls into this destroyed screen.
        viewModel.setBackgroundCallback(null)
    }

    /**
     * Running animators are paused rather than cancelled, so onResume carries them on from the
     * same point. The player stops and detaches from its surface, whose texture GLSupport.release
     * deletes on the GL thread.
     */
    override fun onPause() {
        super.onPause()

        binding.multimedia.onPause()

        imageAnimators.forEach { animator -> if (animator.isRunning) animator.pause() }
        if (fadeAnimator.isRunning) fadeAnimator.pause()
        if (blurInAnimator.isRunning) blurInAnimator.pause()
        if (blurOutAnimator.isRunning) blurOutAnimator.pause()

        player?.let {
            it.playWhenReady = false
            if (it.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                it.clearVideoSurface()
            }
        }

        binding.multimedia.queueEvent {
            GLSupport.release()
        }
    }

    /**
     * Resumes the GL view first, then the animators paused in onPause.
     */
    override fun onResume() {
        super.onResume()

        binding.multimedia.onResume()

        imageAnimators.forEach { animator -> if (animator.isPaused) animator.resume() }
        if (fadeAnimator.isPaused) fadeAnimator.resume()
        if (blurInAnimator.isPaused) blurInAnimator.resume()
        if (blurOutAnimator.isPaused) blurOutAnimator.resume()

        // The Handler post defers initGL until after the GLSurfaceView has resumed and its context
        // can be created again. A video background then gets a new surface on a texture of that
        // context and its framebuffer again, and plays on.
        Handler().post {
            val player = player
            // The player and its format are read on the UI thread before the GL event. A null
            // format leaves the earlier video size in place.
            val format = player?.videoFormat
            binding.multimedia.queueEvent {
                GLSupport.initGL()
                if (player == null) return@queueEvent
                val surface = SurfaceTexture(GLSupport.createVideoTextureId())
                GLSupport.surfaceTexture = surface
                format?.let { GLSupport.setVideoSize(it.width, it.height) }
                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    player.setVideoSurface(Surface(surface))
                    player.playWhenReady = true
                }
            }
        }
    }

    override fun sendLoginEvent(category: String) {
        AnalyticsManager.sendEventForAuthLogin(this, category, null)
    }

    override fun sendResetEmailEvent(category: String) {
        AnalyticsManager.sendEventForAuthResetPassword(this, category, null)
    }

    override fun sendScreenName(screenName: String, id: String) {
        AnalyticsManager.sendScreenTrackingForAuth(this, screenName, id)
    }

    /**
     * A given error type selects the error-specific snackbar; otherwise the message is shown
     * plainly.
     */
    override fun showError(@StringRes messageId: Int, networkErrorType: ErrorType?) {
        if (networkErrorType != null) {
            makeErrorMessageSnackbar(binding.root, networkErrorType, messageId).show()
        } else {
            makeSnackbar(binding.root, getString(messageId)).show()
        }
    }

    /**
     * Shows a snackbar whose action runs onClick.
     */
    override fun showSnackBar(@StringRes messageId: Int, @StringRes actionTextId: Int, onClick: () -> Unit) {
        makeActionSnackbar(binding.root, messageId, actionTextId) {
            onClick()
        }.show()
    }

    //Alpha Animation
    internal val fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        // Moves alpha linearly from 0 to 1 over one second.
        duration = 1000
        interpolator = LinearInterpolator()
        // This writes the alpha of the slot pointed to by imageInfoIndex on the GL thread, which
        // owns the list, and skips the write while no image is loaded.
        addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            binding.multimedia.queueEvent {
                GLSupport.imageInfo.getOrNull(GLSupport.imageInfoIndex)?.alpha = alpha
            }
        }
    }

    /**
     * One 15-second eased 0→1 animator per slot index, 0 and 1. Each has its own isSwitched flag,
     * shared between its update listener and its end listener.
     */
    private val imageAnimators = arrayOf(
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 15 * 1000
            interpolator = AccelerateDecelerateInterpolator()

            val isSwitched = Ref.BooleanRef()

            addUpdateListener(ImageSwitchListener(this@YLAuthActivity, isSwitched, 0))
            addListener(YLAuthActivityImageAnimatorsClosure1x2(isSwitched, this@YLAuthActivity))
        },
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = 15 * 1000
            interpolator = AccelerateDecelerateInterpolator()

            val isSwitched = Ref.BooleanRef()

            addUpdateListener(ImageSwitchListener(this@YLAuthActivity, isSwitched, 1))
            addListener(YLAuthActivityImageAnimatorsClosure2x2(isSwitched, this@YLAuthActivity))
        }
    )
    /**
     * Attached in setBackground(bitmap). Each starts the other animator when it ends, so the two
     * alternate until onDestroy removes all listeners.
     */
    private val imageAnimatorListeners = arrayOf(object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            imageAnimators[1].start()
        }
    }, object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            imageAnimators[0].start()
        }
    })

    //Blur Animation
    private val blurInAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MIN_SIGMA, GLSupport.BLUR_MAX_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(BlurAnimationListener(0))
    }
    private val blurOutAnimator = ValueAnimator.ofFloat(GLSupport.BLUR_MAX_SIGMA, GLSupport.BLUR_MIN_SIGMA).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener(BlurAnimationListener(1))
    }

    /**
     * Both animators are cancelled so only one drives sigma. blurInAnimator always restarts from
     * BLUR_MIN_SIGMA, whatever sigma is now.
     */
    override fun startBlur() {
        if (GLSupport.blurSigma > GLSupport.BLUR_THRESHOLD_SIGMA) return
        blurOutAnimator.cancel()
        blurInAnimator.cancel()
        blurInAnimator.start()
    }

    /**
     * Mirrors startBlur: blurOutAnimator always restarts from BLUR_MAX_SIGMA.
     */
    override fun stopBlur() {
        if (GLSupport.blurSigma <= GLSupport.BLUR_THRESHOLD_SIGMA) return
        blurInAnimator.cancel()
        blurOutAnimator.cancel()
        blurOutAnimator.start()
    }

    companion object {
        private val TAG = YLAuthActivity::class.simpleName
        /**
         * Sets the number of background slots. It matches the two image animators and their two
         * chaining listeners.
         */
        private const val IMAGE_INFOS_SIZE = 2
    }
}
