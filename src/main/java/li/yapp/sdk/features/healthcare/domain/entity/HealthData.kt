/*
 * Models the healthcare layout payload, which holds a step target, background and graph colours,
 * an optional incentive with a button and link, and a title and update stamp; mock builds a filled
 * sample.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Field names map to snake_case JSON keys through the SerializedName annotations; renaming a property keeps
 * its key.
 */
class HealthData(
    @SerializedName("id") val id: String,
    @SerializedName("target") val target: Target,
    @SerializedName("appearance") val appearance: Appearance,
    @SerializedName("incentive") val incentive: Incentive?,
    @SerializedName("title") val title: String,
    @SerializedName("updated") val updated: String
) {

    data class Target(
        @SerializedName("step_count") val stepCount: Int
    )

    /**
     * Colours are kept as plain strings, such as "#ff8800d9" in mock, and are not parsed here.
     */
    data class Appearance(
        @SerializedName("background") val background: Background,
        @SerializedName("graph") val graph: Graph
    ) {

        data class Background(
            @SerializedName("color") val color: String,
            @SerializedName("font_color") val fontColor: String
        )

        /**
         * The three graph colours are background, reaching and achievement, and mock passes them
         * in that positional order.
         */
        data class Graph(
            @SerializedName("background_color") val backgroundColor: String,
            @SerializedName("reaching_color") val reachingColor: String,
            @SerializedName("achievement_color") val achievementColor: String
        )
    }

    /**
     * Incentive is nullable on HealthData, so a layout may come without one; the align fields are
     * plain Ints, and mock sets them to 0.
     */
    data class Incentive(
        @SerializedName("title") val title: String,
        @SerializedName("title_align") val titleAlign: Int,
        @SerializedName("body") val body: String,
        @SerializedName("body_align") val bodyAlign: Int,
        @SerializedName("button") val button: Button,
        @SerializedName("link") val link : Link
    ) {

        data class Button(
            @SerializedName("label") val label: String,
            @SerializedName("color") val color: String,
            @SerializedName("label_color") val labelColor: String
        )

        /**
         * href holds a link string, such as the native copy action in mock, and type travels
         * alongside it.
         */
        data class Link(
            @SerializedName("href") val href: String,
            @SerializedName("type") val type: String
        )
    }
    companion object {

        /**
         * Builds a full sample layout with an empty id and fixed colours, link and update time;
         * only the step target and the incentive title and body can be set, and they default to
         * 3000 and Japanese promotional text.
         */
        fun mock(
            targetStep: Int = 3000,
            title: String = "目標歩数を達成して限定特典をGET！",
            body: String = "獲得条件：当日の目標歩数3,500歩以上歩くと目標達成インセンティブがもらえます。"
        ) = HealthData(
            id = "",
            title = "ヘルスケア1",
            target = Target(targetStep),
            appearance = Appearance(
                background = Appearance.Background(color = "#ffffffff", fontColor = "#ffff33ff"),
                graph = Appearance.Graph("#ff8800d9","#ff00a9e0","#ff92cf62")
            ),
            incentive = Incentive(title, 0, body, 0,
                Incentive.Button(label = "スタンプ獲得" , color = "#ff92cf62",  labelColor = "#ffffffff"),
                Incentive.Link("native:/action/copy?text=ABC12345", "text/html")
            ),
            updated = "2023-06-14T14:20:56+09:00"
        )
    }
}
