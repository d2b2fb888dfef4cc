/*
 * Top and bottom padding in dp, held as whole numbers.
 */
package de.bravivan.ralvarel.result.view.compose.model

data class VerticalPaddingValues(
    val topDp: Int,
    val bottomDp: Int
)
