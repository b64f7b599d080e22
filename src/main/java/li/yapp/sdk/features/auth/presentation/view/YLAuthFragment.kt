/*
 * Hosts the login screen: on view creation it resets every field of an activity-scoped view model
 * to a fixed start state and binds the layout and three composable buttons to it. It then acts as
 * the view model's login callback, which calls back into the screen. Each screen change (login,
 * forgot ID/password, mail sent) runs a 200 ms alpha animation whose start listener shows the
 * incoming container and whose end listener hides the outgoing one and clears shouldBlock. The
 * opening animation fades from the splash and then slides the form fields by animating their top
 * margins. Layout margins are kept as offsets from the logo's top margin, so the form can be moved
 * as one block.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.auth.AuthEmailInputHandler
import app.auth.AuthFragmentAlphaListener
import app.auth.AuthFragmentMarginListener
import app.auth.FunctionObserverAdapter
import app.auth.IdTextChangedHandler
import app.auth.PasswordTextChangedHandler
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment(R.layout.fragment_auth),
    YLAuthViewModel.LoginCallback {

    companion object {
        private val TAG = YLAuthFragment::class.simpleName

        fun newInstance() = YLAuthFragment()
    }

    /**
     * Scoped to the host activity, so its values outlive this fragment's view and any previous
     * instance of this fragment; this is why onViewCreated rewrites every value instead of relying
     * on defaults.
     */
    val viewModel: YLAuthViewModel by activityViewModels<YLAuthViewModel>()

    @JvmField
    internal var binding: FragmentAuthBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model lives as long as the activity, so the callback is dropped here; otherwise
        // it would keep pointing at a destroyed fragment.
        viewModel.loginCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again on each onViewCreated without piling up.
        viewModel.inputId.observe(viewLifecycleOwner, FunctionObserverAdapter(0, IdTextChangedHandler(this)))
        viewModel.inputPassword.observe(viewLifecycleOwner, FunctionObserverAdapter(0, PasswordTextChangedHandler(this)))
        viewModel.inputEmail.observe(viewLifecycleOwner, FunctionObserverAdapter(0, AuthEmailInputHandler(this)))
        // true shows the password as plain text; false masks it.
        viewModel.isShowPassword.observe(viewLifecycleOwner) { isShow ->
            binding?.passwordInput?.transformationMethod =
                if (isShow) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }

        // Margins below are offsets relative to the logo's top margin
        val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        // Start state: splash shown at full opacity, and the input form gone and fully
        // transparent, ready for startInitAnimation to fade it in.
        viewModel.splashContainerVisibility.value = View.VISIBLE
        viewModel.splashContainerAlpha.value = 1f
        viewModel.inputContainerVisibility.value = View.GONE
        viewModel.inputContainerAlpha.value = 0f

        viewModel.logoText.value = ""
        // The logo offset is zero by definition, and each other margin is stored relative to it;
        // for example a logo margin of 100 px and an ID label margin of 160 px give an offset of
        // 60 px.
        viewModel.logoMarginTop.value = 0
        viewModel.idLabelMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
        viewModel.inputId.value = ""
        viewModel.idDeleteVisibility.value = View.GONE
        viewModel.idInputMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
        viewModel.idUnderlineMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
        viewModel.idVisibility.value = View.VISIBLE
        viewModel.passwordLabelMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
        viewModel.inputPassword.value = ""
        viewModel.passwordShowIconVisibility.value = View.GONE
        viewModel.isShowPassword.value = false
        viewModel.passwordInputMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
        viewModel.passwordUnderlineMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop
        viewModel.passwordVisibility.value = View.VISIBLE
        viewModel.loginButtonColor.value = View.VISIBLE
        // Both actions start disabled because their inputs start empty; the disabled text colour
        // set below matches this.
        viewModel.loginEnabled.value = false
        viewModel.inputAlpha.value = 0f
        viewModel.forgetContainerVisibility.value = View.GONE
        viewModel.forgetContainerAlpha.value = 0f
        viewModel.sendMailContainerVisibility.value = View.VISIBLE
        viewModel.sendMailContainerAlpha.value = 1f
        viewModel.inputEmail.value = ""
        viewModel.emailDeleteVisibility.value = View.GONE
        viewModel.sendEnabled.value = false
        viewModel.sendButtonColor.value = View.VISIBLE
        viewModel.sendMailCompleteContainerVisibility.value = View.GONE
        viewModel.sendMailCompleteContainerAlpha.value = 0f
        viewModel.loadingVisibility.value = View.GONE
        // Login mode matches the visible form; showLogin and showForgetIdPassword update it only
        // when their animations end.
        viewModel.mode = li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel.Mode.LOGIN
        viewModel.loginButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)
        viewModel.sendButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)
        // Registered after the reset so that callbacks see the start state.
        viewModel.loginCallback = this

        // Bound after the view model values are set, so the first binding pass already reads the
        // reset state.
        binding = FragmentAuthBinding.bind(view).apply {
            this.viewModel = this@YLAuthFragment.viewModel
            this.lifecycleOwner = this@YLAuthFragment.activity

            // The three composable buttons share the view model and differ only in their text and
            // index argument. Strings are read here, outside the composable lambdas.
            this.viewModel?.let { viewModel ->
                val loginText = resources.getText(R.string.auth_text_login).toString()
                loginButton.setContent {
                    LoginButtonContent(viewModel, loginText, 0)
                }
                val forgottenText = resources.getText(R.string.auth_title_forgotten).toString()
                forgetLabel.setContent {
                    LoginButtonContent(viewModel, forgottenText, 1)
                }
                val sendMailText = resources.getText(R.string.auth_text_forgotten_send_mail).toString()
                forgetSendMailButton.setContent {
                    LoginButtonContent(viewModel, sendMailText, 2)
                }
            }
        }
    }

    override fun releaseFocus() {
        // Moving focus to the container takes it away from the text fields before the keyboard is
        // hidden.
        binding?.container?.requestFocus()
        hideSoftwareKeyboard()
    }

    override fun showLogin() {
        // Every screen change first drops focus and the keyboard, so no field keeps focus while it
        // fades out.
        releaseFocus()

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = LinearInterpolator()
            addUpdateListener(AuthFragmentAlphaListener(this@YLAuthFragment, 1))
            addListener(object: AnimatorListenerAdapter () {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    // The incoming form is made visible when the animation starts so that the fade
                    // is seen; the outgoing containers are removed only at the end.
                    viewModel.inputContainerVisibility.value = View.VISIBLE
                }
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    // Also resets the mail-sending part to its start state (send form shown,
                    // completion hidden), so the next switch to forgot mode starts clean.
                    viewModel.forgetContainerVisibility.value = View.GONE
                    viewModel.sendMailContainerVisibility.value = View.VISIBLE
                    viewModel.sendMailContainerAlpha.value = 1f
                    viewModel.sendMailCompleteContainerVisibility.value = View.GONE
                    viewModel.sendMailCompleteContainerAlpha.value = 0f
                    viewModel.mode = YLAuthViewModel.Mode.LOGIN
                    // shouldBlock is cleared only after the transition has finished.
                    viewModel.shouldBlock = false
                }
            })
            start()
        }
    }

    override fun showForgetIdPassword() {
        releaseFocus()

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = LinearInterpolator()
            addUpdateListener(AuthFragmentAlphaListener(this@YLAuthFragment, 0))
            addListener(object: AnimatorListenerAdapter () {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    // Shows the forgot container when the animation starts and removes the login
                    // form when it ends, so both exist during the 200 ms fade.
                    viewModel.forgetContainerVisibility.value = View.VISIBLE
                }
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    viewModel.inputContainerVisibility.value = View.GONE
                    viewModel.mode = YLAuthViewModel.Mode.FORGET
                    viewModel.shouldBlock = false
                }
            })
            start()
        }
    }

    override fun showSendMailComplete() {
        releaseFocus()

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = LinearInterpolator()
            addUpdateListener(AuthFragmentAlphaListener(this@YLAuthFragment, 3))
            addListener(object: AnimatorListenerAdapter () {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    // The send form is hidden only at the end; mode stays FORGET because this is a
                    // step within that screen.
                    viewModel.sendMailCompleteContainerVisibility.value = View.VISIBLE
                }
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    viewModel.sendMailContainerVisibility.value = View.GONE
                    viewModel.shouldBlock = false
                }
            })
            start()
        }
    }

    override fun hideSoftwareKeyboard() {
        // Returns early if the fragment is detached (no context) or its view is destroyed (no
        // binding).
        val context = context ?: return
        val binding = binding ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { im ->
            im.hideSoftInputFromWindow(binding.idInput.windowToken, 0)
            // Called for both fields with their window tokens; the flag value 0 asks for no
            // special hiding behaviour.
            im.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
        }
    }

    /**
     * Runs two animators in sequence: a 1000 ms wait, a 1000 ms fade, and then a 1000 ms margin
     * slide, about 3 s in total.
     */
    override fun startInitAnimation() {
        val textAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            startDelay = 1000L
            duration = 1000L
            interpolator = LinearInterpolator()
            addUpdateListener(AuthFragmentAlphaListener(this@YLAuthFragment, 2))
            addListener(object: AnimatorListenerAdapter () {
                override fun onAnimationStart(animator: Animator) {
                    super.onAnimationStart(animator)
                    viewModel.inputContainerVisibility.value = View.VISIBLE
                }
                override fun onAnimationEnd(animator: Animator) {
                    super.onAnimationEnd(animator)
                    // The splash is removed only after the fade has finished; the form was made
                    // visible when the fade started.
                    viewModel.splashContainerVisibility.value = View.GONE
                }
            })
        }

        // Offsets are worked out again in the same way as in onViewCreated, so the slide starts
        // from the values set there.
        val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        // Subtracting the same dimension from itself gives 0, so the logo offset passed to the
        // listener is zero.
        val diffLogoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top) - logoMarginTop
        val diffIdLabelMarginTop = resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
        val diffIdInputMarginTop = resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
        val diffIdUnderlineMarginTop = resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
        val diffPasswordLabelMarginTop = resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
        val diffPasswordInputMarginTop = resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
        val diffPasswordUnderlineMarginTop = resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop

        // inputAlpha is set back to 0 before the sequence starts, whatever value it holds from
        // earlier.
        viewModel.inputAlpha.value = 0f
        // Animates from 0 to the logo margin in pixels with ease-in-out timing; the listener
        // receives the full margin and every offset and applies them on each frame.
        val inputAlphaAnimator = ValueAnimator.ofFloat(0f, logoMarginTop.toFloat()).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(
                AuthFragmentMarginListener(
                    logoMarginTop,
                    this@YLAuthFragment,
                    diffLogoMarginTop,
                    diffIdLabelMarginTop,
                    diffIdInputMarginTop,
                    diffIdUnderlineMarginTop,
                    diffPasswordLabelMarginTop,
                    diffPasswordInputMarginTop,
                    diffPasswordUnderlineMarginTop
                )
            )
        }

        AnimatorSet().apply {
            // playSequentially starts the margin slide only after the fade, including its start
            // delay, has ended.
            playSequentially(textAlphaAnimator, inputAlphaAnimator)
            start()
        }
    }
}
