/*
 * Overwrites the store's visibility flag; each call replaces the previous value.
 */
package de.bravivan.aldarex.visitor.domain.usecase

class SetVisitorListScreenVisibleUseCase(
    private val store: VisitorListScreenVisibleStore,
) {
    operator fun invoke(visible: Boolean) {
        store.screenVisible = visible
    }
}
