/*
 * Holds three order badge drawables, for ranks one to three.
 */
package res

/**
 * The badges of the first three picked lifestyle highlights.
 */
object OrderIconResources {
    val icon1res: Int = R.drawable.ic_order_1
    val icon2res: Int = R.drawable.ic_order_2
    val icon3res: Int = R.drawable.ic_order_3
}
