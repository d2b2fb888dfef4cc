/*
 * Declares the photo subcomponent and the builder that creates it.
 */
package si

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface PhotoComponent {
    interface Builder {
        fun build(): PhotoComponent
    }
}
