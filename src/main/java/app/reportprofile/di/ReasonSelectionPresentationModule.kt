/*
 * Supplies the reason-selection NavEventHandler as a NavEventHandlerImpl that wraps the
 * DismissableFragment passed in.
 */
package app.reportprofile.di

import app.reportprofile.reasons.DismissableFragment
import registration.navigation.NavEventHandler
import registration.navigation.NavEventHandlerImpl

class ReasonSelectionPresentationModule {

    fun provideReasonSelectionPresenter(fragment: DismissableFragment): NavEventHandler =
        NavEventHandlerImpl(fragment)
}
