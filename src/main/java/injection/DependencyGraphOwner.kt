/*
 * The Application exposes dependencyGraph, whose single inject method fills an
 * EditProfileKidsActivity.
 */
package injection

import de.bravivan.dorsano.kids.view.EditProfileKidsActivity

/** Implemented by the Application: the graph that injects the own-profile editor activities. */
interface DependencyGraphOwner {
    val dependencyGraph: DependencyGraph
}

interface DependencyGraph {
    fun inject(activity: EditProfileKidsActivity)
}
