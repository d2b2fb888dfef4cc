/*
 * Maps the app module's layouts to generated data binding classes. Only activity_main is mapped
 * here: its layout id maps to the internal index 1, and a view whose tag matches the expected
 * string gets an ActivityMainBindingImpl. Every other layout is left to the feature-module mappers
 * that collectDependencies returns.
 */
package de.bravivan.app;

import layouts.LayoutIds;

import databinding.ActivityMainBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to internal index; SparseIntArray.get returns 0 for unknown ids, which
     * both getDataBinder methods treat as not handled here.
     */
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutIds.activity_main, 1);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the number of mappers added below.
        ArrayList arrayList = new ArrayList(13);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.dbx.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.icebreaker.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.imageloading.dbx.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.legaldocument.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.messaging.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.messenger.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.brivetro.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.paywall.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.soldafen.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.questionnaire.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
        arrayList.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int mappedId = layoutIds.get(layoutId);
        // Unmapped layouts return null before the tag check, so views from other modules never
        // reach the missing-tag error here.
        if (mappedId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (mappedId != 1) {
            return null;
        }
        // The tag must be exactly "layout/activity_main_0"; any other tag on this mapped layout
        // throws IllegalArgumentException instead of returning null.
        if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This layout has no multi-view binding: null comes back for null or empty input, unmapped
        // layouts or a tagged first view, and an untagged first view on a mapped layout throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // Only the layout listed here is resolved; other tags give 0 so another mapper can handle them.
        if ("layout/activity_main_0".equals(tag)) {
            return LayoutIds.activity_main;
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Binding ids are not named here; the dependency mappers resolve them.
        return null;
    }
}
