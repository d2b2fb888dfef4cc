/*
 * Abstract base whose lateinit fields an outside router sets; reading one before then throws
 * UninitializedPropertyAccessException.
 */
package favorites.di

import androidx.fragment.app.Fragment
import app.navigation4.Navigator
import actionbuttons.FloatingActionButtons

/**
 * The favorites tab with the members its router injects: the navigator, the shell's floating
 * buttons and the view model factory.
 */
abstract class EssexState : Fragment() {
    lateinit var navigator: Navigator
    lateinit var presenter: FloatingActionButtons
    lateinit var factory: FavoritesListViewModel.Factory
}
