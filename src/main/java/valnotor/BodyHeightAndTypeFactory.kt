/*
 * Builds the optional body entry for the profile details list by formatting the stored height with
 * the configured length measure and appending the body type. Parts that come out empty are
 * dropped, and the entry is withheld entirely when nothing is left to show.
 */
package valnotor

import measure.MeasureOfLength
import measure.MeasureOfLengthFormatter
import common.CommonResources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import strings.MatchProfileStrings

/**
 * The measure is fixed per instance, so every height this factory formats uses the same unit.
 */
internal class BodyHeightAndTypeFactory(
    private val measureOfLength: MeasureOfLength,
    private val translator: Translator
) {
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val bodyHeightString = MeasureOfLengthFormatter.format(
            measure = measureOfLength,
            bodyHeightCentimeters = matchProfile.valnoTor.bodyHeight
        )
        val bodyType = matchProfile.valnoTor.bodyType.orEmpty()
        // Example: a formatted height "X" with a null body type gives "X", and "X" with type "Y"
        // gives "X, Y", so no stray separator appears.
        val value = listOf(bodyHeightString, bodyType)
            .filter { it.isNotEmpty() }
            .joinToString(separator = ", ")

        // A null return lets ValnoTorFactory drop the entry through filterNotNull.
        return if (value.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.bodyHeightIcon,
                label = translator.getTranslation(MatchProfileStrings.bodyHeightLabel),
                value = value
            )
        } else {
            null
        }
    }
}
