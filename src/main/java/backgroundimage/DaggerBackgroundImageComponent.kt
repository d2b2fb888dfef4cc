/*
 * Fills a BackgroundImageFragment's dependencies from the application graph. Get a builder with
 * builder(), set applicationScopeComponent, call build(), and then inject the fragment.
 */
package backgroundimage

import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import de.bravivan.messenger.photo.background.BackgroundImageFragment
import ls.ApplicationScopeComponent
import navigation.BackgroundImageNavigator

/** Component of the background image picker, in generated style, over the application graph. */
class DaggerBackgroundImageComponent private constructor(private val applicationScopeComponent: ApplicationScopeComponent) {

    /**
     * Every call makes a fresh navigator, loader and crop factory. Only the ViewModel factory
     * comes from the graph, through ownProfileComponent.
     */
    fun inject(fragment: BackgroundImageFragment) {
        fragment.navigator = BackgroundImageNavigator()
        fragment.viewModelFactory = applicationScopeComponent.ownProfileComponent().backgroundImageViewModelFactory()
        // The loader combines the graph's image loader with its request creator factory.
        fragment.imageFromDataLoader = ImageFromDataLoader(
            applicationScopeComponent.imageLoader(),
            applicationScopeComponent.imageRequestCreatorFactory(),
        )
        fragment.centerCropImageProcessingRequestFactory = CenterCropImageProcessingRequestFactory()
    }

    class Builder {
        /**
         * Stays null until it is set, and build() needs it.
         */
        private var applicationScopeComponent: ApplicationScopeComponent? = null

        fun applicationScopeComponent(component: ApplicationScopeComponent) = apply { applicationScopeComponent = component }

        /**
         * checkNotNull throws IllegalStateException when applicationScopeComponent was never set.
         */
        fun build() = DaggerBackgroundImageComponent(checkNotNull(applicationScopeComponent))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
