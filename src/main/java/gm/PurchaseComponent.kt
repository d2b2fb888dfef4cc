/*
 * Component interface with a nested Builder whose build returns it.
 */
package gm

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface PurchaseComponent {
    interface Builder {
        fun build(): PurchaseComponent
    }
}
