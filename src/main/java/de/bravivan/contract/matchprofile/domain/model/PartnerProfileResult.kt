package de.bravivan.contract.matchprofile.domain.model

/**
 * Loading state of a partner profile.
 */
sealed interface PartnerProfileResult {
    data object Initial : PartnerProfileResult

    data object Loading : PartnerProfileResult

    data class Success(val profile: PartnerProfile) : PartnerProfileResult

    /**
     * Null when the failure has no underlying exception.
     */
    data class Error(val throwable: Throwable?) : PartnerProfileResult
}
