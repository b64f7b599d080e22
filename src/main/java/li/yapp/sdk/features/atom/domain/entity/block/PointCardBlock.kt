/*
 * Describes a point card block whose data arrives as a flow of Result-wrapped, cacheable Data
 * values, with separate appearances for the block and its item. Data is a sealed set of display
 * states: loading, logged in with points and a barcode, not logged in with an image and two
 * buttons, nothing to show, and two kinds of error.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Block whose content arrives asynchronously: dataFlowBuilder builds the flow of the card's data from
 * the runtime parameters, and each emitted Data replaces what the card shows.
 */
data class PointCardBlock(
    override val id: String,
    override val appearance: PointCardBlockAppearance,
    val itemAppearance: PointCardItemAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<Data>>>,
) : AsyncDataBlock<Result<Cacheable<PointCardBlock.Data>>> {

    /**
     * Because Data is sealed, a `when` over it needs no else branch once Loading, Login, NoLogin,
     * None and Error are all covered.
     */
    sealed interface Data {
        /**
         * An object carries no fields, so every Loading value is the same instance.
         */
        object Loading : Data

        // ログインしている場合
        data class Login(
            val pointText: String,
            val pointUnitText: String,
            val barcodeText: String,
            val barcodeType: CodeType,
            val accessoryText1: String,
            val accessoryText2: String,
            val accessoryText3: String,
            val accessoryText4: String,
            val accessoryText5: String,
            val action: Action,
            val actionEventTracking: EventAnalytics,
        ) : Data

        // ログインしていない場合
        data class NoLogin(
            val imageUri: Uri,
            val imageAction: Action,
            val imageActionEventTracking: EventAnalytics,
            val imageAspectRatio: Ratio,
            val text: String,
            val button1Text: String,
            val button1Action: Action,
            val button1ActionEventTracking: EventAnalytics,
            val button2Text: String,
            val button2Action: Action,
            val button2ActionEventTracking: EventAnalytics,
        ) : Data

        // 何らかの理由で表示するものがない場合
        object None : Data

        /**
         * Nesting the errors under one sealed type lets a single `is Data.Error` branch handle
         * both. These are values inside a successful Result, not Result failures.
         */
        sealed interface Error : Data {
            data class ServerError(val message: String) : Error

            /**
             * Maintenance has the same shape as ServerError, so the two can only be told apart by
             * type, not by message.
             */
            data class Maintenance(val message: String) : Error
        }
    }

}
