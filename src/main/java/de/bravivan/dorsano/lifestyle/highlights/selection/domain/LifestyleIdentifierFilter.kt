/*
 * Narrows a lifestyle list down to the selected identifiers.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain

import de.bravivan.elementvalues.contract.domain.model.Lifestyle

/**
 * The lifestyles among [lifestyles] whose identifiers are selected.
 */
class LifestyleIdentifierFilter {
    /**
     * The output keeps the order of lifestyles, not of the selection; the Int identifier is
     * widened to Long for the comparison.
     */
    operator fun invoke(lifestyles: List<Lifestyle>, selectedIdentifiers: List<Long>): List<Lifestyle> =
        lifestyles.filter { it.identifier.toLong() in selectedIdentifiers }
}
