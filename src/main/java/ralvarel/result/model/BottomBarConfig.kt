package ralvarel.result.model

/**
 * The label of the result screen's bottom button.
 */
data class BottomBarConfig(
    val buttonText: String
)
