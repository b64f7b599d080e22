/*
 * Reacts to the completion of a task that yields review info. On success it either uses an
 * already-completed task, when the info says to skip the flow, or starts a wrapper activity
 * carrying the confirmation intent and a result receiver tied to a completion source. Either way
 * the resulting task gets a TaskDispatcher built with the review dialog manager, so that manager
 * is reached only after the review flow is skipped or finished.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.bumptech.glide.TaskFactory;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import di.FragmentComponent;

import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import app.dispatch.TaskDispatcher;
import review.ReviewInfo;
import review.ReviewInfoImpl;
import review.ReviewManager;
import review.ReviewResultReceiver;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;

public final class ReviewTaskCompleteListener implements OnCompleteListener {
    public final Activity activity;
    public final ReviewDialogManager reviewDialogManager;
    public final ReviewManager manager;

    /**
     * The review manager argument is kept as the manager field and later cast back to
     * FragmentComponent to reach its handler.
     */
    public ReviewTaskCompleteListener(FragmentComponent reviewManager, YLMainActivity mainActivity, ReviewDialogManager dialogManager) {
        this.manager = reviewManager;
        this.activity = mainActivity;
        this.reviewDialogManager = dialogManager;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = this.manager;
        Activity activity = this.activity;
        ReviewDialogManager dialogManager = this.reviewDialogManager;
        // The result is read only when the task succeeded; getResult is not called otherwise.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            FragmentComponent managerImpl = (FragmentComponent) reviewManager;
            ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
            TaskImpl flowTask;
            // When skipsFlow is set, no activity is started and the listener chain runs on an
            // already-completed task with a null result.
            if (reviewInfoImpl.skipsFlow) {
                flowTask = TaskFactory.forResult(null);
            } else {
                // Launch the review flow through the Play Core dialog wrapper
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfoImpl.confirmationIntent);
                // The caller's current system UI visibility flags are sent along with the intent
                // under window_flags.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // The receiver is given the manager's handler and completionSource; flowTask below
                // completes only when that source is completed.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) managerImpl.handler, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.task;
            }
            // Both branches end here, so the dispatcher handles the skipped flow and the launched
            // flow the same way.
            flowTask.addOnCompleteListener(new TaskDispatcher(3, dialogManager));
        } else {
            task.getException();
        }
    }
}
