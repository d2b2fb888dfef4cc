package bm

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface MediaComponent {
    interface Builder {
        fun build(): MediaComponent
    }
}
