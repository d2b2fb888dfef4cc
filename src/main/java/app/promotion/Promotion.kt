package app.promotion

/**
 * The promotion under the name the suggestion list's input flows import.
 */
typealias Promotion = promotion.Promotion
