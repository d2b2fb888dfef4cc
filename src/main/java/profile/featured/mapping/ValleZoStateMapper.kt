/*
 * Turns each ValleZoState into a fixed string key. The when has no else branch, so a new state
 * value must be mapped here before this compiles.
 */
package profile.featured.mapping

import mapper.Mapper
import de.bravivan.vallezo.domain.model.ValleZoState

internal class ValleZoStateMapper : Mapper<ValleZoState, String> {
    override fun map(from: ValleZoState): String = when (from) {
        ValleZoState.INVALID -> "invalid_profile"
        ValleZoState.VALID -> "profile_available"
        ValleZoState.LIMIT -> "no_more_profiles_available"
        ValleZoState.NOT_FOUND -> "no_suitable_profiles_available"
    }
}
