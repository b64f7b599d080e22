/*
 * Shows one notification as a dialog and records analytics when the user opens, closes or follows
 * it. The show entry point stores the item as JSON in the arguments, replaces any earlier dialog
 * and sends an open event. The fragment later parses that JSON lazily and passes it to its view
 * model. Building the view binds the layout, loads the image and observes state. Each resume marks
 * the item read, and a Cancel or Redirect state closes the dialog.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import java.util.Date

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    companion object {
        fun show(activity: YLMainActivity, notificationItem: NotificationItem) {
            val fragment = YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("entry", YLGsonUtil.gson().toJson(notificationItem))
                }
            }

            activity.supportFragmentManager.apply {
                // Removes the dialog left under the shared tag, so that after a normal show at
                // most one tagged dialog stays attached.
                findFragmentByTag("NotificationDialogFragment")?.let { oldFragment ->
                    beginTransaction()
                        .remove(oldFragment)
                        .commit()
                }

                // Once state is saved, show would fail on commit, so the dialog is added with
                // state loss allowed and without a tag, which a later call cannot find.
                if (isStateSaved) {
                    beginTransaction()
                        .add(fragment, null)
                        .commitAllowingStateLoss()
                } else {
                    fragment.show(this, "NotificationDialogFragment")
                }
            }

            // PUSH reports the published date, or the current time when none is set, and GEO_FENCE
            // always reports the current time. Other types send nothing. The event goes out right
            // after the dialog is scheduled.
            when (notificationItem.type) {
                NotificationItem.Type.PUSH -> {
                    AnalyticsManager.sendEventPushOpen(
                        activity,
                        notificationItem.body,
                        notificationItem.publishedDate ?: Date(),
                        notificationItem.id
                    )
                }
                NotificationItem.Type.GEO_FENCE -> {
                    AnalyticsManager.sendEventGeoPushOpen(
                        activity,
                        notificationItem.body,
                        Date(),
                        notificationItem.id
                    )
                }
                else -> {}
            }
        }
    }

    lateinit var binding: DialogNotificationBinding

    @Inject lateinit var notificationManager: SystemNotificationManager
    @Inject lateinit var readNotificationUseCase: ReadNotificationUseCase

    /**
     * Parsed on first access from the entry argument written by show; requireArguments throws if
     * there are no arguments.
     */
    internal val notificationItem: NotificationItem by lazy {
        YLGsonUtil.gson().fromJson(requireArguments().getString("entry"), NotificationItem::class.java)
    }

    /**
     * The factory builds the view model from the parsed item, so the view model and the fragment
     * read the same entry.
     */
    private val viewModel: YLNotificationDialogViewModel by viewModels {
        viewModelFactory {
            initializer { YLNotificationDialogViewModel(notificationItem) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once the window size is available, stretches the dialog to full width while its height
        // follows the content.
        activity?.executeWithWindowSize {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only PUSH items report a close event, and only while the fragment still has an activity.
        // Cancelling reaches this method, but dismiss does not.
        if (viewModel.notificationItem.type == NotificationItem.Type.PUSH) {
            val notificationItem = viewModel.notificationItem
            activity?.let {
                AnalyticsManager.sendEventPushClose(
                    it,
                    notificationItem.body,
                    notificationItem.publishedDate ?: Date(),
                    notificationItem.id
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity the base dialog is returned as it is, which skips the window setup
        // and the notification manager call below.
        val dialog = activity?.let { Dialog(it) } ?: return super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        notificationManager.cancel()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. Setting the lifecycle owner lets the layout's bound
        // view-model data follow the view lifecycle.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val context = context
        val imageUrl = viewModel.notificationItem.imageUrl
        if (imageUrl.isNotEmpty() && context != null) {
            val size = YLImageUtil.parseImageUrlToSize(context, imageUrl)
            size?.let {
                // When the URL is not empty, an empty ALPHA_8 bitmap sized from the URL holds the
                // view at its final size until Glide delivers the picture. When no size is parsed,
                // Glide gets a null size.
                val originalImage = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ALPHA_8)
                binding.imageView.setImageBitmap(originalImage)
            }
            YLGlideSupport.with(requireContext()).fitCenter(imageUrl, binding.imageView, size, true)
        }

        observeState()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Marks the item read on every resume. The work runs in the view's lifecycle scope, so it
        // is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            readNotificationUseCase.setReadItem(notificationItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.executeWithWindowSize {
            binding.root.requestLayout()
        }
        binding.composeView.setContent {
            // The close button cancels the dialog, which goes through onCancel and its analytics
            // rather than a plain dismiss.
            PopupCloseButton(
                modifier = Modifier.clickable { dialog?.cancel() }
            )
        }
    }

    /**
     * Cancel closes through dismiss, which skips onCancel and so sends no close event. Redirect
     * sends the detail event first. Any other state is ignored.
     */
    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                YLNotificationDialogViewModel.State.Cancel -> dismiss()
                YLNotificationDialogViewModel.State.Redirect -> {
                    sendEventPushDetail(notificationItem)
                    dismiss()
                }
                else -> Unit
            }
        }
    }

    /**
     * Sends the detail event for any item type and does nothing once the fragment is detached.
     */
    internal fun sendEventPushDetail(item: NotificationItem) {
        activity?.let {
            AnalyticsManager.sendEventPushDetail(
                it,
                item.body,
                item.publishedDate ?: Date(),
                item.id
            )
        }
    }
}
