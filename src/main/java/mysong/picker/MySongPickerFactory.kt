package mysong.picker

import D2.o_2
import android.content.Context

interface MySongPickerFactory {
    /**
     * Each navigator is bound to the given controller and context.
     */
    fun create(navController: o_2, context: Context): MySongPickerNavigator
}
