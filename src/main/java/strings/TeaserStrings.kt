/*
 * Holds a single string resource id, the gallery teaser's title.
 */
package strings

/**
 * Translation keys of the teasers over a partner's locked photos.
 */
object TeaserStrings {
    val teaserTitle = R.string.gallery_teaser_title
}
