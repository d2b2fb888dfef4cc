/*
 * Maps this module's two legal-document layouts to their binding classes for Android data binding.
 * A layout resource id is first turned into a small local code through layoutIds, and the view's
 * tag then selects and checks the binding class. getLayoutId does the reverse lookup, from tag
 * string to resource id, and collectDependencies lists the mappers of other modules.
 */
package de.bravivan.legaldocument;

import app.resourceids.LayoutIds;

import ui.binding.ToolbarBinding;
import ui.binding.WebContentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which the
     * lookups read as a layout not handled here.
     */
    private static final int LAYOUT_ACTIVITYLEGALDOCUMENT = 1;

    private static final int LAYOUT_FRAGMENTLEGALDOCUMENT = 2;


    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(LayoutIds.activityLegalDocument, LAYOUT_ACTIVITYLEGALDOCUMENT);
        layoutIds.put(LayoutIds.fragmentLegalDocument, LAYOUT_FRAGMENTLEGALDOCUMENT);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.bravivan.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a resource id not found in layoutIds this is 0, so the method skips straight to
        // returning null instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag fails at once, since the tag is what
            // picks the binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLEGALDOCUMENT: {
                    // The tag must match exactly; for activityLegalDocument with any other tag,
                    // the next line throws.
                    if("layout/activity_legaldocument_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_legaldocument is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEGALDOCUMENT: {
                    if("layout/fragment_legal_document_0".equals(tag)) {
                        return new WebContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_legal_document is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null. For a mapped layout, only the first view's tag is
        // checked, and null is returned after that check.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // The first read of sKeys initialises InnerLayoutIdLookup. For example,
        // "layout/fragment_legal_document_0" gives LayoutIds.fragmentLegalDocument, and an unknown
        // tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_legaldocument_0", LayoutIds.activityLegalDocument);
            sKeys.put("layout/fragment_legal_document_0", LayoutIds.fragmentLegalDocument);
        }
    }
}
