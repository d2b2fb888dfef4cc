/*
 * Lists two header picture aspect ratios, each paired with its ratio string.
 */
package de.bravivan.matchprofile.view.model

enum class MatchProfileHeaderPictureAspectRatio(val value: String) {
    TALL("2:3"),
    SQUARE("1:1"),
}
