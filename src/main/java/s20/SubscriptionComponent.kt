/*
 * Its nested Builder has a single step, build, with nothing to set.
 */
package s20

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface SubscriptionComponent {
    interface Builder {
        fun build(): SubscriptionComponent
    }
}
