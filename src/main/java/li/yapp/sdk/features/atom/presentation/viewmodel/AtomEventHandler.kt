/*
 * Acts on one UI event for the view model: it reloads the view hierarchy, sends a back press to
 * the current activity, or follows a link and logs it. Any other event does nothing.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.fragment.app.FragmentActivity

suspend fun AtomInterface.Event.consume(vm: AtomViewModel) {
    when (this) {
        is AtomInterface.Event.ReloadContent -> {
            vm.loadViewHierarchy()
            return
        }

        is AtomInterface.Event.Back -> {
            val activity = vm.application.currentActivity() ?: return
            (activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }

        is AtomInterface.Event.LinkAction -> {
            if (!this.action.hasAction) return

            // Without a current activity, neither the redirect nor the analytics event happens.
            val context = vm.application.currentActivity() ?: return

            // 移動処理
            vm.router.redirect(context, action.uri, action.mimeType, action.rel)

            // 分析
            vm.analytics.sendEventForAtom(context, eventTracking.category, "link", eventTracking.label)
        }

        else -> Unit
    }
}
