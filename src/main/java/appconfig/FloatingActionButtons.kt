/*
 * Constant aliases of resource ids. The cancellation entry reuses the generic toolbar_menu_item
 * id.
 */
package appconfig

import resources.R

/**
 * Item ids of the login host's menu.
 */
object FloatingActionButtons {
    const val IMPRINT = R.id.menuImprint
    const val PRIVACY = R.id.menuPrivacy
    const val COMMUNITY_GUIDELINES = R.id.menuCommunityGuidelines
    const val SUBSCRIPTION_CANCELLATION = R.id.toolbar_menu_item
}
