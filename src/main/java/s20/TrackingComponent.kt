/*
 * The nested Builder takes no inputs; build alone yields the component.
 */
package s20

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface TrackingComponent {
    interface Builder {
        fun build(): TrackingComponent
    }
}
