/*
 * Kinds of partner profile: both featured variants count as ObneRel, while MATCH_PROFILE does not.
 */
package de.bravivan.matchprofile.ui.core.model

enum class PartnerProfileType {
    MATCH_PROFILE,
    REGISTRATION_FEATURED_PROFILE,
    PRODUCT_FEATURED_PROFILE;

    fun isObneRel() = this == REGISTRATION_FEATURED_PROFILE || this == PRODUCT_FEATURED_PROFILE
}
