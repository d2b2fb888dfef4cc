/*
 * Describes each user action on the personality overview as a value that can turn itself into a
 * tracking event. Each subtype fills the TrackingEventBuilder it is handed with an action,
 * optional cd1 and cd2 dimensions and a target id, then calls build. The builder comes from the
 * caller, so what it already holds when toTrackingEvent runs depends on the view model that passes
 * it in; only OnScrolledToEndEP calls reset first.
 */
package soldafen.view

import app.mapping.PersonalityCategoryFallbackKeyMapper
import app.mapping.PersonalityCategoryKeyMapper
import de.bravivan.soldafen.domain.TrackingEventBuilder
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier

sealed class PersonalityOverviewUiEvent : TrackingEventProvider {
    data object OnScrolledToEnd : PersonalityOverviewUiEvent() {
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action("view")
                .targetId("end_of_result")
                .build()
    }

    /**
     * Same action and target as OnScrolledToEnd, but reset() comes first, whereas OnScrolledToEnd
     * builds on the builder in whatever state the caller left it, such as a cd1 set just before
     * the call.
     */
    data object OnScrolledToEndEP : PersonalityOverviewUiEvent() {
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.reset()
                .action(
                    "view",
                )
                .targetId("end_of_result")
                .build()
    }

    data class OnPageChanged(val category: PersonalityCategoryIdentifier) :
        PersonalityOverviewUiEvent() {
        /**
         * The target id is PersonalityCategoryKeyMapper's value for the newly shown category, with
         * a fresh mapper created on every call.
         */
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action(
                "click",
            )
                .cd1("")
                .targetId(PersonalityCategoryKeyMapper().map(category))
                .build()

    }

    /**
     * A plain class, not a data class, so two instances for the same group are not equal to each
     * other.
     */
    class TraitGroupTooltipClick(
        private val identifier: PersonalityTraitGroupIdentifier
    ) : PersonalityOverviewUiEvent() {
        /**
         * cd2 is the group's name in lower case after a group_ prefix, so a group named EXAMPLE
         * gives group_example.
         */
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action("click")
                .cd2(
                    "group_%s".format(
                        identifier.name.lowercase(),
                    )
                )
                .targetId("group_tooltip")
                .build()

    }

    data class OnPersonalityTraitToolTipClick(
        private val identifier: String
    ) : PersonalityOverviewUiEvent() {
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action("click")
                .cd2(identifier)
                .targetId("tooltip")
                .build()

    }

    class ScoringInfoClick(
        private val identifier: PersonalityTraitGroupIdentifier
    ) : PersonalityOverviewUiEvent() {
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action("click")
                .cd2(
                    "group_%s".format(
                        identifier.name.lowercase(),
                    )
                )
                .targetId("testresultScoringInfo")
                .build()

    }

    data class OnResultScoringInfoViewed(
        private val identifier: PersonalityTraitGroupIdentifier,
        private val category: PersonalityCategoryIdentifier
    ) : PersonalityOverviewUiEvent() {
        /**
         * The only event here that sets cd1 from a category it carries itself, mapped through the
         * fallback key mapper rather than PersonalityCategoryKeyMapper.
         */
        override fun toTrackingEvent(trackingEventBuilder: TrackingEventBuilder) =
            trackingEventBuilder.action("view")
                .cd1(categoryTrackingName)
                .cd2(
                    "group_%s".format(
                        identifier.name.lowercase(),
                    )
                )
                .targetId("testresultScoringInfo")
                .build()

        /**
         * A getter, so a new fallback mapper is built and the mapping rerun on every read.
         */
        private val categoryTrackingName
            get() = PersonalityCategoryFallbackKeyMapper().map(category)
    }
}
