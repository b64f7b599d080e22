/*
 * Launches the full-screen fragment activity through an ActivityResultLauncher so the caller can
 * receive a result. It builds the same intent extras as the activity's own start methods.
 */
@file:JvmName("FullScreenFragmentActivityKt")

package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity.TransitionAnimation

/**
 * 受け取ったFragmentを全画面表示するアクティビティを起動する。
 */
fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
  activity: Activity,
  fragment: Fragment,
  animation: TransitionAnimation? = null,
  sharedElements: List<Pair<View, String>> = emptyList(),
) {
  // Passes the fragment's class and current arguments, and the launched activity creates a new
  // instance.
  launchFullScreenFragmentActivity(
    activity = activity,
    fragmentClass = fragment::class.java,
    fragmentArguments = fragment.arguments,
    animation = animation,
    sharedElements = sharedElements,
  )
}

/**
 * 受け取ったFragmentを全画面表示するアクティビティを起動する。
 */
fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
  activity: Activity,
  fragmentClass: Class<out Fragment>,
  fragmentArguments: Bundle?,
  animation: TransitionAnimation? = null,
  sharedElements: List<Pair<View, String>> = emptyList()
) {
  launch(
    Intent(activity, FullScreenFragmentActivity::class.java).apply {
      // onCreate reads the fragment's class and arguments back under these keys.
      putExtra("fragmentClassName", fragmentClass.name)
      putExtra("fragmentArguments", fragmentArguments)
      putExtra("transitionAnimation", animation)
    },
    animation?.let { anim ->
      val mappedArgs = sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
      // The compat options object goes straight to launch. With no animation it is null and
      // sharedElements is ignored.
      ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *mappedArgs)
    }
  )
}
