/*
 * A single injection entry point that fills the lists tab fragment's fields.
 */
package aldarex.di

import de.bravivan.aldarex.lists.view.TabbedListsFragment

/**
 * Injects the lists tab; returned by the application's aldaRexComponent().
 */
interface AldaRexComponent {
    fun inject(fragment: TabbedListsFragment)
}
