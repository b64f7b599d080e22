/*
 * Runs one of two static YLLottieSwitchView helpers once a Lottie composition finishes loading.
 * The action index fixed at construction chooses the helper. The loaded composition argument is
 * not passed on, so the helper receives only the view.
 */
package app.ui.lottie;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class SwitchViewAction implements LottieOnCompositionLoadedListener {
    public final int $actionIndex;
    /**
     * View handed to whichever helper runs, held for as long as this listener is registered.
     */
    public final YLLottieSwitchView $switchView;

    public SwitchViewAction(YLLottieSwitchView yLLottieSwitchView, int actionIndex) {
        this.$actionIndex = actionIndex;
        this.$switchView = yLLottieSwitchView;
    }

    @Override // com.airbnb.lottie.LottieOnCompositionLoadedListener
    public final void onCompositionLoaded(LottieComposition composition) {
        int actionIndex = this.$actionIndex;
        YLLottieSwitchView yLLottieSwitchView = this.$switchView;
        // even indexes configure the composition, odd ones refresh it
        switch (actionIndex) {
            // Indexes 0, 2, 4 and 6 call configureComposition; 1, 3 and 5 call refreshComposition,
            // and so does every value the cases don't list, such as 7, 8 or a negative number,
            // through the default branch.
            case 0:
                YLLottieSwitchView.configureComposition(yLLottieSwitchView);
                break;
            case 1:
                YLLottieSwitchView.refreshComposition(yLLottieSwitchView);
                break;
            case 2:
                YLLottieSwitchView.configureComposition(yLLottieSwitchView);
                break;
            case 3:
                YLLottieSwitchView.refreshComposition(yLLottieSwitchView);
                break;
            case 4:
                YLLottieSwitchView.configureComposition(yLLottieSwitchView);
                break;
            case 5:
                YLLottieSwitchView.refreshComposition(yLLottieSwitchView);
                break;
            case 6:
                YLLottieSwitchView.configureComposition(yLLottieSwitchView);
                break;
            default:
                YLLottieSwitchView.refreshComposition(yLLottieSwitchView);
                break;
        }
    }
}
