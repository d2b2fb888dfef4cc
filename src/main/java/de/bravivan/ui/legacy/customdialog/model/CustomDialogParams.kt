/*
 * Holds optional settings for a custom alert dialog and writes them onto an already inflated root
 * view when apply is called. apply finds each child view by a fixed id and touches only views
 * whose setting is non-null, so unset fields keep the layout's defaults. Button clicks, dismiss
 * and cancel listeners and the outside-touch flag are passed to the dialog. A custom view, given
 * as a View or as a layout resource, replaces whatever the container held. Only the field values
 * present when apply runs are used.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.content.DialogInterface
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import alertdialog.CustomAlertDialog

import de.bravivan.ui.buttons.core.TextButtonBase

import dialogids.DialogViewIds.CANCEL_BUTTON
import dialogids.DialogViewIds.CUSTOM_VIEW_CONTAINER
import dialogids.DialogViewIds.IMAGE
import dialogids.DialogViewIds.MESSAGE
import dialogids.DialogViewIds.MESSAGE2
import dialogids.DialogViewIds.NEGATIVE_BUTTON
import dialogids.DialogViewIds.POSITIVE_BUTTON
import dialogids.DialogViewIds.TITLE

import imageloading.ImageLoader

import textutils.setText

/**
 * Used to customize [CustomAlertDialog]. Its apply function can be used in a builder before
 * the dialog is shown to apply all already set UI params.
 *
 * Important: Buttons are only made visible (VISIBLE) when a text is set.
 */

class CustomDialogParams {

    var title: CharSequence? = null
    var message: CharSequence? = null
    var message2: CharSequence? = null
    var dialogImage: DialogImage? = null
    var dialogCustomView: DialogCustomView? = null

    var positiveButtonText: CharSequence? = null
    var positiveButtonListener: DialogInterface.OnClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogInterface.OnClickListener? = null
    var cancelButtonText: CharSequence? = null
    var cancelButtonListener: DialogInterface.OnClickListener? = null

    var onDismissListener: DialogInterface.OnDismissListener? = null
    var onCancelListener: DialogInterface.OnCancelListener? = null

    /**
     * Null keeps the dialog's own outside-touch behaviour; only a set value is passed to
     * setCanceledOnTouchOutside.
     */
    var cancelOnOutsideTouch: Boolean? = null
    var clipCustomViewToPadding = true
    var clipCustomViewChildren = true

    /**
     * Replaceable loader, used only for ImageUrl images.
     */
    var imageLoadingHelper: ImageLoader = ImageLoader()

    fun apply(dialog: CustomAlertDialog, rootView: View, layoutInflater: LayoutInflater) {

        title?.let {
            setText(rootView.findViewById(TITLE), it)
        }

        message?.let {
            setText(rootView.findViewById(MESSAGE), it)
        }

        message2?.let {
            setText(rootView.findViewById(MESSAGE2), it)
        }

        val dialogImageView: ImageView? = rootView.findViewById(IMAGE)
        // Only the URL branch makes the view VISIBLE; the drawable branch leaves visibility as the
        // layout has it.
        dialogImage?.let { image ->
            when (image) {
                is DialogImage.ImageDrawable -> dialogImageView?.setImageDrawable(image.drawable)
                is DialogImage.ImageUrl -> {
                    imageLoadingHelper.load(dialogImageView, image.url)
                    dialogImageView?.visibility = View.VISIBLE
                }
            }
        }

        // the cancel button reports 0 as its button id
        setupButton(dialog, rootView.findViewById(POSITIVE_BUTTON), positiveButtonText, positiveButtonListener, BUTTON_POSITIVE)
        setupButton(dialog, rootView.findViewById(NEGATIVE_BUTTON), negativeButtonText, negativeButtonListener, BUTTON_NEGATIVE)
        setupButton(dialog, rootView.findViewById(CANCEL_BUTTON), cancelButtonText, cancelButtonListener, 0)

        onDismissListener?.let { dialog.setOnDismissListener(it) }
        onCancelListener?.let { dialog.setOnCancelListener(it) }
        cancelOnOutsideTouch?.let { dialog.setCanceledOnTouchOutside(it) }

        val customViewContainer: RelativeLayout? = rootView.findViewById(CUSTOM_VIEW_CONTAINER)
        dialogCustomView?.let { customView ->
            when (customView) {
                is DialogCustomView.DialogView -> handleDialogView(customView, customViewContainer)
                is DialogCustomView.DialogViewRes -> handleDialogViewRes(customView, customViewContainer, layoutInflater)
            }
        }

        // Applied whether or not a custom view was set, so the default true values reach the
        // container on every apply.
        customViewContainer?.clipChildren = clipCustomViewChildren
        customViewContainer?.clipToPadding = clipCustomViewToPadding
    }

    private fun handleDialogView(dialogView: DialogCustomView.DialogView, customViewContainer: RelativeLayout?) {
        val view = dialogView.view
        if (customViewContainer != null) {
            customViewContainer.visibility = View.VISIBLE
            // Clearing first stops a repeated apply from stacking views.
            customViewContainer.removeAllViews()
            addViewtoCustomViewContainer(view, customViewContainer)
        }
    }


    private fun handleDialogViewRes(res: DialogCustomView.DialogViewRes, customViewContainer: RelativeLayout?, layoutInflater: LayoutInflater) {
        val layoutRes = res.layoutRes
        if (customViewContainer != null) {
            // Inflating with the container as parent but attachToRoot false gives the view
            // RelativeLayout params without adding it, so it is added exactly once below.
            val innerView = layoutInflater.inflate(layoutRes, customViewContainer, false)
            customViewContainer.removeAllViews()
            customViewContainer.visibility = View.VISIBLE

            customViewContainer.addView(innerView)
        }
    }

    private fun addViewtoCustomViewContainer(view: View, customViewContainer: RelativeLayout) {
        // A RelativeLayout keeps its own params. Any other view gets width MATCH_PARENT and height
        // WRAP_CONTENT, and its existing params object is changed in place. As with any addView,
        // the view must not already have a parent.
        if (view is RelativeLayout) {
            customViewContainer.addView(view)
        } else {
            val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            customViewContainer.addView(view, layoutParams)
        }
    }

    private fun setupButton(dialog: CustomAlertDialog, button: TextButtonBase?, buttonText: CharSequence?, buttonListener: DialogInterface.OnClickListener?, assignedButton: Int) {
        if (button != null) {
            // Example: a text of null or "" leaves the button as the layout defines it, while "OK"
            // sets the text and makes the button VISIBLE.
            buttonText?.let { text ->
                if (text.isNotEmpty()) {
                    button.text = text
                    button.visibility = View.VISIBLE
                }
            }
            // The check reads the button's current text, so a listener is attached whenever the
            // button has any text, including text from the layout. The wrapper passes the dialog
            // and assignedButton to that listener.
            if (button.text != null && buttonListener != null) {
                button.setOnClickListener { buttonListener.onClick(dialog, assignedButton) }
            }
        }
    }

}
