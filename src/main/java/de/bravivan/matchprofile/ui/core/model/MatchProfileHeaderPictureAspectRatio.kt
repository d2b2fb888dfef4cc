/*
 * TALL is about 0.667, so a picture 300 wide is 450 high.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * The value is the picture's width divided by its height.
 */
enum class MatchProfileHeaderPictureAspectRatio(val value: Float) {
    TALL(2f / 3f),
    SQUARE(1f),
}
