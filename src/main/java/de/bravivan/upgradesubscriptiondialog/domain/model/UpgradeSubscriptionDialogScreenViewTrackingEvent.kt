/*
 * Shares category and subcategory with the contact click event; only the target and the view
 * action tell the two apart.
 */
package de.bravivan.upgradesubscriptiondialog.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent each time the upgrade-subscription dialog is shown.
 */
object UpgradeSubscriptionDialogScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "upgrade_subscription_dialog"
    override val category: String = "paywall"
    override val subcategory: String = "upgrade_subscription_dialog"
    override val action: String = "view"
}
