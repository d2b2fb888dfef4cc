/*
 * Only Success holds a profile. The throwable in Error may be null, so a failure without a known
 * cause is still reported as Error.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * The state of a partner's profile as observed: Initial until a load starts, Loading, then the
 * profile or the error.
 */
sealed class PartnerProfileResult {
    data object Initial : PartnerProfileResult()

    data object Loading : PartnerProfileResult()

    data class Success(val profile: PartnerProfile) : PartnerProfileResult()

    data class Error(val throwable: Throwable?) : PartnerProfileResult()
}
