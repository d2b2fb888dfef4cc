/*
 * Names the two review outcomes a photo tag can show.
 */
package app.ui.photoreview

enum class PhotoReviewState {
    IN_REVIEW,
    REJECTED
}
