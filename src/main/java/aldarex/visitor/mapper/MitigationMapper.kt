/*
 * Turns a nullable mitigation string into a Mitigation, matching three exact spellings; any other
 * input, null included, is reported to the crash logger and becomes UNKNOWN instead of throwing.
 */
package aldarex.visitor.mapper

import app.data.CrashLogger
import mapper.Mapper
import de.bravivan.aldarex.visitor.domain.model.Mitigation

class MitigationMapper(private val crashManager: CrashLogger) : Mapper<String?, Mitigation> {

    override fun map(from: String?): Mitigation {
        return when (from) {
            "UPGRADE_SUBSCRIPTION" -> Mitigation.UPGRADE_SUBSCRIPTION
            "UNKNOWN" -> Mitigation.UNKNOWN
            "PURCHASE_SUBSCRIPTION" -> Mitigation.PURCHASE_SUBSCRIPTION
            else -> {
                // Matching is case-sensitive, so a value like "upgrade_subscription" in lower case
                // lands here too.
                crashManager.logException(
                    IllegalArgumentException(
                        "Unknown MitigationAction received: $from. Will resolve to UNKNOWN."
                    )
                )
                return Mitigation.UNKNOWN
            }
        }
    }
}
