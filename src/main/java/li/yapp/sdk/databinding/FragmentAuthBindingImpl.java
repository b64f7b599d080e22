/*
 * Binds the views of an authentication screen to a YLAuthViewModel, observing 32 of its LiveData
 * values in numbered slots 0–31 and routing view events back to view-model methods. Changes are
 * recorded as bits OR-ed into mDirtyFlags under this object's lock: onFieldChange marks one slot,
 * setViewModel marks the view-model bit, and invalidateAll sets the full-rebind bit. setViewModel
 * and invalidateAll then request a rebind. executeBindings takes and clears those bits, re-reads
 * only the LiveData whose mask matches, and applies each value to its views under that same mask.
 * Listener objects built once in the constructor carry numeric ids, and the _internalCallback
 * methods switch on those ids and call the view model that is current when the event fires.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnKeyListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

/**
 * Implements one Listener interface per event kind (editor action, focus, key, click, touch) so
 * that all twelve listener objects can be built with this binding. Each listener carries an id,
 * and the matching _internalCallback method switches on that id to reach the right view-model
 * method.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding implements OnEditorActionListener.Listener, OnFocusChangeListener.Listener, OnKeyListener.Listener, OnClickListener.Listener, OnTouchListener.Listener {

    /**
     * Maps eight view ids to slots 25–32 of the 33-slot array that mapBindings fills in the public
     * constructor. Views in slots 0–24 are not in this table, and the private constructor clears
     * the tags of exactly those 25 views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes the private constructor reads. For example, the view
        // registered under R.id.login_button lands in slot 25, which is cast to ComposeView when
        // it is passed to the superclass.
        sViewsWithIds.put(R.id.login_button, 25);
        sViewsWithIds.put(R.id.forget_label, 26);
        sViewsWithIds.put(R.id.forget_title, 27);
        sViewsWithIds.put(R.id.forget_email_label, 28);
        sViewsWithIds.put(R.id.forget_email_underline, 29);
        sViewsWithIds.put(R.id.forget_send_mail_button, 30);
        sViewsWithIds.put(R.id.send_mail_complete_title, 31);
        sViewsWithIds.put(R.id.send_mail_complete_body, 32);
    }
    // Inverse Binding Event Handlers
    public final AuthTextChangeListener forgetEmailInputandroidTextAttrChanged = new AuthTextChangeListener(this, 0);
    /**
     * The four text-change listeners are numbered 0–3. On a full rebind they go, in that order, to
     * setTextWatcher for forgetEmailInput, forgetPasswordOptionMessage, idInput and passwordInput.
     * Field initializers run before the rest of the constructor body, so all four exist before
     * invalidateAll first schedules that pass.
     */
    public final AuthTextChangeListener forgetPasswordOptionMessageandroidTextAttrChanged = new AuthTextChangeListener(this, 1);
    public final AuthTextChangeListener idInputandroidTextAttrChanged = new AuthTextChangeListener(this, 2);
    public final AuthTextChangeListener passwordInputandroidTextAttrChanged = new AuthTextChangeListener(this, 3);
    // dirty flag: bits 0-31 mark the observed LiveData fields, 0x100000000 the view model, 0x200000000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout inputForm;
    // listeners
    public final OnEditorActionListener mCallback5;
    /**
     * Each callback field is built once in the constructor with this binding and an id from 1 to
     * 12. The id matches one case in the _internalCallback method for that listener's kind. For
     * example, mCallback9 is a focus listener with id 9, so it reaches onEmailFocusChanged.
     */
    public final OnFocusChangeListener mCallback9;
    public final OnEditorActionListener mCallback8;
    /**
     * mCallback10 and mCallback1 are both key listeners. Ids 10 and 1 fall into the same case in
     * _internalCallbackOnKey, so key events from forgetEmailInput and from container end up in the
     * same onKey call.
     */
    public final OnKeyListener mCallback10;
    public final OnFocusChangeListener mCallback3;
    public final OnFocusChangeListener mCallback6;
    /**
     * The four click listeners have ids 4, 7, 11 and 12. Three of them are set with
     * setOnClickListener, but mCallback12 goes through setOnAnimationClick on forgetClose.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback7;
    public final OnKeyListener mCallback1;
    /**
     * mCallback2 is the only touch listener created, and it is set on container only.
     */
    public final OnTouchListener mCallback2;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback12;

    /**
     * Collects 33 views (slots 0–32) from the root with mapBindings, using sViewsWithIds for the
     * eight views found by id. It passes no include table and then hands the filled array to the
     * private constructor.
     */
    public FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Passes the superclass the count 32, the number of LiveData slots that
     * updateLiveDataRegistration and onFieldChange use, followed by the views cast to their layout
     * types in the order that constructor expects. inputForm, from slot 15, is not passed up and
     * is kept in this class's own field.
     */
    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 32
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag of every view taken from slots 0–24, 25 views in all counting inputForm.
        // The eight views from slots 25–32, located through sViewsWithIds, are left as they are.
        this.container.setTag(null);
        this.forgetBody.setTag(null);
        this.forgetClose.setTag(null);
        this.forgetContainer.setTag(null);
        this.forgetEmailDelete.setTag(null);
        this.forgetEmailInput.setTag(null);
        this.forgetPasswordOptionMessage.setTag(null);
        this.idDelete.setTag(null);
        this.idInput.setTag(null);
        this.idLabel.setTag(null);
        this.idUnderline.setTag(null);
        this.inputContainer.setTag(null);
        this.logoImage.setTag(null);
        this.logoText.setTag(null);
        // inputForm is assigned here, between the other tag-clearing calls, because it is the one
        // view field declared in this class rather than set by the superclass constructor.
        this.inputForm = (ConstraintLayout) bindings[15];
        this.inputForm.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordShow.setTag(null);
        this.passwordUnderline.setTag(null);
        this.progress.setTag(null);
        this.sendMailCompleteContainer.setTag(null);
        this.sendMailContainer.setTag(null);
        this.splashContainer.setTag(null);
        this.splashLogoImage.setTag(null);
        this.splashLogoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnEditorActionListener(this, 5);
        // Listener ids must stay in step with the switch cases in the _internalCallback methods.
        // An id with no case does nothing for clicks and focus changes, and returns false for
        // editor, key and touch events.
        mCallback9 = new OnFocusChangeListener(this, 9);
        mCallback8 = new OnEditorActionListener(this, 8);
        mCallback10 = new OnKeyListener(this, 10);
        mCallback3 = new OnFocusChangeListener(this, 3);
        mCallback6 = new OnFocusChangeListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback1 = new OnKeyListener(this, 1);
        mCallback2 = new OnTouchListener(this, 2);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        // Runs after every callback field is assigned, because the full-rebind pass it requests is
        // what attaches these listeners and the text watchers to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Right after construction this
        // returns true, because invalidateAll left the full-rebind bit set, and it stays true
        // until executeBindings zeroes the flags.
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
        if (BR.viewModel == variableId) {
            setViewModel((YLAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(YLAuthViewModel ViewModel) {
        // The new instance is stored before the bit is set, so the rebind this method requests
        // reads fields from it. Because every field mask includes 0x100000000, all 32 LiveData are
        // fetched again and re-registered slot by slot. Listeners need no rewiring, since each
        // callback reads mViewModel when its event fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding's viewModel property before the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // OR-ing under the lock lets changes from several slots pile up without
                        // losing bits. executeBindings reads and zeroes the flags under the same
                        // lock.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                // Slot 2 is declared as LiveData, while the other slots use MutableLiveData. Both set a bit
                // in the same way.
                LiveData field = (LiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            case 24 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            }
            case 25 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            }
            case 26 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            }
            case 27 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            }
            case 28 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            }
            case 29 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            }
            case 30 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
            }
            case 31 : {
                MutableLiveData field = (MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // 0x80000000L is a long literal. Written as an int, the same digits would
                        // be negative and would widen to a long with bits 32 and above set. That
                        // would also mark the view-model and full-rebind bits.
                        mDirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Reached only for slots outside 0–31, which this binding never registers.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // views are being updated sets a fresh bit. That bit is handled in a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, and each getter below goes through it. With a null
        // view model every LiveData is null, so values fall back to 0, 0.0F or null and each slot
        // is registered with null.
        YLAuthViewModel viewModel = mViewModel;
        // forgetContainerAlphaValue is the only local given a value where it is declared. Its read
        // block below has no else branch, so this value covers the case where that block is
        // skipped.
        float forgetContainerAlphaValue = 0.0F;
        int forgetPasswordOptionTextVisibilityValue;
        int idUnderlineMarginTopValue;
        int passwordLabelMarginTopValue;
        int idInputMarginTopValue;
        int passwordInputMarginTopValue;
        int idLabelMarginTopValue;
        float splashContainerAlphaValue;
        float sendMailContainerAlphaValue;
        String inputEmailValue;
        String inputPasswordValue;
        int splashContainerVisibilityValue;
        int forgetContainerVisibilityValue;
        float sendMailCompleteContainerAlphaValue;
        int sendMailContainerVisibilityValue;
        int sendMailCompleteContainerVisibilityValue;
        String forgetPasswordOptionTextValue;
        int passwordShowIconVisibilityValue;
        int idDeleteVisibilityValue;
        int passwordUnderlineMarginTopValue;
        int passwordShowIconValue;
        int logoMarginTopValue;
        int loadingVisibilityValue;
        String inputIdValue;
        float inputAlphaValue;
        int idVisibilityValue;
        int emailDeleteVisibilityValue;
        int inputContainerVisibilityValue;
        float inputContainerAlphaValue;
        String logoImageUrlValue;
        String logoTextValue;
        int passwordVisibilityValue;

        // Any observed-slot, view-model or full-rebind bit enters this branch. When none is set,
        // the else branch only fills in defaults, and every view update further down is skipped
        // because each one tests bits from this same set.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {
            // Each of the 32 read blocks tests its slot bit OR-ed with 0x300000000. Example: if
            // only slot 6 changed (0x40), this mask 0x300000001 misses,
            // passwordUnderlineMarginTopValue defaults to 0, and the margin update for
            // passwordUnderline is skipped too, because it tests the same mask.
            if ((dirtyFlags & 0x300000001L) != 0) {
                    LiveData passwordUnderlineMarginTop = viewModel != null ? viewModel.getPasswordUnderlineMarginTop() : null;
                    // Registering slot 0 with this LiveData is what brings its later changes back
                    // through onFieldChange case 0. Registering null, when there is no view model,
                    // leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, passwordUnderlineMarginTop);
                    // safeUnbox turns a missing LiveData or a null value into 0. Under a full
                    // rebind with no view model, passwordUnderline therefore gets a top margin of
                    // 0.
                    passwordUnderlineMarginTopValue = ViewDataBinding.safeUnbox(passwordUnderlineMarginTop != null ? (Integer) passwordUnderlineMarginTop.getValue() : null);
            } else {
                    passwordUnderlineMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                    LiveData inputEmail = viewModel != null ? viewModel.getInputEmail() : null;
                    updateLiveDataRegistration(1, inputEmail);
                    // String values are not unboxed. A null value stays null and is passed to
                    // setText for forgetEmailInput.
                    inputEmailValue = inputEmail != null ? (String) inputEmail.getValue() : null;
            } else {
                    inputEmailValue = null;
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    LiveData passwordShowIcon = viewModel != null ? viewModel.getPasswordShowIcon() : null;
                    updateLiveDataRegistration(2, passwordShowIcon);
                    // The icon is an int resource id for passwordShow. A missing view model or a
                    // null value yields 0, which is still passed to setImageResourceId.
                    passwordShowIconValue = ViewDataBinding.safeUnbox(passwordShowIcon != null ? (Integer) passwordShowIcon.getValue() : null);
            } else {
                    passwordShowIconValue = 0;
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                    LiveData logoText = viewModel != null ? viewModel.getLogoText() : null;
                    updateLiveDataRegistration(3, logoText);
                    logoTextValue = logoText != null ? (String) logoText.getValue() : null;
            } else {
                    logoTextValue = null;
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                    LiveData logoMarginTop = viewModel != null ? viewModel.getLogoMarginTop() : null;
                    updateLiveDataRegistration(4, logoMarginTop);
                    logoMarginTopValue = ViewDataBinding.safeUnbox(logoMarginTop != null ? (Integer) logoMarginTop.getValue() : null);
            } else {
                    logoMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                    LiveData forgetPasswordOptionTextVisibility = viewModel != null ? viewModel.getForgetPasswordOptionTextVisibility() : null;
                    updateLiveDataRegistration(5, forgetPasswordOptionTextVisibility);
                    forgetPasswordOptionTextVisibilityValue = ViewDataBinding.safeUnbox(forgetPasswordOptionTextVisibility != null ? (Integer) forgetPasswordOptionTextVisibility.getValue() : null);
            } else {
                    forgetPasswordOptionTextVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                    LiveData loadingVisibility = viewModel != null ? viewModel.getLoadingVisibility() : null;
                    updateLiveDataRegistration(6, loadingVisibility);
                    // Visibility values are Android View constants, where 0 is View.VISIBLE. A
                    // full rebind with no view model therefore shows the progress view instead of
                    // hiding it.
                    loadingVisibilityValue = ViewDataBinding.safeUnbox(loadingVisibility != null ? (Integer) loadingVisibility.getValue() : null);
            } else {
                    loadingVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                    LiveData inputId = viewModel != null ? viewModel.getInputId() : null;
                    updateLiveDataRegistration(7, inputId);
                    inputIdValue = inputId != null ? (String) inputId.getValue() : null;
            } else {
                    inputIdValue = null;
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                    LiveData sendMailContainerAlpha = viewModel != null ? viewModel.getSendMailContainerAlpha() : null;
                    updateLiveDataRegistration(8, sendMailContainerAlpha);
                    // Alpha values unbox a null to 0.0F. The same no-view-model case would make
                    // sendMailContainer fully transparent, as long as the platform check further
                    // down lets setAlpha run.
                    sendMailContainerAlphaValue = ViewDataBinding.safeUnbox(sendMailContainerAlpha != null ? (Float) sendMailContainerAlpha.getValue() : null);
            } else {
                    sendMailContainerAlphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                    LiveData inputContainerVisibility = viewModel != null ? viewModel.getInputContainerVisibility() : null;
                    updateLiveDataRegistration(9, inputContainerVisibility);
                    inputContainerVisibilityValue = ViewDataBinding.safeUnbox(inputContainerVisibility != null ? (Integer) inputContainerVisibility.getValue() : null);
            } else {
                    inputContainerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                    LiveData splashContainerAlpha = viewModel != null ? viewModel.getSplashContainerAlpha() : null;
                    updateLiveDataRegistration(10, splashContainerAlpha);
                    splashContainerAlphaValue = ViewDataBinding.safeUnbox(splashContainerAlpha != null ? (Float) splashContainerAlpha.getValue() : null);
            } else {
                    splashContainerAlphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                    LiveData inputPassword = viewModel != null ? viewModel.getInputPassword() : null;
                    updateLiveDataRegistration(11, inputPassword);
                    // The password text is read as a String and written back into passwordInput
                    // only when slot 11 or a broader bit is set.
                    inputPasswordValue = inputPassword != null ? (String) inputPassword.getValue() : null;
            } else {
                    inputPasswordValue = null;
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                    LiveData splashContainerVisibility = viewModel != null ? viewModel.getSplashContainerVisibility() : null;
                    updateLiveDataRegistration(12, splashContainerVisibility);
                    splashContainerVisibilityValue = ViewDataBinding.safeUnbox(splashContainerVisibility != null ? (Integer) splashContainerVisibility.getValue() : null);
            } else {
                    splashContainerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                    LiveData inputAlpha = viewModel != null ? viewModel.getInputAlpha() : null;
                    updateLiveDataRegistration(13, inputAlpha);
                    // A single alpha from slot 13 is later applied to nine views at once, so the
                    // whole id and password form fades together.
                    inputAlphaValue = ViewDataBinding.safeUnbox(inputAlpha != null ? (Float) inputAlpha.getValue() : null);
            } else {
                    inputAlphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                    LiveData idUnderlineMarginTop = viewModel != null ? viewModel.getIdUnderlineMarginTop() : null;
                    updateLiveDataRegistration(14, idUnderlineMarginTop);
                    idUnderlineMarginTopValue = ViewDataBinding.safeUnbox(idUnderlineMarginTop != null ? (Integer) idUnderlineMarginTop.getValue() : null);
            } else {
                    idUnderlineMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                    LiveData forgetContainerVisibility = viewModel != null ? viewModel.getForgetContainerVisibility() : null;
                    updateLiveDataRegistration(15, forgetContainerVisibility);
                    forgetContainerVisibilityValue = ViewDataBinding.safeUnbox(forgetContainerVisibility != null ? (Integer) forgetContainerVisibility.getValue() : null);
            } else {
                    forgetContainerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                    LiveData sendMailCompleteContainerAlpha = viewModel != null ? viewModel.getSendMailCompleteContainerAlpha() : null;
                    updateLiveDataRegistration(16, sendMailCompleteContainerAlpha);
                    sendMailCompleteContainerAlphaValue = ViewDataBinding.safeUnbox(sendMailCompleteContainerAlpha != null ? (Float) sendMailCompleteContainerAlpha.getValue() : null);
            } else {
                    sendMailCompleteContainerAlphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                    LiveData passwordLabelMarginTop = viewModel != null ? viewModel.getPasswordLabelMarginTop() : null;
                    updateLiveDataRegistration(17, passwordLabelMarginTop);
                    passwordLabelMarginTopValue = ViewDataBinding.safeUnbox(passwordLabelMarginTop != null ? (Integer) passwordLabelMarginTop.getValue() : null);
            } else {
                    passwordLabelMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                    LiveData sendMailContainerVisibility = viewModel != null ? viewModel.getSendMailContainerVisibility() : null;
                    updateLiveDataRegistration(18, sendMailContainerVisibility);
                    sendMailContainerVisibilityValue = ViewDataBinding.safeUnbox(sendMailContainerVisibility != null ? (Integer) sendMailContainerVisibility.getValue() : null);
            } else {
                    sendMailContainerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                    LiveData passwordVisibility = viewModel != null ? viewModel.getPasswordVisibility() : null;
                    updateLiveDataRegistration(19, passwordVisibility);
                    passwordVisibilityValue = ViewDataBinding.safeUnbox(passwordVisibility != null ? (Integer) passwordVisibility.getValue() : null);
            } else {
                    passwordVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                    LiveData idInputMarginTop = viewModel != null ? viewModel.getIdInputMarginTop() : null;
                    updateLiveDataRegistration(20, idInputMarginTop);
                    idInputMarginTopValue = ViewDataBinding.safeUnbox(idInputMarginTop != null ? (Integer) idInputMarginTop.getValue() : null);
            } else {
                    idInputMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                    LiveData inputContainerAlpha = viewModel != null ? viewModel.getInputContainerAlpha() : null;
                    updateLiveDataRegistration(21, inputContainerAlpha);
                    inputContainerAlphaValue = ViewDataBinding.safeUnbox(inputContainerAlpha != null ? (Float) inputContainerAlpha.getValue() : null);
            } else {
                    inputContainerAlphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                    LiveData logoImageUrl = viewModel != null ? viewModel.getLogoImageUrl() : null;
                    updateLiveDataRegistration(22, logoImageUrl);
                    // One URL feeds both logoImage and splashLogoImage further down.
                    logoImageUrlValue = logoImageUrl != null ? (String) logoImageUrl.getValue() : null;
            } else {
                    logoImageUrlValue = null;
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                    LiveData passwordInputMarginTop = viewModel != null ? viewModel.getPasswordInputMarginTop() : null;
                    updateLiveDataRegistration(23, passwordInputMarginTop);
                    passwordInputMarginTopValue = ViewDataBinding.safeUnbox(passwordInputMarginTop != null ? (Integer) passwordInputMarginTop.getValue() : null);
            } else {
                    passwordInputMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                    LiveData sendMailCompleteContainerVisibility = viewModel != null ? viewModel.getSendMailCompleteContainerVisibility() : null;
                    updateLiveDataRegistration(24, sendMailCompleteContainerVisibility);
                    sendMailCompleteContainerVisibilityValue = ViewDataBinding.safeUnbox(sendMailCompleteContainerVisibility != null ? (Integer) sendMailCompleteContainerVisibility.getValue() : null);
            } else {
                    sendMailCompleteContainerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                    LiveData idVisibility = viewModel != null ? viewModel.getIdVisibility() : null;
                    updateLiveDataRegistration(25, idVisibility);
                    idVisibilityValue = ViewDataBinding.safeUnbox(idVisibility != null ? (Integer) idVisibility.getValue() : null);
            } else {
                    idVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                    LiveData forgetPasswordOptionText = viewModel != null ? viewModel.getForgetPasswordOptionText() : null;
                    updateLiveDataRegistration(26, forgetPasswordOptionText);
                    forgetPasswordOptionTextValue = forgetPasswordOptionText != null ? (String) forgetPasswordOptionText.getValue() : null;
            } else {
                    forgetPasswordOptionTextValue = null;
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                    LiveData passwordShowIconVisibility = viewModel != null ? viewModel.getPasswordShowIconVisibility() : null;
                    updateLiveDataRegistration(27, passwordShowIconVisibility);
                    passwordShowIconVisibilityValue = ViewDataBinding.safeUnbox(passwordShowIconVisibility != null ? (Integer) passwordShowIconVisibility.getValue() : null);
            } else {
                    passwordShowIconVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                    LiveData emailDeleteVisibility = viewModel != null ? viewModel.getEmailDeleteVisibility() : null;
                    updateLiveDataRegistration(28, emailDeleteVisibility);
                    emailDeleteVisibilityValue = ViewDataBinding.safeUnbox(emailDeleteVisibility != null ? (Integer) emailDeleteVisibility.getValue() : null);
            } else {
                    emailDeleteVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                    LiveData forgetContainerAlpha = viewModel != null ? viewModel.getForgetContainerAlpha() : null;
                    updateLiveDataRegistration(29, forgetContainerAlpha);
                    // There is no else branch here. When the mask misses, the 0.0F assigned at
                    // declaration stays, but the forgetContainer alpha update uses this same mask,
                    // so that value is never applied.
                    forgetContainerAlphaValue = ViewDataBinding.safeUnbox(forgetContainerAlpha != null ? (Float) forgetContainerAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                    LiveData idLabelMarginTop = viewModel != null ? viewModel.getIdLabelMarginTop() : null;
                    updateLiveDataRegistration(30, idLabelMarginTop);
                    idLabelMarginTopValue = ViewDataBinding.safeUnbox(idLabelMarginTop != null ? (Integer) idLabelMarginTop.getValue() : null);
            } else {
                    idLabelMarginTopValue = 0;
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                    LiveData idDeleteVisibility = viewModel != null ? viewModel.getIdDeleteVisibility() : null;
                    updateLiveDataRegistration(31, idDeleteVisibility);
                    idDeleteVisibilityValue = ViewDataBinding.safeUnbox(idDeleteVisibility != null ? (Integer) idDeleteVisibility.getValue() : null);
            } else {
                    idDeleteVisibilityValue = 0;
            }
        } else {
            // The defaults set here never reach a view. Every update below needs a bit in the
            // 0x3ffffffff range, and none is set on this path.
            inputContainerAlphaValue = 0.0F;
            inputAlphaValue = 0.0F;
            forgetContainerAlphaValue = 0.0F;
            sendMailCompleteContainerAlphaValue = 0.0F;
            sendMailContainerAlphaValue = 0.0F;
            splashContainerAlphaValue = 0.0F;
            emailDeleteVisibilityValue = 0;
            inputEmailValue = null;
            idDeleteVisibilityValue = 0;
            idVisibilityValue = 0;
            inputContainerVisibilityValue = 0;
            forgetContainerVisibilityValue = 0;
            inputIdValue = null;
            forgetPasswordOptionTextValue = null;
            logoImageUrlValue = null;
            forgetPasswordOptionTextVisibilityValue = 0;
            loadingVisibilityValue = 0;
            idLabelMarginTopValue = 0;
            passwordUnderlineMarginTopValue = 0;
            passwordShowIconVisibilityValue = 0;
            passwordShowIconValue = 0;
            passwordVisibilityValue = 0;
            idUnderlineMarginTopValue = 0;
            logoMarginTopValue = 0;
            passwordLabelMarginTopValue = 0;
            idInputMarginTopValue = 0;
            passwordInputMarginTopValue = 0;
            sendMailCompleteContainerVisibilityValue = 0;
            sendMailContainerVisibilityValue = 0;
            splashContainerVisibilityValue = 0;
            logoTextValue = null;
            inputPasswordValue = null;
        }
        // Runs only on a full rebind, after construction or invalidateAll. It attaches the twelve
        // listeners and four text watchers and sets line heights once. setViewModel does not reach
        // this block, which is enough because each callback looks up the view model when its event
        // fires.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // container is the one view that gets both a key listener (id 1) and a touch listener
            // (id 2).
            ViewBindingAdapterKt.setKeyListener(this.container, this.mCallback1);
            ViewBindingAdapterKt.setTouchListener(this.container, this.mCallback2);
            // The line height is read in pixels from a dimension resource and passed as a float.
            // forgetPasswordOptionMessage is given the same dimension below.
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetBody, this.forgetBody.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            // forgetClose is wired with setOnAnimationClick instead of setOnClickListener. Its id
            // 12 reaches onForgetCloseClick.
            YLAnimationImageButtonKt.setOnAnimationClick(this.forgetClose, this.mCallback12);
            this.forgetEmailDelete.setOnClickListener(this.mCallback11);
            EditTextBindingAdapterKt.setEditorActionListener(this.forgetEmailInput, this.mCallback8);
            ViewBindingAdapterKt.setFocusChanedListener(this.forgetEmailInput, this.mCallback9);
            ViewBindingAdapterKt.setKeyListener(this.forgetEmailInput, this.mCallback10);
            // Only the fourth argument, text-change listener 0, is supplied; the before-, on- and
            // after-change hooks are null. With this call, forgetEmailInput carries four bindings:
            // editor action (8), focus (9), key (10) and this watcher.
            TextViewBindingAdapter.setTextWatcher(this.forgetEmailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, forgetEmailInputandroidTextAttrChanged);
            TextViewBindingAdapterKt.setCompatLineHeight(this.forgetPasswordOptionMessage, this.forgetPasswordOptionMessage.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            TextViewBindingAdapter.setTextWatcher(this.forgetPasswordOptionMessage, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, forgetPasswordOptionMessageandroidTextAttrChanged);
            this.idDelete.setOnClickListener(this.mCallback4);
            ViewBindingAdapterKt.setFocusChanedListener(this.idInput, this.mCallback3);
            // idInput gets a focus listener (3) and watcher 2 but no editor-action listener. Only
            // passwordInput and forgetEmailInput have one.
            TextViewBindingAdapter.setTextWatcher(this.idInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idInputandroidTextAttrChanged);
            // passwordInput gets editor action (5), focus (6) and watcher 3. Its show toggle,
            // passwordShow, is wired next with click id 7.
            EditTextBindingAdapterKt.setEditorActionListener(this.passwordInput, this.mCallback5);
            ViewBindingAdapterKt.setFocusChanedListener(this.passwordInput, this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordInputandroidTextAttrChanged);
            this.passwordShow.setOnClickListener(this.mCallback7);
        }
        // setAlpha is applied only when getBuildSdkInt() returns 11 or more. Below that level,
        // alpha values are still read and registered but never set on any view.
        if (((dirtyFlags & 0x320000000L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.forgetContainer.setAlpha(forgetContainerAlphaValue);
        }
        // Visibility and alpha of the same container use separate slots and bits, so a change to
        // one does not re-apply the other.
        if ((dirtyFlags & 0x300008000L) != 0) {
            this.forgetContainer.setVisibility(forgetContainerVisibilityValue);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {
            this.forgetEmailDelete.setVisibility(emailDeleteVisibilityValue);
        }
        // androidx TextViewBindingAdapter.setText skips text equal to what the view already shows.
        // Writing back the text just typed therefore leaves the view as it is.
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.forgetEmailInput, inputEmailValue);
        }
        // forgetPasswordOptionMessage takes its text from slot 26 and its visibility from slot 5.
        // The two are updated independently.
        if ((dirtyFlags & 0x304000000L) != 0) {
            TextViewBindingAdapter.setText(this.forgetPasswordOptionMessage, forgetPasswordOptionTextValue);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            this.forgetPasswordOptionMessage.setVisibility(forgetPasswordOptionTextVisibilityValue);
        }
        // The nine views covered are idDelete, idInput, idLabel, idUnderline, inputForm,
        // passwordInput, passwordLabel, passwordShow and passwordUnderline.
        if (((dirtyFlags & 0x300002000L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.idDelete.setAlpha(inputAlphaValue);
            this.idInput.setAlpha(inputAlphaValue);
            this.idLabel.setAlpha(inputAlphaValue);
            this.idUnderline.setAlpha(inputAlphaValue);
            this.inputForm.setAlpha(inputAlphaValue);
            this.passwordInput.setAlpha(inputAlphaValue);
            this.passwordLabel.setAlpha(inputAlphaValue);
            this.passwordShow.setAlpha(inputAlphaValue);
            this.passwordUnderline.setAlpha(inputAlphaValue);
        }
        // idDelete's visibility comes from slot 31 alone. idVisibility, slot 25, hides idInput,
        // idLabel and idUnderline but not idDelete.
        if ((dirtyFlags & 0x380000000L) != 0) {
            this.idDelete.setVisibility(idDeleteVisibilityValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            // Only the second argument of setMarginRelative, the top margin here, is given; the
            // other three are null. idDelete and idInput receive the same value from slot 20.
            ViewBindingAdapterKt.setMarginRelative(this.idDelete, null, idInputMarginTopValue, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.idInput, null, idInputMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextViewBindingAdapter.setText(this.idInput, inputIdValue);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            // One value from slot 25 is applied to the three id-row views.
            this.idInput.setVisibility(idVisibilityValue);
            this.idLabel.setVisibility(idVisibilityValue);
            this.idUnderline.setVisibility(idVisibilityValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            // idLabel gets its top margin from slot 30 and idUnderline from slot 14. Each label,
            // field and underline margin in the form has its own slot.
            ViewBindingAdapterKt.setMarginRelative(this.idLabel, null, idLabelMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.idUnderline, null, idUnderlineMarginTopValue, null, null);
        }
        if (((dirtyFlags & 0x300200000L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.inputContainer.setAlpha(inputContainerAlphaValue);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            this.inputContainer.setVisibility(inputContainerVisibilityValue);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            // The same URL goes to both image views. A null URL, when there is no view model, is
            // still passed to loadImage.
            ImageViewBindingAdapterKt.loadImage(this.logoImage, logoImageUrlValue);
            ImageViewBindingAdapterKt.loadImage(this.splashLogoImage, logoImageUrlValue);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.logoImage, null, logoMarginTopValue, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.logoText, null, logoMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // The logo text is written to both logoText and splashLogoText from slot 3.
            TextViewBindingAdapter.setText(this.logoText, logoTextValue);
            TextViewBindingAdapter.setText(this.splashLogoText, logoTextValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, inputPasswordValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            // passwordVisibility, from slot 19, covers the password input, label and underline.
            // passwordShow's visibility comes from slot 27 instead.
            this.passwordInput.setVisibility(passwordVisibilityValue);
            this.passwordLabel.setVisibility(passwordVisibilityValue);
            this.passwordUnderline.setVisibility(passwordVisibilityValue);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            // passwordInput and passwordShow receive the same top margin from slot 23.
            ViewBindingAdapterKt.setMarginRelative(this.passwordInput, null, passwordInputMarginTopValue, null, null);
            ViewBindingAdapterKt.setMarginRelative(this.passwordShow, null, passwordInputMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            // passwordLabel's top margin comes from slot 17, separate from the input's slot 23.
            ViewBindingAdapterKt.setMarginRelative(this.passwordLabel, null, passwordLabelMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // The icon id from slot 2 replaces passwordShow's image whenever that slot changes.
            // Under a full rebind with no view model, 0 is passed.
            ImageViewBindingAdapterKt.setImageResourceId(this.passwordShow, passwordShowIconValue);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            this.passwordShow.setVisibility(passwordShowIconVisibilityValue);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            ViewBindingAdapterKt.setMarginRelative(this.passwordUnderline, null, passwordUnderlineMarginTopValue, null, null);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            // Progress visibility follows slot 6. This is the path traced in the mask example
            // above.
            this.progress.setVisibility(loadingVisibilityValue);
        }
        if (((dirtyFlags & 0x300010000L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.sendMailCompleteContainer.setAlpha(sendMailCompleteContainerAlphaValue);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            this.sendMailCompleteContainer.setVisibility(sendMailCompleteContainerVisibilityValue);
        }
        if (((dirtyFlags & 0x300000100L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.sendMailContainer.setAlpha(sendMailContainerAlphaValue);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            this.sendMailContainer.setVisibility(sendMailContainerVisibilityValue);
        }
        if (((dirtyFlags & 0x300000400L) != 0) && getBuildSdkInt() >= 11) {
            // api target 11
            this.splashContainer.setAlpha(splashContainerAlphaValue);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.splashContainer.setVisibility(splashContainerVisibilityValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(
        final int sourceId ,
        final View callbackArg_0) {

        // Handles click ids 4 (idDelete), 7 (passwordShow), 11 (forgetEmailDelete) and 12
        // (forgetClose). Each case reads mViewModel when the click arrives and silently drops the
        // click while no view model is set. Any other id does nothing.
        switch(sourceId) {
            case 4: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onIdDeleteClick();
                }
                break;
            }
            case 7: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordShowClick();
                }
                break;
            }
            case 11: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailDeleteClick();
                }
                break;
            }
            case 12: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onForgetCloseClick();
                }
                break;
            }
        }
    }
    /**
     * Handles editor actions from passwordInput (id 5) and forgetEmailInput (id 8), passing only
     * the action id. The result is the view model's answer. It is false when no view model is set
     * or the id is unknown, which tells the view the action was not consumed.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(
        final int sourceId , final TextView callbackArg_0, final int callbackArg_1,
        final KeyEvent callbackArg_2) {
        switch(sourceId) {
            case 5: {
                YLAuthViewModel viewModel = mViewModel;
                // The && short-circuits, so a null view model means no call is made and false is
                // returned.
                return viewModel != null && viewModel.onPasswordEditorAction(callbackArg_1);
            }
            case 8: {
                YLAuthViewModel viewModel = mViewModel;
                return viewModel != null && viewModel.onEmailEditorAction(callbackArg_1);
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Handles focus changes from idInput (3), passwordInput (6) and forgetEmailInput (9), passing
     * only the focus flag. The view itself is not forwarded, so each input needs its own
     * view-model method.
     */
    @Override
    public final void _internalCallbackOnFocusChange(
        final int sourceId , final View callbackArg_0, final boolean callbackArg_1) {

        switch(sourceId) {
            case 3: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onIdFocusChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPasswordFocusChanged(callbackArg_1);
                }
                break;
            }
            case 9: {
                YLAuthViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ids 1 (container) and 10 (forgetEmailInput) call the same onKey with the key code and event.
     * The source view is not passed, so onKey cannot tell which view the key came from. Unknown
     * ids return false, leaving the key unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnKey(
        final int sourceId , final View callbackArg_0, final int callbackArg_1,
        final KeyEvent callbackArg_2) {
        switch(sourceId) {
            case 1:
            case 10: {
                YLAuthViewModel viewModel = mViewModel;
                return viewModel != null && viewModel.onKey(callbackArg_1, callbackArg_2);
            }
            default: {
                return false;
            }
        }
    }
    /**
     * The result is onBackgroundTouch's answer for the motion event. With no view model it is
     * false, so the touch is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnTouch(
        final int sourceId , final View callbackArg_0, final MotionEvent callbackArg_1) {
        // only the container's touch listener is routed here
        YLAuthViewModel viewModel = mViewModel;
        return viewModel != null && viewModel.onBackgroundTouch(callbackArg_1);
    }
}
