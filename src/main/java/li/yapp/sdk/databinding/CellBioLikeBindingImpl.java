/*
 * Concrete binding for cell_bio_like. Its constructor collects the inflated views into an array,
 * hands them to the base constructor and schedules a first pass. It has nothing of its own to
 * bind: setVariable keeps no value, and onFieldChange reports that no observed field matters. Its
 * only run-time state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 * executeBindings then forwards the pass to the video stub's binding once that stub has been
 * inflated.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

public class CellBioLikeBindingImpl extends CellBioLikeBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is not listed because it
     * holds the root view, which the constructor casts to the border layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.like_image, 3);
        sViewsWithIds.put(R.id.text_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.body, 6);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CellBioLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id-mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CellBioLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (YLBorderLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LottieLikeView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        // Clears the tag the layout used to mark this view for mapBindings.
        this.border.setTag(null);
        // Lets the stub, once inflated, link its binding to this one so that executeBindings can
        // reach it.
        this.video.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id but stores nothing, since this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
        // The video binding stays null until the stub is inflated, so the pass skips it before
        // that.
        if (video.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(video.getBinding());
        }
    }
}
