/*
 * The name is matched exactly and case-sensitively against the constants, so null, an unknown name
 * and a differently cased name all give UNKNOWN.
 */
package de.bravivan.searchsettings.core.data.mapper

import de.bravivan.core.mapper.Mapper
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation

/**
 * The mitigation by its name; a missing or unknown name is UNKNOWN.
 */
class DistanceSearchMitigationMapper : Mapper<String?, DistanceSearchMitigation> {
    override fun map(from: String?): DistanceSearchMitigation =
        DistanceSearchMitigation.entries.firstOrNull { it.name == from } ?: DistanceSearchMitigation.UNKNOWN
}
