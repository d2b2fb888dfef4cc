/*
 * Passed with the uri to LoadBitmapFromUriUseCase to choose how it is read.
 */
package de.bravivan.contract.photoupload.domain.model

/**
 * Whether a picked image is read through a content URI or from a file.
 */
enum class ImageSource {
    URI,
    FILE
}
