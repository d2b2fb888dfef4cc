/*
 * styleable is the attribute array to pass when obtaining styled attributes, and the other three
 * are indices into that array.
 */
package styling

/**
 * The attributes of XAxisView.
 */
object XAxisViewStyleable {
    val styleable: IntArray = R.styleable.XAxisView
    val lineColor: Int = R.styleable.XAxisView_xAxisLineColor
    val textColor: Int = R.styleable.XAxisView_xAxisTextColor
    val textSize: Int = R.styleable.XAxisView_xAxisTextSize
}
