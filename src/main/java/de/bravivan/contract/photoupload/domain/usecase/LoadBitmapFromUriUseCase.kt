/*
 * Decodes a picked image into the photoupload Result; the uri may be null.
 */
package de.bravivan.contract.photoupload.domain.usecase

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.Result

interface LoadBitmapFromUriUseCase {
    suspend operator fun invoke(uri: Uri?, source: ImageSource): Result
}
