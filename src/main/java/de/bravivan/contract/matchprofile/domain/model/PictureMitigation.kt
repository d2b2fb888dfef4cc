/*
 * Apart from NONE and UNKNOWN, each value names a purchase, upgrade or redemption step that would
 * lift the restriction.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * What unlocks a partner photo the member may not see yet; NONE when it is visible, UNKNOWN when
 * the server named a mitigation this app does not know.
 */
enum class PictureMitigation {
    NONE,
    UNKNOWN,
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    REDEEM_MATCH_UNLOCK,
    PURCHASE_MATCH_UNLOCK,
}
