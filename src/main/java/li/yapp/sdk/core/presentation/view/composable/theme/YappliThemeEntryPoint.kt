package li.yapp.sdk.core.presentation.view.composable.theme

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase

/**
 * Lets YappliTheme read the design settings from the application component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface YappliThemeEntryPoint {
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
}
