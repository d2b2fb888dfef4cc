/*
 * Names the action a TeaserItem offers in the photo deck.
 */
package de.bravivan.matchprofile.ui.detailslist.model

enum class PhotoTeaserType {
    UNLOCK,
    SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
}
