/*
 * One read-write flag; the interface offers no way to observe its changes.
 */
package de.bravivan.aldarex.visitor.domain.usecase

/**
 * Remembers whether the visitor list is on screen, e.g. to skip a visitor notification then.
 */
interface VisitorListScreenVisibleStore {
    var screenVisible: Boolean
}
