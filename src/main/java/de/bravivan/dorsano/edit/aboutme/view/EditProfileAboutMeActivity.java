/*
 * Shows a list of open about-me questions handed over in an intent extra, and lets the user pick
 * one to edit. start() serializes the list under "ser_open_questions". onCreate reads it back,
 * passes it to the view model, and also gives it straight to the adapter as its first items. A
 * view-model observer then refreshes the adapter on each change. Selecting a row finishes this
 * screen and starts the editor intent built by the navigator.
 */
package de.bravivan.dorsano.edit.aboutme.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.AboutMeListAdapter;
import bindings.EditProfileAboutMeBinding;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import de.bravivan.ui.legacy.activity.BaseActivity;
import decoration.EditProfileTranslations;
import extras.ActivityExtras;
import injection.AppComponentProvider;
import navigation.EditProfileNavigator;
import res.LayoutRes;
import selection.AboutMeAdapter;
import selection.SelectableItem;
import theme.ToolbarConfig;
import theme.ToolbarStyle;
import toolbar.ToolbarTitles;
import translation.TranslationKeys;
import viewmodel.EditAboutMeViewModel;
import viewmodel.EditAboutMeViewModelFactory;

import java.io.Serializable;
import java.util.List;

public class EditProfileAboutMeActivity extends BaseActivity {
   private AboutMeAdapter adapter;
   EditProfileNavigator navigator;
   EditAboutMeViewModelFactory viewModelFactory;
   Translator translator;
   EditProfileTranslations editProfileTranslations;

   // Accessors used by the anonymous listeners in onCreate.
   static AboutMeAdapter accessAdapter(EditProfileAboutMeActivity activity) {
      return activity.adapter;
   }

   static void accessOpenEditor(EditProfileAboutMeActivity activity, EditableAboutMe openQuestion) {
      activity.openEditor(openQuestion);
   }

   private void openEditor(EditableAboutMe openQuestion) {
      // The list screen is finished before the editor starts, so leaving the editor does not
      // return to this list.
      this.finish();
      this.startActivity(this.navigator.createIntent(this, openQuestion, this.translator.getTranslation(TranslationKeys.TITLE)));
   }

   public static void start(Context context, List<EditableAboutMe> items) {
      Intent intent = new Intent(context, EditProfileAboutMeActivity.class);
      // The cast needs the list instance itself to be Serializable; a list that is not throws
      // ClassCastException here.
      intent.putExtra("ser_open_questions", (Serializable)items);
      context.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EditProfileAboutMeBinding binding = (EditProfileAboutMeBinding)DataBindingUtil.setContentView(this, LayoutRes.ACTIVITY_ABOUTMES);
      ((AppComponentProvider)this.getApplication()).getAppComponent().inject(this);
      ActivityExtras.applyToolbarConfig(this, ToolbarConfig.DEFAULT, true);
      ActivityExtras.applyToolbar(this, ToolbarTitles.ABOUT_ME, this.translator.getTranslation(TranslationKeys.TITLE), true, ToolbarStyle.PRIMARY);
      EditAboutMeViewModel viewModel = (new ViewModelProvider(this, this.viewModelFactory)).get(EditAboutMeViewModel.class);
      List openQuestions = (List)this.getIntent().getSerializableExtra("ser_open_questions");
      viewModel.setOpenQuestions(openQuestions);
      viewModel.getOpenQuestions().observe(this, new Observer<List<EditableAboutMe>>() {
         @Override
         public void onChanged(List<EditableAboutMe> editableAboutMes) {
            EditProfileAboutMeActivity.accessAdapter(EditProfileAboutMeActivity.this).updateItems(editableAboutMes, true);
         }
      });
      this.adapter = new AboutMeListAdapter(this);
      // Seeds the adapter directly with the same list given to the view model, so rows show even
      // before the first observer callback.
      this.adapter.items = openQuestions;
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      binding.recyclerView.j(this.editProfileTranslations.createItemDecoration(ToolbarStyle.DIVIDER, 0, 0));
      binding.recyclerView.setAdapter(this.adapter);
      this.adapter.setOnItemSelectedListener(new SelectableItem.OnItemSelectedListener<EditableAboutMe>() {
         @Override
         public void onItemSelected(SelectableItem<EditableAboutMe> editableAboutMeSelectableItem) {
            EditProfileAboutMeActivity.accessOpenEditor(EditProfileAboutMeActivity.this, editableAboutMeSelectableItem.getItem());
         }
      });
   }
}
