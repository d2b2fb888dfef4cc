package de.bravivan.messenger.tracking

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.navigation2.ConsentsNavigationActions
import de.bravivan.contract.auth.domain.model.SignUpData

/** Carries out the tracking opt-in screen's navigation events within the registration. */
class ObserverAdapter {
    fun navigate(event: TrackingNavigationEvent, signUpData: SignUpData, fragment: Fragment, navController: NavController) {
        when (event) {
            TrackingNavigationEvent.Continue -> navController.navigate(ConsentsNavigationActions.regularSignUp(signUpData))
        }
    }
}
