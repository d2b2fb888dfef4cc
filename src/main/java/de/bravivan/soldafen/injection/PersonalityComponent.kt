/*
 * Has one inject overload per screen type. DaggerPersonalityComponent fills the activity's view
 * model factory and navigator, and the same base fields for both fragments.
 */
package de.bravivan.soldafen.injection

import de.bravivan.soldafen.view.SoldaFenActivity
import soldafen.view.MySoldaFenFragment
import soldafen.view.SoldaFenPartnerMatchingFragment

/**
 * Injects the personality screens: the analysis activity, the own personality and the partner
 * matching.
 */
interface PersonalityComponent {
    fun inject(activity: SoldaFenActivity)

    fun inject(fragment: MySoldaFenFragment)

    fun inject(fragment: SoldaFenPartnerMatchingFragment)
}
