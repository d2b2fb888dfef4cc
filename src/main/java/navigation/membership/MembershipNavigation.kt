package navigation.membership

import D2.o_2
import android.content.Context
import de.bravivan.settings.membership.view.MembershipFragment

/**
 * Creates the navigation wiring for a MembershipFragment; an instance is built per context and o_2
 * through Factory.
 */
abstract class MembershipNavigation {

    abstract fun inject(fragment: MembershipFragment)

    interface Factory {
        fun create(context: Context, navController: o_2): MembershipNavigation
    }
}
