/*
 * Only the QualityError branch implements Parcelable, so only those errors can be put into a
 * Bundle, for example as dialog arguments, and each one parcels just its message.
 * IncompleteProfileError and PartnerScammerError carry a message but are not Parcelable, and
 * UnknownError carries nothing.
 */
package de.bravivan.contract.messaging.quality.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why the server refused a message. Quality errors carry the server's text and are shown in the
 * message-quality dialog; the others are handled by the screen that sent the message.
 */
sealed class MessageError {

    sealed class QualityError : MessageError(), Parcelable {
        /**
         * Every quality error must supply the server's text here, so the dialog can read it
         * without knowing the subclass.
         */
        abstract val message: String

        @Parcelize
        data class NotEnoughWordsError(override val message: String) : QualityError()

        @Parcelize
        data class InitialMessageContainsContactData(override val message: String) : QualityError()

        @Parcelize
        data class MessageCapReachedHour(override val message: String) : QualityError()

        @Parcelize
        data class MessageCapReachedDay(override val message: String) : QualityError()

        @Parcelize
        data class InitialMessagePasteNotAllowed(override val message: String) : QualityError()

        @Parcelize
        data class BlockedFreeshot(override val message: String) : QualityError()
    }

    data class IncompleteProfileError(val message: String) : MessageError()

    data class PartnerScammerError(val message: String) : MessageError()

    object UnknownError : MessageError()
}
