/*
 * Holds string resource ids, not resolved texts: each state, in review or rejected, has a tag text
 * and a subheading.
 */
package app.ui.theme

/**
 * Texts of the photo review tags.
 */
object SearchStrings {
    val PhotoTagInReviewTagText: Int = R.string.photo_tag_in_review_tag_text
    val PhotoTagInReviewSubheading: Int = R.string.photo_tag_in_review_subheading
    val PhotoTagRejectedTagText: Int = R.string.photo_tag_rejected_tag_text
    val PhotoTagRejectedSubheading: Int = R.string.photo_tag_rejected_subheading
}
