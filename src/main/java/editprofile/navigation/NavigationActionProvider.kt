/*
 * Supplies three @IdRes destination ids that DorsaNoNavigator hands straight to navigate.
 */
package editprofile.navigation

import androidx.annotation.IdRes

interface NavigationActionProvider {

    @IdRes
    fun getFirstDestinationId(): Int

    @IdRes
    fun getSecondDestinationId(): Int

    @IdRes
    fun getThirdDestinationId(): Int
}
