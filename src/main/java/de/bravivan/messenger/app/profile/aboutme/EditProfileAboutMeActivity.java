/*
 * Lists the user's open about-me questions and, when one is tapped, closes itself and opens the
 * editor for that question. A caller launches it through start, which packs the list into the
 * intent. onCreate injects dependencies, sets up the toolbar, gives the same list to the view
 * model and the adapter, and refreshes the adapter whenever the view model's LiveData emits.
 */
package de.bravivan.messenger.app.profile.aboutme;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import aboutmelist.AboutMeAdapter;
import aboutmelist.AboutMeViewModel;
import aboutmelist.ViewModelFactory;
import databinding.EditAboutMeBinding;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe;
import decoration.EnhancedDividerItemDecorationFactory;
import design.DesignColors;
import design.DesignDimens;
import injection.ActivityComponentProvider;
import layouts.LayoutIds;
import navigation.EditAboutMeIntentFactory;
import app.recycler.BaseItemAdapter;
import app.recycler.ItemViewHolder;
import screen.ScreenSetup;
import translation.TranslationKeys;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import drawables.ResourceIds;

public class EditProfileAboutMeActivity extends BaseActivity {
    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    Translator translator;

    @Inject
    EnhancedDividerItemDecorationFactory itemDecorationFactory;

    @Inject
    EditAboutMeIntentFactory editAboutMeIntentFactory;

    private BaseItemAdapter adapter;

    /**
     * finish() only marks this screen for closing and does not stop the method, so the editor
     * still starts; because this screen leaves the back stack, leaving the editor does not return
     * here.
     */
    private void finishAndOpenEditAboutMe(EditableAboutMe aboutMe) {
        finish();
        startActivity(editAboutMeIntentFactory.create(this, aboutMe, translator.getTranslation(TranslationKeys.ABOUT_ME_TITLE)));
    }

    /**
     * The list must be a Serializable implementation such as ArrayList, or the cast throws
     * ClassCastException; the extra key must match the one read in onCreate.
     */
    public static void start(Context context, List<EditableAboutMe> openQuestions) {
        Intent intent = new Intent(context, EditProfileAboutMeActivity.class);
        intent.putExtra("ser_open_questions", (Serializable) openQuestions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditAboutMeBinding binding = DataBindingUtil.setContentView(this, LayoutIds.EDIT_ABOUT_ME);

        // Injection must come before the toolbar setup below, which already uses the injected
        // translator.
        AboutMeComponent.builder()
                .activityComponent(ActivityComponentProvider.get(this))
                .build()
                .inject(this);

        ScreenSetup.setStatusBarColor(this, DesignColors.PRIMARY, true);
        ScreenSetup.setupToolbar(this, ResourceIds.ICON_CLOSE, translator.getTranslation(TranslationKeys.ABOUT_ME_TITLE), true, DesignDimens.SMALL);

        AboutMeViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutMeViewModel.class);
        // Unchecked cast of the extra written by start; it is null if the activity was launched
        // without that extra.
        List<EditableAboutMe> openQuestions = (List<EditableAboutMe>) getIntent().getSerializableExtra("ser_open_questions");

        viewModel.setOpenQuestions(openQuestions);
        // The observer reads the adapter field only when LiveData delivers, which waits until the
        // activity is at least started, so the adapter assigned below already exists by then.
        viewModel.getAboutMeLiveData().observe(this, new Observer<List<EditableAboutMe>>() {
            @Override
            public void onChanged(List<EditableAboutMe> entries) {
                adapter.setItems(entries, true);
            }
        });

        adapter = new AboutMeAdapter(this);
        // The first rows come straight from the intent; later changes arrive through the observer
        // above.
        adapter.items = openQuestions;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(itemDecorationFactory.create(DesignDimens.MEDIUM, 0, 0));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemViewHolder.OnItemClickListener<EditableAboutMe>() {
            @Override
            public void onItemClick(ItemViewHolder<EditableAboutMe> viewHolder) {
                finishAndOpenEditAboutMe(viewHolder.getItem());
            }
        });
    }
}
