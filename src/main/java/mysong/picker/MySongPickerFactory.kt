/*
 * Creates a MySongPickerNavigator bound to the given navigation controller and context.
 */
package mysong.picker

import androidx.navigation.NavController
import android.content.Context

interface MySongPickerFactory {
    fun create(navController: NavController, context: Context): MySongPickerNavigator
}
