/*
 * Converts the parcelable attribute into the domain model: null gives null, and id and name are
 * copied.
 */
package de.bravivan.diversity.domain.model.extension

import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.diversity.domain.model.DiversityQuameTra

fun QuameTra?.toDiversityQuameTra(): DiversityQuameTra? = this?.let { DiversityQuameTra(id = it.id, name = it.name) }
