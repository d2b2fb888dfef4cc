package navigation.membership

import androidx.navigation.NavController
import android.content.Context
import de.bravivan.settings.membership.view.MembershipFragment

/**
 * Creates the navigation wiring for a MembershipFragment; an instance is built per context and NavController
 * through Factory.
 */
abstract class MembershipNavigation {

    abstract fun inject(fragment: MembershipFragment)

    interface Factory {
        fun create(context: Context, navController: NavController): MembershipNavigation
    }
}
