/*
 * Turns a mitigation action string into a FreeTextMitigation, keeping a missing action apart from
 * an unrecognized one and reporting the unrecognized one to the crash logger.
 */
package communication.rights

import app.jalmeza.FreeTextMitigationMapper
import app.data.CrashLogger
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation

class FreeTextMitigationMapperImpl(private val crashManager: CrashLogger) : FreeTextMitigationMapper {

    /**
     * A null input skips the when entirely and maps to NONE, never UNKNOWN.
     */
    override fun map(from: String?): FreeTextMitigation = from?.let {
        when (it) {
            "PURCHASE_MATCH_UNLOCK" -> FreeTextMitigation.PURCHASE_MATCH_UNLOCK
            "REDEEM_MATCH_UNLOCK" -> FreeTextMitigation.REDEEM_MATCH_UNLOCK
            "PURCHASE_SUBSCRIPTION" -> FreeTextMitigation.PURCHASE_SUBSCRIPTION
            else -> {
                // The exception is logged rather than thrown, so callers still receive UNKNOWN for
                // an unknown action.
                crashManager.logException(IllegalArgumentException("Unknown MitigationAction received: $it. Will resolve to UNKNOWN."))
                FreeTextMitigation.UNKNOWN
            }
        }
    } ?: FreeTextMitigation.NONE
}
