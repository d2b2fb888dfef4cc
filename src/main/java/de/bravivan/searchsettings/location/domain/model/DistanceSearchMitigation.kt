/*
 * DistanceSearchPermission.Denied carries one of these values.
 */
package de.bravivan.searchsettings.location.domain.model

/**
 * What lifts a denied distance search: buying or upgrading a subscription; UNKNOWN when the server
 * names nothing the app knows.
 */
enum class DistanceSearchMitigation {
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN,
}
