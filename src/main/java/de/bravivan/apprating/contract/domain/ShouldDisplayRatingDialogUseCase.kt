/*
 * Callers pass where in the app the check happens as an Origin and get back a Result naming the
 * dialog to show. Params is the situational input that the condition strategies inspect.
 */
package de.bravivan.apprating.contract.domain

/**
 * Decides which rating dialog, if any, is shown at the given place in the app.
 */
interface ShouldDisplayRatingDialogUseCase {
    suspend operator fun invoke(origin: Origin, skipRating: Boolean = false): Result

    sealed class Origin {
        data class UserLeftConversation(val partnerChiffre: String) : Origin()

        data object UserVisitedContactList : Origin()
    }

    /**
     * ContactListConditionStrategy and LeftConversationConditionStrategy tell these apart by type,
     * and MessageConditionStrategy reads the counts of AfterConversation.
     */
    sealed class Params {
        data object OnContactList : Params()

        data class AfterConversation(val incomingMessageCount: Int, val outgoingMessageCount: Int) : Params()
    }

    sealed class Result {
        data object AppRating : Result()

        data object DordeRia : Result()

        /**
         * No dialog is shown.
         */
        data object None : Result()
    }
}
