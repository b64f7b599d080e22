/*
 * Routes the health care screen and its data source through one lazily chosen HealthCare instance.
 * The companion first tries to build a class found by name through reflection. If that fails or
 * yields something that is not a HealthCare, it falls back to the base class. The base draws
 * HealthScreen with the loading state and supplies a dummy data source, so callers get working
 * defaults without the module. Callers go through the companion's UI and getDataSource, which
 * share the same cached instance.
 */
package li.yapp.sdk.support

import android.content.Context
import androidx.compose.runtime.Composable
import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState
import kotlin.reflect.full.primaryConstructor

open class HealthCare {


    @Composable
    open fun UI(
        healthCareState: HealthCareState,
        healthCareInterface: HealthCareInterface
    ) {
        HealthScreen(healthCareState.loadingState, healthCareInterface)
    }

    internal open fun getDataSource(context: Context): HealthCareDataSource {
        return HealthCareDummyDataSource()
    }

    companion object {

        private var sInstance: HealthCare? = null
        private val instance: HealthCare
            get() {
                // Resolution runs once; sInstance is stored whichever branch wins, so later calls
                // never retry reflection.
                if (sInstance == null) {
                    try {
                        val clazz =
                            Class.forName("li.yapp.healthcare.HealthCareImpl")
                        //インターフェースを持たないクラスのリフレクションでのインスタンス化
                        val impl = clazz.kotlin.primaryConstructor?.call()
                        if (impl is HealthCare){
                            sInstance = impl
                        } else{
                            sInstance = HealthCare()
                        }
                    } catch (e: Throwable) {
                        sInstance = HealthCare()
                    }
                }
                return sInstance!!
            }

        @Composable
        fun UI(
            healthCareState: HealthCareState,
            healthCareInterface: HealthCareInterface
        ) {
            instance.UI(
                healthCareState,
                healthCareInterface
            )
        }

        internal fun getDataSource(context: Context): HealthCareDataSource {
            return instance.getDataSource(context)
        }

        fun isHealthCareImplNotEnable(): Boolean {
            // True whenever the cached instance's class name differs from the looked-up name, for
            // example when the base HealthCare fallback was chosen.
            return instance.javaClass.name != "li.yapp.healthcare.HealthCareImpl"
        }
    }


}
