/*
 * Single-method interface that hands out a Router instance.
 */
package routing

interface RouterProvider {
    fun getRouter(): Router
}
