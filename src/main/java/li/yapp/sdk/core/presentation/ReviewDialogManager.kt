/*
 * Decides whether YLMainActivity should ask the user for a review, and shows the request in the
 * form the settings pick. showReviewDialogIfNeed gets a trigger from ReviewUseCase and returns
 * early on ReviewTrigger.Nothing. It then switches on the setting's dialogType to show an in-app
 * dialog fragment or start the Play in-app review flow. onApplicationEnterForeground does no
 * checks itself and only queues an action on the main activity.
 */
package li.yapp.sdk.core.presentation

import androidx.fragment.app.commit
import app.billing.MainActivityAction
import com.google.android.play.core.review.ReviewManagerFactory
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

/**
 * YLMainActivity でレビュー依頼ダイアログの決定・表示を行う
 */
class ReviewDialogManager constructor(
    internal val useCase: ReviewUseCase
) {
    /**
     * The class name serves as the fragment tag, so any dialog added here can be found and removed
     * by the same key.
     */
    private val fragmentTag = ReviewDialogManager::class.java.name

    internal suspend fun showReviewDialogIfNeed(activity: YLMainActivity) {
        // ダイアログを表示する条件を満たしているかチェック
        val trigger = useCase.requestingReviewTrigger()
        if (trigger == ReviewTrigger.Nothing) return

        val setting = useCase.reviewSetting()
        when (setting.dialogType) {
            ReviewDialogType.YappliDataHub -> {
                val fragmentManager = activity.supportFragmentManager
                // ダイアログの重複表示を防ぐために、すでに表示されているフラグメントを削除
                fragmentManager.findFragmentByTag(fragmentTag)?.let {
                    fragmentManager.commit(allowStateLoss = false) { remove(it) }
                }
                YappliReviewDialogFragment.newInstance(trigger).show(fragmentManager, fragmentTag)
            }
            ReviewDialogType.PlayStore -> {
                val context = activity.applicationContext ?: activity
                val manager = ReviewManagerFactory.create(context)
                val task = manager.requestReviewFlow()
                // A failed request shows nothing.
                task.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        manager.launchReviewFlow(activity, request.result)
                    }
                }
            }
            ReviewDialogType.Unknown -> return
            else -> {
                // Do nothing.
            }
        }
        // This runs for both shown branches and for any type not listed, but not for Unknown. For
        // PlayStore it runs before the asynchronous request finishes, so the dialog is recorded as
        // shown even when the flow never launches.
        useCase.shownReviewDialog(type = setting.dialogType)
    }

    fun onApplicationEnterForeground(application: BaseApplication) {
        application.runOnMainActivity(MainActivityAction(0, this))
    }
}
