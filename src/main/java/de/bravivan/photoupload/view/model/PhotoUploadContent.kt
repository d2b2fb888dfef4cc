package de.bravivan.photoupload.view.model

import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent

/**
 * What the photo upload's card shows: the focus card's content and whether it is shown as others
 * will see it (name, age and occupation over the photo).
 */
data class PhotoUploadContent(
    val alriRiaContent: PhotoUploadAlriRiaContent,
    val displayLookingOverlay: Boolean,
)
