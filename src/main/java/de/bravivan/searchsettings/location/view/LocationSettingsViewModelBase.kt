/*
 * Gives the location settings view model a base type that is both a ViewModel and an EssexState,
 * plus a factory that builds the implementation from a SavedStateHandle.
 */
package de.bravivan.searchsettings.location.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Not in the tree; written from LocationSettingsFragmentMembersInjector and
 * LocationViewModelFactory: the location settings' view model type and its factory.
 */
abstract class LocationSettingsViewModelBase : ViewModel(), EssexState {
    interface EssexStateFactory {
        fun createViewModel(handle: SavedStateHandle): LocationSettingsViewModelImpl
    }
}
