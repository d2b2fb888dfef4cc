package de.bravivan.diversity.view.model

import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.model.DiversityQuameTra

/**
 * The gender whose attributes are offered, the attribute chosen so far and where the user came
 * from.
 */
data class SelectQuameTraViewModelArgument(
    val gender: Gender,
    val initialAttribute: DiversityQuameTra?,
    val origin: Origin
)
