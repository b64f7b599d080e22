/*
 * Pushes text typed into one of four auth form fields back into the matching LiveData on the bound
 * YLAuthViewModel. This is the view-to-model half of a two-way binding. Each instance is tied to
 * one field by the index given at construction. onChange reads that field's current text through
 * TextViewBindingAdapter.getTextString and sets it on the view model's LiveData. If the binding
 * has no view model, or the LiveData getter returns null, the edit is not stored anywhere.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

// Writes edited auth form input back into the view model.
public final class AuthTextChangeListener implements InverseBindingListener {
    /**
     * Picks the field this listener serves: 0 is the forget-email input, 1 the forget-password
     * option message and 2 the ID input. Every other value goes to the password input.
     */
    public final int caseIndex;
    public final FragmentAuthBindingImpl binding;

    public AuthTextChangeListener(FragmentAuthBindingImpl binding, int switchingCase) {
        this.caseIndex = switchingCase;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The view model is read from the binding on each change rather than captured once, so
        // edits reach whichever view model is bound at that moment.
        FragmentAuthBinding impl = this.binding;
        switch (this.caseIndex) {
            case 0: {
                String textBindingAdapterPForgetEmailInput = TextViewBindingAdapter.getTextString(impl.forgetEmailInput);
                YLAuthViewModel viewModel = impl.mViewModel;
                // Both null checks must pass before anything is written; otherwise the text read
                // above is discarded.
                if (viewModel != null) {
                    MutableLiveData modelInputEmail = viewModel.getInputEmail();
                    if (modelInputEmail != null) {
                        modelInputEmail.setValue(textBindingAdapterPForgetEmailInput);
                    }
                }
                break;
            }
            case 1: {
                String textBindingAdapterPForgetPasswordOptionMessage = TextViewBindingAdapter.getTextString(impl.forgetPasswordOptionMessage);
                YLAuthViewModel viewModel = impl.mViewModel;
                if (viewModel != null) {
                    MutableLiveData modelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                    if (modelForgetPasswordOptionText != null) {
                        modelForgetPasswordOptionText.setValue(textBindingAdapterPForgetPasswordOptionMessage);
                    }
                }
                break;
            }
            case 2: {
                String textBindingAdapterPIdInput = TextViewBindingAdapter.getTextString(impl.idInput);
                YLAuthViewModel viewModel = impl.mViewModel;
                if (viewModel != null) {
                    MutableLiveData modelInputId = viewModel.getInputId();
                    if (modelInputId != null) {
                        modelInputId.setValue(textBindingAdapterPIdInput);
                    }
                }
                break;
            }
            // Any index other than 0, 1 or 2, negative values included, lands here and writes to
            // the password LiveData.
            default: {
                String textBindingAdapterPPasswordInput = TextViewBindingAdapter.getTextString(impl.passwordInput);
                YLAuthViewModel viewModel = impl.mViewModel;
                if (viewModel != null) {
                    MutableLiveData modelInputPassword = viewModel.getInputPassword();
                    if (modelInputPassword != null) {
                        modelInputPassword.setValue(textBindingAdapterPPasswordInput);
                    }
                }
                break;
            }
        }
    }
}
