/*
 * Holds one view id, the fragment container's, from the module's R.
 */
package resources

/**
 * Ids of the containers that activities put their fragments in.
 */
object ContainerIds {
    val fragmentContainer: Int = R.id.soldafen_fragment_container
}
