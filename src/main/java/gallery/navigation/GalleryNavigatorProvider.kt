/*
 * Exposes one GalleryNavigator instance to whoever holds this provider.
 */
package gallery.navigation

interface GalleryNavigatorProvider {
    val navigator: GalleryNavigator
}
