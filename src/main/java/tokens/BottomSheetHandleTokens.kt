/*
 * Dimension resource ids, not sizes, so callers must resolve them before use.
 */
package tokens

/**
 * Dimension resources of the drag handle on top of bottom sheets.
 */
object BottomSheetHandleTokens {
    val width: Int = R.dimen.bottom_sheet_handle_width
    val height: Int = R.dimen.bottom_sheet_handle_height
}
