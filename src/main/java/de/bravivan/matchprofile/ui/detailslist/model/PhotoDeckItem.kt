/*
 * A deck page is either a PhotoItem with its index or a TeaserItem with the teaser type and the
 * partner's display name.
 */
package de.bravivan.matchprofile.ui.detailslist.model

import de.bravivan.matchprofile.domain.model.MatchPicture

/**
 * A page of the photo deck: a photo or a teaser that leads to unlocking or subscribing.
 */
sealed class PhotoDeckItem {
    data class PhotoItem(val photo: MatchPicture, val index: Int) : PhotoDeckItem()

    data class TeaserItem(val type: PhotoTeaserType, val displayName: String) : PhotoDeckItem()
}
