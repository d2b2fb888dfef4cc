/*
 * A fixed DwhEvent: every send carries the same four strings, so all sends of it are identical
 * clicks.
 */
package de.bravivan.upgradesubscriptiondialog.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the member asks to contact customer service from the upgrade-subscription dialog.
 */
object UpgradeSubscriptionContactCustomerServiceClickEvent : DwhEvent {
    override val targetId: String = "button_contact_customer_service"
    override val category: String = "paywall"
    override val subcategory: String = "upgrade_subscription_dialog"
    override val action: String = "click"
}
