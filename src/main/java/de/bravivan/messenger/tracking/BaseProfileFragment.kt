package de.bravivan.messenger.tracking

import androidx.fragment.app.Fragment

/**
 * Base of the tracking opt-in screens: the screen that extends it carries out each navigation
 * event with its own navigator.
 */
abstract class BaseProfileFragment : Fragment() {
    abstract fun observeNavigation(it: TrackingNavigationEvent)
}
