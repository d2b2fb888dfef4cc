/*
 * Passed as the first argument of UploadUserPhotoUseCase.
 */
package de.bravivan.contract.photoupload.domain.model

/**
 * Where an uploaded photo came from; sent with the upload as a query value.
 */
enum class PhotoUploadSource {
    CAMERA,
    GALLERY,
    UNKNOWN
}
