/*
 * Returns the store's visibility flag as it is at call time; it does not observe changes.
 */
package de.bravivan.aldarex.visitor.domain.usecase

class IsVisitorListScreenVisibleUseCaseImpl(
    private val store: VisitorListScreenVisibleStore,
) {
    operator fun invoke(): Boolean = store.screenVisible
}
