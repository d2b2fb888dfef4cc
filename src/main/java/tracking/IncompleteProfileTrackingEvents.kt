/*
 * Defines six DWH events for the incomplete-profile prompt, one for each pair of layer (active or
 * passive) and action (view, tap, close). All of them share one category. The subcategory tells
 * the layers apart, and the caller supplies the path, so the same prompt shown from two screens is
 * reported under two paths.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** The incomplete-profile nudge: the active layer asks right away, the passive one as a hint. */
private const val CATEGORY = "incomplete_profile"
/**
 * These two constants are the only subcategory values used here, so a new layer needs its own
 * constant and its own three classes.
 */
private const val ACTIVE = "active_layer"
private const val PASSIVE = "passive_layer"

/**
 * Each event is a plain class rather than a data class, so two instances with the same path are
 * not equal.
 */
class ActiveViewEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = ACTIVE
    override val action: String = "view"
}

class ActiveTapEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = ACTIVE
    override val action: String = "tap"
}

class ActiveCloseEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = ACTIVE
    override val action: String = "close"
}

class PassiveViewEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = PASSIVE
    override val action: String = "view"
}

class PassiveTapEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = PASSIVE
    override val action: String = "tap"
}

class PassiveCloseEvent(override val path: String) : DwhEvent {
    override val category: String = CATEGORY
    override val subcategory: String = PASSIVE
    override val action: String = "close"
}
