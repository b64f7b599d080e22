/*
 * Hilt module in the singleton component that supplies
 * FirebaseCloudMessagingUseCase.RuntimeChecker as RuntimeCheckerImpl built on the application
 * context.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

@InstallIn(SingletonComponent::class)
@Module
public class RuntimeConfigModule {

    @Singleton
    @Provides
    public fun provideRuntimeChecker(@ApplicationContext context: Context): FirebaseCloudMessagingUseCase.RuntimeChecker {
        return RuntimeCheckerImpl(context)
    }
}
