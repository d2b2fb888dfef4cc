/*
 * Resolves data-binding classes for the contacts module's three layouts. getDataBinder maps an
 * Android layout resource id to a local index from 1 to 3 through layoutIds, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from a tag to a resource id. collectDependencies names further
 * mappers for layouts outside this module.
 */
package de.bravivan.contacts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.DialogContactDeleteBinding;
import bindings.FragmentContactsBinding;
import bindings.ListItemContactBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices starting at 1; SparseIntArray.get returns 0
   * for an absent key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.dialog_contact_delete, 1);
    layoutIds.put(R.layout.fragment_contacts, 2);
    layoutIds.put(R.layout.listitem_contact, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mapper resolves layouts outside this module; of the other modules' mappers, only the buttons' is in the tree.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // For example, a layout id from another module reads as 0, skips this branch and reaches the
    // null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/dialog_contact_delete_0".equals(tag)) {
            return new DialogContactDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_delete is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/listitem_contact_0".equals(tag)) {
            return new ListItemContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_contact is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null; otherwise only the first view's tag is checked, and every
    // path ends in null, including this module's own layouts.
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
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "no layout" value that layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested holder fills tagIds on the first getLayoutId call; its keys must equal the tag
   * strings tested in getDataBinder.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> tagIds = new HashMap<String, Integer>(3);

    static {
      tagIds.put("layout/dialog_contact_delete_0", R.layout.dialog_contact_delete);
      tagIds.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      tagIds.put("layout/listitem_contact_0", R.layout.listitem_contact);
    }
  }
}
