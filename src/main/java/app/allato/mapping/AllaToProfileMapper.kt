/*
 * Converts a ValleZoResponse into an AllaToProfile, turning the state text into a ValleZoState and
 * the validTo value into a Date.
 */
package app.allato.mapping

import app.mapper.Mapper
import de.bravivan.vallezo.data.model.ValleZoResponse
import de.bravivan.vallezo.domain.model.AllaToProfile
import de.bravivan.vallezo.domain.model.ValleZoState
import java.util.Date

class AllaToProfileMapper : Mapper<ValleZoResponse, AllaToProfile> {
    override fun map(from: ValleZoResponse): AllaToProfile = AllaToProfile(
        partnerId = from.partnerId,
        state = from.state?.let {
            // enumValueOf matches constant names exactly, so a missing state or any unknown or
            // differently cased name falls back to NOT_FOUND.
            try {
                enumValueOf<ValleZoState>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: ValleZoState.NOT_FOUND,
        validTo = from.validTo?.toDate(),
        currentPosition = from.currentPosition,
        maxAmount = from.maxAmount
    )

    /**
     * The value is read as seconds: 1.5 gives Date(1500), and toLong cuts off any fraction of a
     * millisecond.
     */
    private fun Double.toDate(): Date = Date((this * 1000).toLong())
}
