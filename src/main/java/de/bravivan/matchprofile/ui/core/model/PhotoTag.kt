/*
 * Photo tag state: either hidden, or shown with its text.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class PhotoTag {
    object NotVisible : PhotoTag()
    data class Visible(val text: String) : PhotoTag()
}
