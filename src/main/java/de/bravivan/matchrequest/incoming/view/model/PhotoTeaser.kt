/*
 * Models whether a photo teaser is shown and, if so, which type.
 */
package de.bravivan.matchrequest.incoming.view.model

sealed class PhotoTeaser {
    data class Visible(val teaserType: TeaserType): PhotoTeaser()
    object NotVisible: PhotoTeaser()
}
