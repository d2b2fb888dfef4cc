package de.bravivan.matchprofile.domain

import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.matchprofile.domain.model.MatchProfile

/**
 * Observers start from Initial, then see Loading before either Success or an Error.
 */
sealed class MatchProfileResult {
    /** Initialization state */
    data object Initial : MatchProfileResult()

    /** Result when the profile details are yet to load */
    data object Loading : MatchProfileResult()

    /** Result when profile details were loaded successfully */
    data class Success(val profile: MatchProfile, val song: Song?) : MatchProfileResult()

    /** Errors that occurred during the profile load */
    sealed class Error: MatchProfileResult() {
        /**
         * Null when the failure has no underlying exception.
         */
        abstract val throwable: Throwable?

        /** Result when a network error occurred */
        data class NetworkError(override val throwable: Throwable? = null) : Error()

        /** Result when some unknown error occurred */
        data class UnknownError(override val throwable: Throwable? = null) : Error()
    }

    /**
     * Null for every state other than Success, including Initial, Loading and errors.
     */
    fun getProfileOrNull(): MatchProfile? {
        if (this is Success) return  profile

        return null
    }
}
