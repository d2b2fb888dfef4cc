/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout, and turns a root view's tag back into a layout id. The static table layoutIds maps each
 * of eight layout resources to a local index from 1 to 8. getDataBinder switches on that index and
 * checks the view's tag before it builds the binding. LayoutTags holds the reverse table from tag
 * string to layout resource. Layouts with no entry here yield null or 0, which leaves them to the
 * mappers returned by collectDependencies.
 */
package de.bravivan.dorsano;

import res.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.AboutMeBinding;
import bindings.EducationBinding;
import bindings.FreetextBinding;
import bindings.MultiChoiceBinding;
import bindings.SingleChoiceBinding;
import bindings.ConsentHintBinding;
import bindings.ContainerProgressBinding;
import bindings.ProfileChoiceHintBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
    * the layout does not belong to this mapper.
    */
   private static final SparseIntArray layoutIds = new SparseIntArray(8);

   static {
      layoutIds.put(LayoutRes.ACTIVITY_ABOUTMES, 1);
      layoutIds.put(LayoutRes.ACTIVITY_EDIT_PROFILE_EDUCATION, 2);
      layoutIds.put(LayoutRes.ACTIVITY_EDIT_PROFILE_FREETEXT, 3);
      layoutIds.put(LayoutRes.ACTIVITY_EDIT_PROFILE_MULTI_CHOICE, 4);
      layoutIds.put(LayoutRes.ACTIVITY_EDIT_PROFILE_SINGLE_CHOICE, 5);
      layoutIds.put(LayoutRes.CONSENT_HINT, 6);
      layoutIds.put(LayoutRes.CONTAINER_PROGRESS, 7);
      layoutIds.put(LayoutRes.PROFILE_CHOICE_HINT, 8);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Mappers of the modules this one depends on. Layouts they own are resolved by them, not
      // here. (The element values', rtm's and ui/legacy's mappers are in no file.)
      ArrayList<DataBinderMapper> result = new ArrayList(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new de.bravivan.translation.dbx.DataBinderMapperImpl());
      result.add(new de.bravivan.ui.buttons.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // For example, LayoutRes.CONSENT_HINT gives index 6, and any unregistered layout gives 0,
      // which falls through to the final return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         // The tag is the only check that the view was inflated from the expected layout, so an
         // untagged root fails at once instead of being bound blindly.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch(localizedLayoutId) {
            case 1:
               // Each case needs the exact tag "layout/<layout name>_0"; any other tag throws an
               // IllegalArgumentException that names the layout and quotes the tag received.
               if("layout/activity_aboutmes_0".equals(tag)) {
                  return new AboutMeBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_aboutmes is invalid. Received: " + tag);
            case 2:
               if("layout/activity_edit_profile_education_0".equals(tag)) {
                  return new EducationBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_edit_profile_education is invalid. Received: " + tag);
            case 3:
               if("layout/activity_edit_profile_freetext_0".equals(tag)) {
                  return new FreetextBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_edit_profile_freetext is invalid. Received: " + tag);
            case 4:
               if("layout/activity_edit_profile_multi_choice_0".equals(tag)) {
                  return new MultiChoiceBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_edit_profile_multi_choice is invalid. Received: " + tag);
            case 5:
               if("layout/activity_edit_profile_single_choice_0".equals(tag)) {
                  return new SingleChoiceBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_edit_profile_single_choice is invalid. Received: " + tag);
            case 6:
               if("layout/consent_hint_0".equals(tag)) {
                  return new ConsentHintBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for consent_hint is invalid. Received: " + tag);
            case 7:
               if("layout/container_progress_0".equals(tag)) {
                  return new ContainerProgressBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for container_progress is invalid. Received: " + tag);
            case 8:
               if("layout/profile_choice_hint_0".equals(tag)) {
                  return new ProfileChoiceHintBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for profile_choice_hint is invalid. Received: " + tag);
            // The table holds only the indices 1 to 8, so this branch is reached only if an index
            // is added to layoutIds without a matching case.
            default:
               return null;
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      boolean empty;
      if(views != null && views.length != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if(!empty && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null or unknown tag gives 0, the same "not found" value that layoutIds uses. For
      // example, "layout/container_progress_0" gives LayoutRes.CONTAINER_PROGRESS.
      if(tag == null) {
         return 0;
      } else {
         Integer tmpVal = DataBinderMapperImpl.LayoutTags.tagToLayoutId.get(tag);
         return tmpVal == null?0:tmpVal.intValue();
      }
   }

   /**
    * Returns null for every id, so this mapper supplies no names for binding ids.
    */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }

   /**
    * Reverse lookup used by getLayoutId. Its eight keys must stay identical to the tag strings
    * checked in getDataBinder, or a tag accepted there would map to 0 here.
    */
   private static class LayoutTags {
      static final HashMap<String, Integer> tagToLayoutId = new HashMap(8);

      static {
         tagToLayoutId.put("layout/activity_aboutmes_0", LayoutRes.ACTIVITY_ABOUTMES);
         tagToLayoutId.put("layout/activity_edit_profile_education_0", LayoutRes.ACTIVITY_EDIT_PROFILE_EDUCATION);
         tagToLayoutId.put("layout/activity_edit_profile_freetext_0", LayoutRes.ACTIVITY_EDIT_PROFILE_FREETEXT);
         tagToLayoutId.put("layout/activity_edit_profile_multi_choice_0", LayoutRes.ACTIVITY_EDIT_PROFILE_MULTI_CHOICE);
         tagToLayoutId.put("layout/activity_edit_profile_single_choice_0", LayoutRes.ACTIVITY_EDIT_PROFILE_SINGLE_CHOICE);
         tagToLayoutId.put("layout/consent_hint_0", LayoutRes.CONSENT_HINT);
         tagToLayoutId.put("layout/container_progress_0", LayoutRes.CONTAINER_PROGRESS);
         tagToLayoutId.put("layout/profile_choice_hint_0", LayoutRes.PROFILE_CHOICE_HINT);
      }
   }
}
