/*
 * Exposes the factory that builds coordinators; each implementer decides which factory it returns.
 */
package coordinator

interface CoordinatorProvider {
    fun getCoordinatorFactory(): Coordinator.CoordinatorFactory
}
