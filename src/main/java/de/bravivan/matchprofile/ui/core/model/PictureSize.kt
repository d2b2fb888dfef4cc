/*
 * Holds a picture's width and height together with its header aspect ratio.
 */
package de.bravivan.matchprofile.ui.core.model

data class PictureSize(val width: Int, val height: Int, val aspectRatio: MatchProfileHeaderPictureAspectRatio)
