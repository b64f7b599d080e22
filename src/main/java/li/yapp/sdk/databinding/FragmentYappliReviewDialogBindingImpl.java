/*
 * Binds the review dialog's views to a dirty-bit scheme and routes user input back to
 * YappliReviewDialogViewModel. Each setter ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the mask under the object lock and touches only the views
 * whose inputs changed. The loading flag drives the progress bar and both review buttons, the sent
 * flag switches between two containers, and the star count drives the rating bar and whether
 * sending is allowed. Four listener objects carry source IDs back into this class, which forwards
 * each event to the current view model.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnRatingBarChangeListener;

/**
 * Implementing both Listener interfaces lets the four callback objects built in the constructor
 * call straight back into this binding.
 */
public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding implements OnClickListener.Listener, OnRatingBarChangeListener.Listener {

    /**
     * Reserves slots 8 to 13 of the bindings array for views found by ID; the constructor then
     * casts each slot to its type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_icon, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.thanks_app_icon, 11);
        sViewsWithIds.put(R.id.thanks_text, 12);
        sViewsWithIds.put(R.id.thanks_description_text, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView6;
    // listeners
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnRatingBarChangeListener mCallback1;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback2;

    public FragmentYappliReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, and it must cover the highest slot
        // the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameter list; for example slot 7 becomes
        // closeButton, slot 2 ratingBar and slot 5 progress.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[5]
            , (RatingBar) bindings[2]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (ImageView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            );
        // Mapped views have their tags cleared, and setRootTag links this binding to the root
        // view.
        this.closeButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCancelButton.setTag(null);
        this.reviewSendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnRatingBarChangeListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        // The mDirtyFlags field starts with every bit set, but this call replaces that with 0x10
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable, yet every block mask in executeBindings contains it
                // (0x13, 0x14, 0x12, 0x11, 0x10), so one full pass refreshes all views and
                // attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.starCount == variableId) {
            setStarCount((int) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.isSent == variableId) {
            setIsSent((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YappliReviewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStarCount(int StarCount) {
        this.mStarCount = StarCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsSent(@Nullable Boolean IsSent) {
        this.mIsSent = IsSent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YappliReviewDialogViewModel ViewModel) {
        // No block in executeBindings tests 0x8, so a new view model updates no view; the
        // callbacks simply read mViewModel when each event arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during the pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so every expression in this pass sees the same values.
        int starCount = mStarCount;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isSent = mIsSent;

        int progressVisibility = 0;
        boolean notLoading = false;
        boolean reviewCancelButtonEnabled = false;
        int mboundView1Visibility = 0;
        int mboundView6Visibility = 0;
        boolean reviewSendButtonEnabled = false;

        // 0x13 covers star count, loading and full refresh, since the send button needs the
        // loading result even when only the star count changed.
        if ((dirtyFlags & 0x13L) != 0) {

                // read ViewDataBinding.safeUnbox(isLoading)
                boolean safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxIsLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Null or false loading gives GONE; for example isLoading true gives VISIBLE.
                if ((dirtyFlags & 0x12L) != 0) {

                        // read ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                        progressVisibility = ((safeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
                }

                // read !ViewDataBinding.safeUnbox(isLoading)
                notLoading = !safeUnboxIsLoading;
            // Bit 0x1000 records the not-loading branch and is checked again below when deciding
            // the send button.
            if((dirtyFlags & 0x13L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Cancel is enabled exactly when not loading; null loading counts as not loading,
                // so the button is enabled.
                if ((dirtyFlags & 0x12L) != 0) {

                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading))
                        reviewCancelButtonEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
                }
        }
        // The two containers are always opposites: with isSent true, mboundView6 shows and
        // mboundView1 hides, and null gives the reverse.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(isSent)
                boolean safeUnboxIsSent = ViewDataBinding.safeUnbox(isSent);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxIsSent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read ViewDataBinding.safeUnbox(isSent) ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((safeUnboxIsSent) ? (View.VISIBLE) : (View.GONE));

                // read !ViewDataBinding.safeUnbox(isSent)
                boolean notSent = !safeUnboxIsSent;
            if((dirtyFlags & 0x14L) != 0) {
                if(notSent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !ViewDataBinding.safeUnbox(isSent) ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((notSent) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isLoading null and starCount 3 gives notLoading true, bit 0x1000 set and 3 > 0,
        // so send is enabled; with starCount 0 or while loading it keeps its default of false.
        if (((dirtyFlags & 0x13L) != 0) && notLoading) {

                // read !ViewDataBinding.safeUnbox(isLoading) && (starCount > 0)
                reviewSendButtonEnabled = ((dirtyFlags & 0x1000L) != 0) && ((starCount) > (0));
        }

        // Listeners are attached only on a full refresh, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback4);
            this.ratingBar.setOnRatingBarChangeListener(mCallback1);
            this.reviewCancelButton.setOnClickListener(mCallback2);
            this.reviewSendButton.setOnClickListener(mCallback3);
        }
        // Both visibilities are written together so the two containers never show at the same
        // time.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // Progress and cancel share the 0x12 mask because both depend only on the loading flag.
        if ((dirtyFlags & 0x12L) != 0) {

            this.progress.setVisibility(progressVisibility);
            this.reviewCancelButton.setEnabled(reviewCancelButtonEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // only touch the rating bar when the value actually changes
            float rating = starCount;
            // The int count becomes a float, so 4 becomes 4.0f. setRating notifies the bar's
            // listener, so skipping an equal value avoids a redundant round trip to the view
            // model.
            if (this.ratingBar.getRating() != rating) {
                this.ratingBar.setRating(rating);
            }
        }
        // Written whenever star count or loading changed, including to false when the guarded
        // block above did not run.
        if ((dirtyFlags & 0x13L) != 0) {

            this.reviewSendButton.setEnabled(reviewSendButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        YappliReviewDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local so the null check and the call use the same object;
        // with no view model the rating change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the new rating and the listener's from-user flag unchanged.
            viewModel.updateStarCount(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // An unmatched sourceId does nothing; source 1 belongs to the rating listener and never
        // arrives here.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                YappliReviewDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The send click is ignored while no view model is set; the send button's
                    // enabled state is separate from this check.
                    viewModel.sendReview();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                YappliReviewDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Close is the only callback whose view is not gated by the loading flag in
                    // executeBindings.
                    viewModel.closeReview();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                YappliReviewDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The cancel click is ignored while no view model is set.
                    viewModel.cancelReview();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): starCount
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): isSent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
