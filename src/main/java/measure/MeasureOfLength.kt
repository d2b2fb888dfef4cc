/*
 * The two unit systems a body height can be displayed in.
 */
package measure

/**
 * The unit system body heights are shown in.
 */
enum class MeasureOfLength {
    METRIC,
    IMPERIAL,
}
