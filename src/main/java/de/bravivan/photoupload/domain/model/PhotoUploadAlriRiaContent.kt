/*
 * Holds the card data with age kept as a String; image and brandingFlag default to null and false,
 * so a new card is not ready for upload.
 */
package de.bravivan.photoupload.domain.model

import android.graphics.Bitmap

/**
 * The focus card over the picked photo: the member's name, age and occupation, the photo itself
 * and whether the branding frame is shown.
 */
data class PhotoUploadAlriRiaContent(
    val displayName: String,
    val age: String,
    val occupation: String,
    val image: Bitmap? = null,
    val brandingFlag: Boolean = false,
) {
    /**
     * Returns displayName unchanged, under a second name.
     */
    val name: String get() = displayName

    /** A photo is there and the member confirmed it (the card shows the branding frame): crop and upload it. */
    val isImageReadyForUpload: Boolean get() = image != null && brandingFlag
}
