/*
 * Names each Origin for the category field of the suggestion screens' tracking events.
 */
package app.diversity.suggestion

import de.bravivan.diversity.contract.domain.model.Origin
import mapper.Mapper

/**
 * The tracking category of the flow the gender attribute screens were opened from.
 */
class OriginCategoryMapper : Mapper<Origin, String> {
    /**
     * Without an else branch, adding an Origin value breaks compilation until it gets a string
     * here.
     */
    override fun map(from: Origin): String =
        when (from) {
            Origin.REGISTRATION_SCREEN -> "registration"
            Origin.SETTINGS_SCREEN -> "settings"
        }
}
