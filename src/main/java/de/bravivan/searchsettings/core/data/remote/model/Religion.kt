/*
 * The domain religions also have ANY; the outgoing mapper filters ANY out before valueOf, so it
 * never reaches this enum.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * The searched religions, by constant name on the wire; none means any.
 */
@Serializable
enum class Religion {
    CHRISTIAN,
    CATHOLIC,
    PROTESTANT,
    ORTHODOX,
    JEWISH,
    MUSLIM,
    BUDDHIST,
    HINDU,
    OTHER,
    NONE,
}
