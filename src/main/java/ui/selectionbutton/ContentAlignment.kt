/*
 * Three horizontal placements that SelectionButton maps to both box and text alignment.
 */
package ui.selectionbutton

enum class ContentAlignment {
    START,
    CENTER,
    END,
}
