/*
 * Resolves one dimension from a style resource, rounded to whole pixels, and falls back to
 * defaultValue when the style lacks it.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads one dimension attribute of a style, in pixels.
 */
class StyleHelper {
    int getStyleAttributeValue(Context context, int attribute, int style, int defaultValue) {
        TypedArray values = context.obtainStyledAttributes(style, new int[] { attribute });
        try {
            return values.getDimensionPixelSize(0, defaultValue);
        }
        finally {
            // Recycled in finally, even when reading throws.
            values.recycle();
        }
    }
}
