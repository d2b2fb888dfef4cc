/*
 * Holds a tracking category constant naming photo upload.
 */
package de.bravivan.dorsano.edit.gallery.domain.tracking

internal object TrackingConstant {
    const val VALUE_CATEGORY_PHOTO_UPLOAD = "photo_upload"
}
