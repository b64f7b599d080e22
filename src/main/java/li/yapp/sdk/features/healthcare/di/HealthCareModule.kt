/*
 * Provides a HealthCareDataSource for a context by delegating to HealthCare.getDataSource.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.support.HealthCare

class HealthCareModule {
    fun provideHealthCareDataSource(context: Context) : HealthCareDataSource {
        return HealthCare.getDataSource(context)
    }
}
