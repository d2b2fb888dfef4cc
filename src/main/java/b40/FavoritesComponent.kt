/*
 * Declares the favorites subcomponent; build() on its Builder creates an instance.
 */
package b40

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface FavoritesComponent {
    interface Builder {
        fun build(): FavoritesComponent
    }
}
