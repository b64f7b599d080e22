/*
 * Runs when an input component loses focus, handing the server and local error message sets to the
 * view model's validator that matches the captured component's type. The component passed as the
 * first argument is only null-checked. The check and the dispatch both use the info captured at
 * construction.
 */
package app.form2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class InputFocusValidator extends Lambda implements Function3 {
    public final InputComponentInfo info;
    public final Form2ViewModel model;

    public InputFocusValidator(InputComponentInfo inputComponentInfo, Form2ViewModel form2ViewModel) {
        super(3);
        this.info = inputComponentInfo;
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This argument is never used beyond the null check, so the captured info decides which
        // validator runs even if the two differ.
        InputComponentInfo component = (InputComponentInfo) obj;
        Set serverErrorMessages = (Set) obj2;
        Set localErrorMessages = (Set) obj3;
        Intrinsics.checkNotNullParameter(component, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(serverErrorMessages, "serverErrorMessages");
        Intrinsics.checkNotNullParameter(localErrorMessages, "localErrorMessages");
        // Text, select and date-field components each go to their own validator, with the same
        // pair of sets passed unchanged.
        if (this.info instanceof InputTextComponentInfo) {
            this.model.inputTextValidator.validateAtLostFocus((InputTextComponentInfo) this.info, serverErrorMessages, localErrorMessages);
        } else if (this.info instanceof SelectComponentInfo) {
            this.model.inputSelectValidator.validateAtLostFocus((SelectComponentInfo) this.info, serverErrorMessages, localErrorMessages);
        } else if (this.info instanceof InputDateComponentInfo.Field) {
            this.model.inputDateValidator.validateAtLostFocus((InputDateComponentInfo.Field) this.info, serverErrorMessages, localErrorMessages);
        }
        // Components of any other type skip validation entirely, and the call still completes
        // normally with Unit.
        return Unit.INSTANCE;
    }
}
