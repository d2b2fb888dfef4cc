/*
 * Provider takes the fragment itself, so a component is built for each fragment instance and then
 * injects it.
 */
package di

import androidx.fragment.app.Fragment
import de.bravivan.messenger.matches.view.MatchesListFragment

/**
 * Injects the home list's fragment; the application provides it for that fragment (its navigator
 * and dialog handler need the fragment).
 */
interface MatchesListComponent {
    fun inject(fragment: MatchesListFragment)

    interface Provider {
        fun matchesListComponent(fragment: Fragment): MatchesListComponent
    }
}
