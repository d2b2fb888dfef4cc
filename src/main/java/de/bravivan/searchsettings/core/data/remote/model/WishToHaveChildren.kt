/*
 * Converted to and from the domain ChildDesire by constant name, so both enums must keep the same
 * names.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Whether the searched partner wishes to have children, by constant name on the wire.
 */
@Serializable
enum class WishToHaveChildren {
    YES,
    DONT_MIND,
    NO,
}
