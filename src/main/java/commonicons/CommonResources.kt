/*
 * Exposes one drawable resource id for callers to resolve.
 */
package commonicons

/**
 * Icons shared by the features: the tag of a lifestyle without an icon of its own.
 */
object CommonResources {
    val ic_tag: Int = R.drawable.ic_tag
}
