/*
 * Pairs a remote profile image with the size it is shown at.
 */
package de.bravivan.matchprofile.ui.core.model

import de.bravivan.imageloading.domain.model.RemoteImage

data class MatchProfilePicture(val remoteImage: RemoteImage, val size: PictureSize)
