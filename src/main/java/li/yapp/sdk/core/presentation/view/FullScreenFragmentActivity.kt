/*
 * Shows one fragment full screen. The static start methods pack the fragment's class name,
 * arguments and transition choice into an intent, and onCreate rebuilds the fragment from those
 * extras inside a generated container. When a transition is chosen, the window's enter and return
 * transitions are set before the content view, and transitionEnabled routes finish through
 * finishAfterTransition. The container id is saved with the instance state so a recreated activity
 * reuses it.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView

@AndroidEntryPoint class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {
  companion object {
    /**
     * 受け取ったFragmentを全画面表示するアクティビティを起動する。
     */
    @JvmStatic
    fun start(
      activity: Activity,
      fragment: Fragment,
      animation: TransitionAnimation? = null,
      sharedElements: List<Pair<View, String>> = emptyList()
    ) {
      // Passes the fragment's class and current arguments, not the instance, so the launched
      // activity creates a new fragment.
      start(activity, fragment::class.java, fragment.arguments, animation, sharedElements)
    }

    /**
     * 受け取ったFragmentを全画面表示するアクティビティを起動する。
     */
    @JvmStatic
    fun start(
      activity: Activity,
      fragmentClass: Class<out Fragment>,
      fragmentArguments: Bundle?,
      animation: TransitionAnimation? = null,
      sharedElements: List<Pair<View, String>> = emptyList()
    ) {
      // Scene-transition options are built only when an animation is given. Without one, the
      // options bundle is null and sharedElements is ignored.
      activity.startActivity(
        Intent(activity, FullScreenFragmentActivity::class.java).apply {
          // onCreate reads the fragment's class and arguments back under these keys.
          putExtra("fragmentClassName", fragmentClass.name)
          putExtra("fragmentArguments", fragmentArguments)
          putExtra("transitionAnimation", animation)
        },
        animation?.let { anim ->
          val mappedArgs = sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
          val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *mappedArgs)
          options.toBundle()
        },
      )
    }
  }

  /**
   * Computed once, on first access in onCreate. A null result means no window transition and a
   * plain finish.
   */
  private val transitionAnimation: TransitionAnimation? by lazy {
    TransitionAnimationProvider(this).invoke() as TransitionAnimation?
  }

  private var transitionEnabled = false

  private var containerId = View.NO_ID

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt("containerId", containerId)
  }

  /**
   * When a transition is set up, finishing goes through finishAfterTransition so the return
   * transition can play.
   */
  override fun finish() {
    if (transitionEnabled) {
      finishAfterTransition()
    } else {
      super.finish()
    }
  }

  override fun finishAfterTransition() {
    transitionEnabled = false // オーバーライドするとsuperで呼ばれるのでここで
    super.finishAfterTransition()
    // The delayed finish makes sure the activity still closes if the transition path does not
    // finish it.
    lifecycleScope.launch(Dispatchers.Main) {
      fullScreenFinishCoroutine(this@FullScreenFragmentActivity) { super.finish() }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    transitionAnimation?.let {
      val animation = when (it) {
        TransitionAnimation.Explode -> android.transition.Explode()
        TransitionAnimation.Fade -> android.transition.Fade()
        is TransitionAnimation.Slide -> android.transition.Slide(it.slideEdge)
      }
      animation.excludeTarget(android.R.id.statusBarBackground, true)
      window.run {
        // Content transitions must be requested before setContentView further down, so this block
        // runs first.
        requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        enterTransition = animation
        returnTransition = animation
      }
      transitionEnabled = true
    }

    // A missing extra becomes an empty name, which skips all content setup below. Missing
    // arguments become an empty Bundle.
    val fragmentClassName = intent?.getStringExtra("fragmentClassName").orEmpty()
    val fragmentArguments =
      intent?.let {
        if (Build.VERSION.SDK_INT >= 33) {
          it.getParcelableExtra("fragmentArguments", Bundle::class.java)
        } else {
          @Suppress("DEPRECATION") it.getParcelableExtra("fragmentArguments") as? Bundle
        }
      }
        ?: Bundle()

    if (fragmentClassName.isNotEmpty()) {
      // A saved id, for example 5, is reused so restored fragments find their container. With no
      // saved state, or a saved NO_ID, a fresh id is generated.
      containerId = savedInstanceState?.getInt("containerId", View.NO_ID)?.takeIf { it != View.NO_ID }
        ?: View.generateViewId()
      val container = FragmentContainerView(this).apply { id = containerId }

      val layout =
        FrameLayout(this).apply {
          addView(View.inflate(this.context, R.layout.custom_background, null))
          addView(container)
        }
      setContentView(layout)
      YLCustomView.customActivityView(this)

      // This runs only on a first creation, because after recreation the fragment manager restores
      // the fragment itself. A class that cannot be instantiated leaves the container empty.
      if (savedInstanceState == null) try {
        supportFragmentManager
          .fragmentFactory
          .instantiate(classLoader, fragmentClassName)
          .apply { arguments = fragmentArguments }
          .let { supportFragmentManager.beginTransaction().add(container.id, it).commit() }
      } catch (e: Fragment.InstantiationException) {}
    }
  }

  sealed class TransitionAnimation : Serializable {
    object Explode : TransitionAnimation()

    object Fade : TransitionAnimation()

    data class Slide(val slideEdge: Int = Gravity.BOTTOM) : TransitionAnimation()
  }
}
