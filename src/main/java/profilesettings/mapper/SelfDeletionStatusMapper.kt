/*
 * Maps a status string from the server to SelfDeletionStatus, comparing without regard to case.
 */
package profilesettings.mapper

import mapper.Mapper

import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

internal class SelfDeletionStatusMapper : Mapper<String, SelfDeletionStatus> {
    /**
     * Both ALLOWED and ALLOWED_VIA_CUSTOMER_SUPPORT give ALLOWED; any other string, the empty one
     * included, gives NOT_ALLOWED.
     */
    override fun map(from: String): SelfDeletionStatus = when {
        from.equals("ALLOWED", ignoreCase = true) -> SelfDeletionStatus.ALLOWED
        from.equals("ALLOWED_VIA_CUSTOMER_SUPPORT", ignoreCase = true) -> SelfDeletionStatus.ALLOWED
        else -> SelfDeletionStatus.NOT_ALLOWED
    }
}
