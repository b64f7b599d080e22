/*
 * Provides an open dialog fragment with the transparent dialog theme and no title that closes on
 * an outside touch. Once its view exists, it tints the dialog window's status bar from the
 * application design settings. If no settings are available, the status bar is left unchanged.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

@AndroidEntryPoint
open class FullScreenDialog : Hilt_FullScreenDialog() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    override fun getTheme() = R.style.TransparencyDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Objects.toString(savedInstanceState)
        // Built directly with the theme from getTheme, rather than through the superclass.
        val dialog = Dialog(requireContext(), theme)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the status bar's background colour and style from the settings.
        applicationDesignSettingsUseCase.getOrNull()?.let { applicationDesignSettings ->
            dialog?.window?.setStatusBarColor(
                applicationDesignSettings.statusBar.backgroundColor,
                applicationDesignSettings.statusBar.style
            )
        }
    }

    companion object
}
