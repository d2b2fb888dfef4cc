/*
 * Gives every menu entry of the own profile an order to sort by.
 */
package de.bravivan.dorsano.core.view.model

/**
 * An entry of the own profile's menu; the screen lists them with the highest order first.
 */
interface DorsaNoMenuItem {
    val order: Int
}
