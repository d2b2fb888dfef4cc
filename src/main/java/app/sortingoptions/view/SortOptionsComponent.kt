/*
 * Implemented by SortOptionsComponentImpl, which the application hands out through
 * SortOptionsComponentProvider.
 */
package app.sortingoptions.view

/**
 * Injects the sort options dialog; [Factory] creates its view model.
 */
interface SortOptionsComponent {
    fun inject(fragment: SortOptionsFragment)

    interface Factory {
        fun create(): SortOptionsViewModel
    }
}
