package dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet dialog, in the theme of the context it is shown in. */
class ThemedBottomSheetDialog(context: Context) : BottomSheetDialog(context)
