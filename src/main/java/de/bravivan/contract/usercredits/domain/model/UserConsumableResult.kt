/*
 * Returned by GetUserCreditsUseCase; only Success carries UserCredits.
 */
package de.bravivan.contract.usercredits.domain.model

/**
 * Outcome of loading the user's consumables: data, a server message, or no data at all.
 */
sealed class UserConsumableResult {
    data class Success(val userCredits: UserCredits) : UserConsumableResult()
    data class Error(val errorMessage: String) : UserConsumableResult()
    /**
     * Differs from Error: it has no data and no server message.
     */
    object None : UserConsumableResult()
}
