/*
 * Declares only its Builder, whose build returns the component.
 */
package b40

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface BlockingComponent {
    interface Builder {
        fun build(): BlockingComponent
    }
}
