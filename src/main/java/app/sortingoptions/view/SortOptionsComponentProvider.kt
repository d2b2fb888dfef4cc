/*
 * The sort options fragment casts the application to this type in onAttach.
 */
package app.sortingoptions.view

/**
 * Implemented by the application, which hands out the sort options dialog's component.
 */
interface SortOptionsComponentProvider {
    fun getSortOptionsComponent(): SortOptionsComponent
}
