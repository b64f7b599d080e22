package li.yapp.sdk.features.healthcare.domain.entity

import T7.b_2

/**
 * Field names map to snake_case JSON keys through the b_2 annotations; renaming a property keeps
 * its key.
 */
class HealthData(
    @b_2("id") val id: String,
    @b_2("target") val target: Target,
    @b_2("appearance") val appearance: Appearance,
    @b_2("incentive") val incentive: Incentive?,
    @b_2("title") val title: String,
    @b_2("updated") val updated: String
) {

    data class Target(
        @b_2("step_count") val stepCount: Int
    )

    data class Appearance(
        @b_2("background") val background: Background,
        @b_2("graph") val graph: Graph
    ) {

        data class Background(
            @b_2("color") val color: String,
            @b_2("font_color") val fontColor: String
        )

        data class Graph(
            @b_2("background_color") val backgroundColor: String,
            @b_2("reaching_color") val reachingColor: String,
            @b_2("achievement_color") val achievementColor: String
        )
    }

    data class Incentive(
        @b_2("title") val title: String,
        @b_2("title_align") val titleAlign: Int,
        @b_2("body") val body: String,
        @b_2("body_align") val bodyAlign: Int,
        @b_2("button") val button: Button,
        @b_2("link") val link : Link
    ) {

        data class Button(
            @b_2("label") val label: String,
            @b_2("color") val color: String,
            @b_2("label_color") val labelColor: String
        )

        data class Link(
            @b_2("href") val href: String,
            @b_2("type") val type: String
        )
    }
    /**
     * Fixed sample content for previews; its id is empty and its texts do not track targetStep.
     */
    companion object {

        /**
         * The body text quotes 3,500 steps while the default target is 3000, so both must be
         * changed together.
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
