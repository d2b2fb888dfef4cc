package services.di

import datastore.PreferencesStore

/**
 * Gives the services access to the stored preferences.
 */
class ServiceRepository(
    val repository: PreferencesStore,
)
