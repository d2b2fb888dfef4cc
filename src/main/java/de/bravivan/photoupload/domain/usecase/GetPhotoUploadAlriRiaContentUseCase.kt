/*
 * Invokable contract that suspends and returns PhotoUploadAlriRiaContent.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent

interface GetPhotoUploadAlriRiaContentUseCase {
    suspend operator fun invoke(): PhotoUploadAlriRiaContent
}
