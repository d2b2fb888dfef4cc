/*
 * Supplies the factory that builds membership navigation for a context and NavController.
 */
package navigation.membership

interface NavigationFactoryProvider {
    fun getFactory(): MembershipNavigation.Factory
}
