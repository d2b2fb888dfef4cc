package commonicons

/**
 * Icons shared by several screens.
 */
object CommonResources {
    val ic_tag: Int = R.drawable.ic_tag
}
