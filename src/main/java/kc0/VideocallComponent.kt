package kc0

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface VideocallComponent {
    interface Builder {
        fun build(): VideocallComponent
    }
}
