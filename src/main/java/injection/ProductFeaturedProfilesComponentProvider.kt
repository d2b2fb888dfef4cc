/*
 * Works in two steps: the provider hands out a ValleZoComponent, and only that component's inject
 * touches the fragment.
 */
package injection

import de.bravivan.vallezo.view.ValleZoFragment

/**
 * Implemented by the application that hosts the featured single profile: hands out the component
 * that fills `ValleZoFragment`.
 */
interface ProductFeaturedProfilesComponentProvider {
    fun provideValleZoComponent(): ValleZoComponent

    interface ValleZoComponent {
        fun inject(fragment: ValleZoFragment)
    }
}
