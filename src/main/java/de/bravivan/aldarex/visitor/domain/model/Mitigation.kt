/*
 * The three kinds of remedy that a denied visitor-list permission can carry.
 */
package de.bravivan.aldarex.visitor.domain.model

/**
 * What a user without access to the visitor list can do to get it.
 */
enum class Mitigation {
    UNKNOWN,
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
}
