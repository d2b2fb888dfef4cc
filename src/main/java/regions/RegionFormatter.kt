/*
 * Formats a location as one comma-separated line.
 */
package regions

import de.bravivan.dorsano.core.domain.model.Location

/**
 * The member's region as one line: city and region, where known.
 */
class RegionFormatter {
    /**
     * Null or blank parts are dropped. City "Hamburg" with a blank region gives "Hamburg", and a
     * null location gives "".
     */
    fun format(location: Location?): String =
        listOfNotNull(location?.city, location?.region).filter { it.isNotBlank() }.joinToString(", ")
}
