/*
 * Returns a factory, and each create call on that factory yields a DorsaNoFragmentComponent.
 */
package de.bravivan.app.di.component

/**
 * Implemented by the Application: hands out the own profile screen's component factory.
 */
interface DorsaNoFragmentComponentFactoryProvider {
    fun dorsaNoFragmentComponentFactory(): DorsaNoFragmentComponent.Factory
}
