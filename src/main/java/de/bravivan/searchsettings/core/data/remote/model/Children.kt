/*
 * Serialized by constant name; the mappers convert it to and from the domain enum by the same
 * names.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Whether the searched partner may have children, by constant name on the wire.
 */
@Serializable
enum class Children {
    YES,
    NO_MATTER,
    NOT_LIVE_BY_PARTNER,
    NO,
}
