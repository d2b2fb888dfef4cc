/*
 * A single accessor; whether each call returns the same factory or a new one is up to the
 * implementer.
 */
package de.bravivan.imageloading.domain

/**
 * Implemented by the Application, so composables can reach the app's image request factory.
 */
interface ImageRequestCreatorFactoryProvider {
    fun provideImageRequestCreatorFactory(): ImageRequestCreatorFactory
}
