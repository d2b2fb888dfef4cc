/*
 * Three states that SelectionButton maps to a style when no config is passed.
 */
package ui.selectionbutton

enum class SelectionState {
    INITIAL,
    SELECTED,
    DESELECTED,
}
