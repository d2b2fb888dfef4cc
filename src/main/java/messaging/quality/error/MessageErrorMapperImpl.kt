/*
 * Converts a Throwable into a MessageError by matching an ApiError's errorCode against fixed code
 * strings. Each matched code produces a typed error that carries the ApiError's message.
 * Word-count, contact-data, hourly cap, daily cap and freeshot codes map to QualityError subtypes,
 * while the incomplete-profile and scammer codes map to separate top-level types.
 */
package messaging.quality.error

import de.bravivan.contract.messaging.quality.model.MessageError
import de.bravivan.network.common.models.ApiError

class MessageErrorMapperImpl: MessageErrorMapper {
    private val concurrentHourLimitCode = "CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR"
    private val concurrentDayLimitCode = "CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY"
    private val notEnoughWordsCode = "INITIAL_MESSAGE_REQUIRES_MIN_NUMBER_OF_WORDS"
    private val containsContactDataCode = "INITIAL_MESSAGE_CONTAINS_CONTACT_DATA"
    private val blockedFreeshotCode = "BLOCKED_FREESHOT_BODY"
    private val scammerCode = "RECEIVER_IS_SCAMMER"
    private val incompleteProfileCode = "PROFILE_COMPLETE_NOT_ENOUGH"

    override fun map(e: Throwable): MessageError {
        // Throwables that are not ApiError, and ApiErrors with a null or unlisted code, all end in
        // UnknownError. The casts in the branches hold because only an ApiError can produce a
        // non-null code here.
        val errorCode = (e as? ApiError)?.errorCode
        return when (errorCode) {
            notEnoughWordsCode -> MessageError.QualityError.NotEnoughWordsError((e as ApiError).message)
            containsContactDataCode -> MessageError.QualityError.InitialMessageContainsContactData((e as ApiError).message)
            concurrentHourLimitCode -> MessageError.QualityError.MessageCapReachedHour((e as ApiError).message)
            concurrentDayLimitCode -> MessageError.QualityError.MessageCapReachedDay((e as ApiError).message)
            blockedFreeshotCode -> MessageError.QualityError.BlockedFreeshot((e as ApiError).message)
            incompleteProfileCode -> MessageError.IncompleteProfileError((e as ApiError).message)
            scammerCode -> MessageError.PartnerScammerError((e as ApiError).message)
            else -> MessageError.UnknownError
        }
    }
}
