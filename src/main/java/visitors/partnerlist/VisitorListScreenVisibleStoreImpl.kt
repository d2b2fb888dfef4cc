/*
 * Holds an in-memory flag, starting false, for visitor list screen visibility.
 */
package visitors.partnerlist

import de.bravivan.aldarex.visitor.domain.usecase.VisitorListScreenVisibleStore

class VisitorListScreenVisibleStoreImpl : VisitorListScreenVisibleStore {
    override var screenVisible: Boolean = false
}
