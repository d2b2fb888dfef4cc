/*
 * Shows text cut to the view's initial maxLines with the moreText suffix when it overflows, or the
 * whole text with the lessText suffix when expanded, styling only the suffix with a text
 * appearance read from the view's attributes. setExpandedState drives both modes through
 * TruncationHelper and sets maxLines to match. The collapsing branch needs a finished layout, so
 * it runs at once when the view is laid out, and otherwise after the next layout pass. A click
 * while the flag is set asks the ExpansionListener to collapse. moreText and lessText must be
 * assigned before setExpandedState is called.
 */
package de.bravivan.matchprofile.view.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import resources.Styleable
import truncation.TruncationHelper

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, set, defStyle) {

    interface ExpansionListener {
        fun onCollapseRequested()
        fun onExpandedChanged(expanded: Boolean)
    }

    /**
     * Read once during construction, so it holds the maxLines set from XML or style and is
     * restored whenever the view collapses.
     */
    private val collapsedMaxLines = maxLines
    private val truncationHelper = TruncationHelper()
    /**
     * Falls back to the defStyle value when the textAppearance attribute is not set on the view.
     */
    private val textAppearanceResId: Int

    private var listener: ExpansionListener? = null
    lateinit var moreText: String
    lateinit var lessText: String

    private var expanded: Boolean = false

    init {
        val array = context.obtainStyledAttributes(set, Styleable.ExpandableTextView)
        textAppearanceResId = array.getResourceId(
            Styleable.ExpandableTextView_textAppearance,
            defStyle
        )
        array.recycle()
    }

    private fun applyTextWithSpan(
        shortText: String,
        fullText: String
    ) {
        // Assumes fullText ends with shortText, so the suffix starts at the difference in length;
        // e.g. fullText of 20 characters and a 6-character suffix puts the span at 14 to 20.
        val shortTextStart = fullText.length - shortText.length

        // A suffix as long as or longer than the text leaves no room to style, so the text is set
        // without a span.
        if (shortTextStart <= 0) {
            setText(fullText)
            return
        }

        // the text appearance is applied only to the appended suffix
        val span = SpannableString(fullText)

        span.setSpan(
            TextAppearanceSpan(context, textAppearanceResId),
            shortTextStart,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(span)
    }

    fun setExpandableListener(listener: ExpansionListener?) {
        this.listener = listener

        // Replaces any earlier click listener; clicks while the flag is false do nothing here.
        setOnClickListener {
            if (this.expanded) {
                listener?.onCollapseRequested()
            }
        }
    }

    fun setExpandableText(expandableText: CharSequence) {
        // Only resets the flag; maxLines and any suffix span come from the next setExpandedState
        // call.
        text = expandableText
        this.expanded = false
    }

    fun setExpandedState(expanded: Boolean) {
        if (expanded) {
            this.expanded = true
            maxLines = Int.MAX_VALUE

            val truncatedText = truncationHelper.getExpandedText(this, lessText)
            applyTextWithSpan(lessText, truncatedText)
        } else {
            maxLines = collapsedMaxLines
            // needsTruncation is asked now only when layout is done and no new layout is pending;
            // otherwise the check is deferred to the next layout change.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                if (truncationHelper.needsTruncation(this)) {
                    this.expanded = true
                    val truncatedText = truncationHelper.getTruncatedText(this, moreText)
                    // Lifting the line limit lets the already shortened text and its suffix show
                    // without the view cutting them again.
                    maxLines = Int.MAX_VALUE

                    applyTextWithSpan(moreText, truncatedText)
                    listener?.onExpandedChanged(this.expanded)
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed first so the check runs once, on the first layout after this
                        // call, and later layouts don't re-apply the suffix.
                        v.removeOnLayoutChangeListener(this)

                        if (truncationHelper.needsTruncation(this@ExpandableTextView)) {
                            this@ExpandableTextView.expanded = true
                            val truncatedText = truncationHelper.getTruncatedText(this@ExpandableTextView, moreText)
                            maxLines = Int.MAX_VALUE

                            applyTextWithSpan(moreText, truncatedText)
                            listener?.onExpandedChanged(this@ExpandableTextView.expanded)
                        }
                    }
                })
            }
        }
    }
}
