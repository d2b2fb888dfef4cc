/*
 * A photo tag is either hidden or shown with its given text.
 */
package de.bravivan.matchprofile.view.model

sealed class PhotoTag {
    object NotVisible : PhotoTag()
    data class Visible(val text: String) : PhotoTag()
}
