/*
 * Every field defaults to null, so an event overrides only what it sends; GenericDwhEvent, for
 * example, sets just category, subcategory, action and targetId.
 */
package de.bravivan.contract.tracking.core.model

/**
 * An event for the data warehouse; the fields left null are not sent.
 */
interface DwhEvent : TrackingEvent {
    val category: String?
        get() = null
    val subcategory: String?
        get() = null
    val action: String?
        get() = null
    val targetId: String?
        get() = null
    val path: String?
        get() = null
    val referrer: String?
        get() = null
    /**
     * cd1 to cd6 are free slots whose meaning each event decides; for example,
     * CydeVelScreenViewEvent puts its matching points in cd2.
     */
    val cd1: String?
        get() = null
    val cd2: String?
        get() = null
    val cd3: String?
        get() = null
    val cd4: String?
        get() = null
    val cd5: String?
        get() = null
    val cd6: String?
        get() = null
    val variation: String?
        get() = null

    /**
     * A queueable event is stored and sent with the next batch; otherwise it is sent at once.
     */
    val queueable: Boolean
        get() = true
}
