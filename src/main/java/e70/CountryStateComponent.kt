/*
 * Declares a subcomponent whose builder needs no arguments.
 */
package e70

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface CountryStateComponent {
    interface Builder {
        fun build(): CountryStateComponent
    }
}
