/*
 * Declares no injection targets; its Builder's build() creates the component.
 */
package ml

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface ConsentComponent {
    interface Builder {
        fun build(): ConsentComponent
    }
}
