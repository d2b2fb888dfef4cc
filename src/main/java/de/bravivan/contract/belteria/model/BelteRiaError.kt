/*
 * Each rejection case is a parcelable subtype holding only a message, so errors can travel in
 * Android Parcels such as Bundles and be matched exhaustively with when.
 */
package de.bravivan.contract.belteria.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BelteRiaError : Parcelable {
    abstract val message: String

    @Parcelize
    data class NotEnoughWordsError(override val message: String) : BelteRiaError()

    @Parcelize
    data class InitialMessageContainsContactData(override val message: String) : BelteRiaError()

    @Parcelize
    data class MessageCapReachedHour(override val message: String) : BelteRiaError()

    @Parcelize
    data class MessageCapReachedDay(override val message: String) : BelteRiaError()

    @Parcelize
    data class InitialMessagePasteNotAllowed(override val message: String) : BelteRiaError()
}
