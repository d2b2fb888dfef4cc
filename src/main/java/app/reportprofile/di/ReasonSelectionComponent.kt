/*
 * Declares an injector for a DismissableFragment, built once per fragment through the nested
 * Factory.
 */
package app.reportprofile.di

import app.reportprofile.reasons.DismissableFragment

abstract class ReasonSelectionComponent {

    abstract fun inject(fragment: DismissableFragment)

    interface Factory {
        fun create(fragment: DismissableFragment): ReasonSelectionComponent
    }
}
