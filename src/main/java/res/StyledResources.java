/*
 * Passes through to the Material library's MaterialResources, which reads the attribute at index
 * and loads it as a colour state list when it names a resource.
 */
package res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/**
 * Reads styled attribute values, resolving colour state list resources.
 */
public final class StyledResources {

    private StyledResources() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
