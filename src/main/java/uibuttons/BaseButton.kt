package uibuttons

/**
 * The View button base under the name the special buttons use.
 */
typealias BaseButton = buttons.BaseButton
