package de.bravivan.photoeditor.domain.model

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin

/** A photo added to the own gallery through the photo editor. */
object GalleryProfileElementTrackingOrigin : EditProfileElementTrackingOrigin("gallery")
