/*
 * Exposes the resource ids of the toolbar menu items under local names.
 */
package questionnaire

import resources.R

/** The item ids of the questionnaire photo-upload step's toolbar menu. */
object ToolbarMenuIds {
    val menu_about_us = R.id.menu_about_us
    val menu_privacy_policy = R.id.menu_privacy_policy
    val menu_community_guidelines = R.id.menu_community_guidelines
    val menu_cancel_subscription = R.id.menu_cancel_subscription
}
