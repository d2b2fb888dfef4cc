/*
 * Declares injection entry points for IcebreakerActivity, IceBreakerFragment and
 * IceBreakerResultFragment, with a Factory whose create returns a new IcebreakerViewInjector.
 */
package app.icebreaker

import de.bravivan.messenger.icebreaker.IceBreakerFragment
import de.bravivan.messenger.icebreaker.IcebreakerActivity
import de.bravivan.icebreaker.result.view.IceBreakerResultFragment

interface IcebreakerViewInjector {
    fun injectActivity(instance: IcebreakerActivity)
    fun injectResultFragment(instance: IceBreakerResultFragment)
    fun injectFragment(instance: IceBreakerFragment)

    interface Factory {
        fun create(): IcebreakerViewInjector
    }
}
