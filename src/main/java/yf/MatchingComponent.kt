/*
 * Has no members beyond the nested Builder, whose build() returns a MatchingComponent.
 */
package yf

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface MatchingComponent {
    interface Builder {
        fun build(): MatchingComponent
    }
}
