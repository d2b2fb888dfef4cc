/*
 * Declares the search subcomponent and the builder that creates it.
 */
package m20

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface SearchComponent {
    interface Builder {
        fun build(): SearchComponent
    }
}
