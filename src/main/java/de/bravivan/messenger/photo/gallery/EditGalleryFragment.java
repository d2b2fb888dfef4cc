/*
 * Shows the user's own photos in a grid where they can be reordered, opened, added and deleted.
 * Dagger fills the injected fields in onAttach, and onCreateView then wires the data-bound layout,
 * the view model and the adapter. Photo lists come from the arguments, or from the view model when
 * none are passed, and each new list replaces the adapter's items through submitPhotos. The column
 * count is recomputed on every global layout from the grid width. A long press starts a drag that
 * carries the source position as clip text, and the drop target hands both positions to the view
 * model to move the photo.
 */
package de.bravivan.messenger.photo.gallery;

import resources.GalleryLayoutIds;
import resources.GalleryViewIds;

import navigation.PictureViewerNavigator;

import dimensions.DimensionConverter;

import bindings.EditGalleryBinding;

import mapping.UserPhotoMapper;
import binders.AddButtonBinder;
import photopicker.PhotoPickerContract;
import photopicker.PhotoPickerLauncher;
import lists.PhotoListWrapper;
import fragments.BaseFragment;
import adapters.BaseItemAdapter;
import adapters.ItemViewHolder;
import rendering.ApprovalStatusRenderer;
import components.ActivityComponentProvider;
import status.ApprovalStatusMapper;
import permissions.PhotoPermissionHelper;
import window.WindowStyler;
import designsystem.DesignColors;
import or.B_2;
import dialogs.DeletePhotoDialog;
import dialogs.PhotoDeleteListener;
import presentation.EditGalleryViewModel;
import presentation.GalleryView;
import presentation.ViewModelFactory;
import images.ImageRequest;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.bravivan.contract.usergallery.domain.model.UserPhoto;
import de.bravivan.imageloading.view.RemoteImageView;
import de.bravivan.pictures.domain.model.GalleryPicture;

import java.util.ArrayList;
import java.util.List;

/**
 * On this fragment you can only edit the pictures in your gallery. You can reorder them, add new
 * ones and delete existing ones.
 */
public class EditGalleryFragment extends BaseFragment implements ViewTreeObserver.OnGlobalLayoutListener, PhotoDeleteListener, GalleryView {

    /**
     * Set by the inject call in onAttach and null before it. The injected fields are
     * package-private because Dagger field injection cannot write private fields.
     */
    ViewModelFactory viewModelFactory;

    PhotoPickerLauncher photoPickerLauncher;

    UserPhotoMapper pictureMapper;

    PictureViewerNavigator galleryNavigator;

    PhotoPermissionHelper permissionHelper;

    DimensionConverter dimensionConverter;

    ApprovalStatusRenderer approvalStatusRenderer;

    private RecyclerView recyclerView;

    private LayoutInflater layoutInflater;

    private GalleryAdapter adapter;

    private GridLayoutManager layoutManager;

    private EditGalleryViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Must run before onCreateView, which needs viewModelFactory and the other injected
        // helpers.
        DaggerGalleryComponent.builder()
            .activityComponent(ActivityComponentProvider.from(context))
            .build()
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WindowStyler.styleWindow(this, DesignColors.WINDOW_BACKGROUND, true);
        layoutInflater = inflater;
        // Scoped to the fragment rather than to its view, so the same view model survives view
        // recreation while the binding and observers below are rebuilt.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditGalleryViewModel.class);

        EditGalleryBinding binding = DataBindingUtil.inflate(inflater, GalleryLayoutIds.EDIT_GALLERY, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Gives the view model this fragment as its GalleryView, the interface behind
        // showProgress, hideProgress, showToast and showDeleteDialog.
        viewModel.attachView(this);

        recyclerView = binding.recyclerView;
        // Starts with one column, and onGlobalLayout replaces that once the real width is known.
        layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
        // The lookup comes from the adapter, so the adapter must exist before this call.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        // A missing argument list is treated as empty, which also triggers the load below.
        List<UserPhoto> pictures = requireArguments().getParcelableArrayList("ser_list_EditablePicturesURL");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        submitPhotos(pictures);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);

        viewModel.getPhotos().observe(getViewLifecycleOwner(), this::onPhotosChanged);
        // Only fetches from the view model when nothing was passed in, so a non-empty argument
        // list is not reloaded here.
        if (pictures.isEmpty()) {
            viewModel.loadPhotos();
        }

        // Every photo event leads to a permission request, whatever the event contains.
        viewModel.getPhotoEvents().observe(getViewLifecycleOwner(), this::onPhotoEventReceived);

        return binding.getRoot();
    }

    private void onPhotosChanged(List<UserPhoto> photos) {
        submitPhotos(photos);
    }

    private void onPhotoEventReceived(B_2 photoEvent) {
        permissionHelper.requestPermissions(getContext());
    }

    @Override
    public void onGlobalLayout() {
        // Usable width excludes horizontal padding, and it is 0 before the list exists or is laid
        // out, which the check below skips.
        int width = (recyclerView != null) ? (recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()) : 0;
        //Positive width will only be when view was already drawn
        if (width > 0) {
            // Each column gets at least 104dp, with a floor of one column. For example, 1032 px of
            // usable width at a density where 104dp is 312 px gives 1032 / 312 = 3 columns, and a
            // width below one cell still gives 1.
            int columns = Math.max(1, width / dimensionConverter.dpToPx(104));
            // r3 is only called when the result differs from j3(), so repeated layout passes at an
            // unchanged width cause no further change.
            if (columns != layoutManager.j3()) {
                layoutManager.r3(columns);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picker launcher first, and request code 26375 additionally
        // triggers a photo reload.
        photoPickerLauncher.handleResult(this, requestCode, resultCode, data, PhotoPickerContract.PhotoSourceKind.DEFAULT);
        if (requestCode == 26375) {
            viewModel.loadPhotos();
        }
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Skips the view model call while the fragment has no context, that is, while it is not
        // attached.
        if (isVisibleToUser && getContext() != null) {
            viewModel.onScreenVisible();
        }
    }

    private void deletePhoto(ItemViewHolder<UserPhoto> viewHolder) {
        viewModel.deletePhoto(viewHolder.getPhoto());
    }

    @Override
    public void onPhotoMoved(int startPosition) {
        viewModel.onPhotoMoved(startPosition);
    }

    /**
     * @param id id of the picture that shall be removed from our list
     */
    private void removePhotoById(int id) {
        // Scans for the first item whose id equals the given id and removes only that one. The
        // !deleted condition ends the loop right after the removal, so the shifted indices are
        // never visited. For example, ids [5, 7, 9] and id 7 remove index 1 and stop.
        boolean deleted = false;
        for (int i = 0; i < adapter.items.size() && !deleted; i++) {
            deleted = adapter.items.get(i).getId().equals(id);
            if (deleted) {
                adapter.items.remove(i);
            }
        }
    }

    @Override
    public void showDeleteDialog(UserPhoto photo) {
        // The dialog receives only the photo id, and this fragment registers itself as listener so
        // that onPhotoDeleted can drop that id from the grid.
        DeletePhotoDialog deleteUserDialog = DeletePhotoDialog.newInstance(photo.getId());
        deleteUserDialog.show(getChildFragmentManager(), "DeleteUserDialog");
        deleteUserDialog.setPhotoDeleteListener(this);
    }

    @Override
    public void onPhotoDeleted(int photoId) {
        removePhotoById(photoId);
    }

    private <T extends UserPhoto> void submitPhotos(List<T> photos) {
        // The adapter works on its own copy, so later changes to the list passed in do not reach
        // the grid, and the whole grid is then rebound.
        List<T> copy = new ArrayList<>(photos);
        adapter.items = new PhotoListWrapper<>(adapter, copy);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Progress visibility is set on the view model rather than on a view here.
        viewModel.setProgressVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        viewModel.setProgressVisibility(View.GONE);
    }

    @Override
    public void showToast(String message, int duration) {
        Toast.makeText(getContext(), message, duration).show();
    }

    /**
     * Adds an extra slot for adding a photo while fewer than 12 photos exist, uses a separate
     * layout for position 0, and binds the photo, delete and drag behaviour of each cell.
     */
    private class GalleryAdapter extends BaseItemAdapter<UserPhoto> {

        private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GalleryAdapterSpanLookup();

        private final AddButtonBinder addButtonBinder = new AddButtonBinder();

        private final ApprovalStatusMapper approvalStatusMapper = new ApprovalStatusMapper();

        @Override
        public int getItemCount() {
            // Add 1 for the "+"-button
            int count = super.getItemCount();
            // For example, 3 photos give 4 cells, and at 12 photos the extra slot disappears so
            // the count stays 12.
            if (count < 12) {
                count++;
            }
            return count;
        }

        /**
         * get the type (if available) for the item at the given {@code position}
         *
         * @param position the index (in {@link #items}) we want the type for
         * @return 1 if position == 0, 0 otherwise
         */
        @Override
        public int getItemViewType(int position) {
            // Position 0 is type 1 whether or not it holds a photo, and the span lookup below
            // stretches type 1 across layoutManager.j3() columns.
            if (position == 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public View createItemView(int type, ViewGroup parent) {
            // Type 1 inflates the add-photo item and every other type inflates the plain photo
            // item.
            if (type == 1) {
                return layoutInflater.inflate(GalleryLayoutIds.ADD_PHOTO_ITEM, parent, false);
            } else {
                return layoutInflater.inflate(GalleryLayoutIds.PHOTO_ITEM, parent, false);
            }
        }

        @Override
        public void bindItem(ItemViewHolder<UserPhoto> viewHolder) {
            RemoteImageView imageView = viewHolder.itemView.findViewById(GalleryViewIds.PHOTO_IMAGE);
            View deleteButton = viewHolder.itemView.findViewById(GalleryViewIds.DELETE_BUTTON);
            ComposeView approvalStatusView = viewHolder.itemView.findViewById(GalleryViewIds.APPROVAL_STATUS);
            ComposeView addPhotoView = viewHolder.itemView.findViewById(GalleryViewIds.ADD_BUTTON);

            // Any of these views may be absent from the inflated layout, so each block below
            // checks for null first.
            if (approvalStatusView != null && viewHolder.getPhoto() != null) {
                approvalStatusRenderer.render(approvalStatusView, viewHolder.getPhoto().getApprovalStatus());
            }

            if (addPhotoView != null) {
                // A filled slot shows the photo with a delete callback and gets drag, long-press
                // and click actions. An empty slot becomes an add button that opens the picker.
                if (viewHolder.getPhoto() != null) {
                    addButtonBinder.bindPhoto(
                        addPhotoView,
                        new ImageRequest(viewHolder.getPhoto().getUrl(), "", approvalStatusMapper.map(viewHolder.getPhoto().getApprovalStatus())),
                        () -> onDeleteClick(viewHolder)
                    );

                    bindPhotoActions(addPhotoView, viewHolder);
                } else {
                    addButtonBinder.bindAddButton(addPhotoView, () -> launchPhotoPicker());
                }
            }

            if (imageView != null) {
                if (viewHolder.getPhoto() != null) {
                    viewModel.loadPhoto(viewHolder.getPhoto().getUrl(), imageView, viewHolder.getItemViewType());

                    bindPhotoActions(imageView, viewHolder);
                } else {
                    // An empty position 0 shows the add placeholder and any other empty cell shows
                    // the empty one. Tapping either opens the photo picker.
                    if (viewHolder.getAdapterPosition() == 0) {
                        viewModel.showAddPhotoPlaceholder(imageView);
                    } else {
                        viewModel.showEmptyPlaceholder(imageView);
                    }

                    imageView.setOnClickListener(view -> onAddPhotoClick(view));
                }
            }

            if (deleteButton != null) {
                // Empty cells have nothing to delete, so their button is hidden.
                if (viewHolder.getPhoto() != null) {
                    deleteButton.setVisibility(View.VISIBLE);
                    deleteButton.setOnClickListener(view -> onDeleteButtonClick(viewHolder, view));
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Deletes only if the holder still has a photo when clicked, and returns null in every
         * case.
         */
        private B_2 onDeleteClick(ItemViewHolder<UserPhoto> viewHolder) {
            if (viewHolder.getPhoto() != null) {
                deletePhoto(viewHolder);
            }
            return null;
        }

        private B_2 launchPhotoPicker() {
            photoPickerLauncher.launch(EditGalleryFragment.this, PhotoPickerContract.PhotoSourceKind.DEFAULT);
            return null;
        }

        /**
         * Makes the cell a drop target, a long-press drag source and a click target that opens the
         * viewer.
         */
        private void bindPhotoActions(View imageView, ItemViewHolder<UserPhoto> viewHolder) {
            attachDragListener(imageView, viewHolder);
            attachLongClickListener(imageView, viewHolder);
            attachClickListener(imageView, viewHolder);
        }

        private void attachDragListener(View imageView, ItemViewHolder<UserPhoto> viewHolder) {
            imageView.setOnDragListener((view, event) -> onPhotoDrop(viewHolder, view, event));
        }

        /**
         * DRAG_STARTED must return true, or the view receives no later drag events, including the
         * drop. On drop, the source position is parsed from the text of the first clip item,
         * written by startPhotoDrag, and passed with this cell's position to movePhoto. For
         * example, dragging cell 2 onto cell 5 calls movePhoto(items, 2, 5). Any exception, such
         * as missing clip data or text that is not a number, is swallowed, and the method then
         * returns false.
         */
        private boolean onPhotoDrop(ItemViewHolder<UserPhoto> viewHolder, View view, DragEvent dragEvent) {
            int action = dragEvent.getAction();

            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    return true;

                case DragEvent.ACTION_DROP:
                    boolean result = false;
                    try {
                        ClipData data = dragEvent.getClipData();
                        ClipData.Item item = data.getItemAt(0);
                        int startPosition = Integer.valueOf(item.getText().toString());
                        viewModel.movePhoto(items, startPosition, viewHolder.getAdapterPosition());
                        result = true;
                    } catch (Exception exception) { }
                    return result;

                default:
                    return false;
            }
        }

        private void attachLongClickListener(View imageView, ItemViewHolder<UserPhoto> viewHolder) {
            imageView.setOnLongClickListener(view -> startPhotoDrag(viewHolder, view));
        }

        /**
         * Encodes the adapter position as the clip text that onPhotoDrop parses, and the clip
         * declares no MIME types and no local state. Returning true consumes the long press.
         */
        private static boolean startPhotoDrag(ItemViewHolder<UserPhoto> viewHolder, View view) {
            ClipData.Item item = new ClipData.Item(String.valueOf(viewHolder.getAdapterPosition()));
            ClipData dragData = new ClipData("Foto Gallery Item", new String[0], item);
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            view.startDrag(dragData, shadowBuilder, null, 0);
            return true;
        }

        private void attachClickListener(View imageView, ItemViewHolder<UserPhoto> viewHolder) {
            imageView.setOnClickListener(view -> openPhotoDetail(viewHolder, view));
        }

        private void onAddPhotoClick(View view) {
            launchPhotoPicker();
        }

        private void onDeleteButtonClick(ItemViewHolder<UserPhoto> viewHolder, View view) {
            deletePhoto(viewHolder);
        }

        private void openPhotoDetail(ItemViewHolder<UserPhoto> viewHolder, View view) {
            // The viewer receives all items mapped to GalleryPicture and starts at the adapter
            // position of the clicked cell.
            List<GalleryPicture> pictures = pictureMapper.map(items);
            startActivity(galleryNavigator.createIntent(requireContext(), pictures, viewHolder.getAdapterPosition()));
        }

        public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
            return spanSizeLookup;
        }

        private class GalleryAdapterSpanLookup extends GridLayoutManager.SpanSizeLookup {

            @Override
            public int getSpanSize(int position) {
                // Position 0, the only type 1 position, spans layoutManager.j3() columns, the
                // value onGlobalLayout compares against, while every other cell takes one column.
                if (GalleryAdapter.this.getItemViewType(position) == 1) {
                    return layoutManager.j3();
                }

                return 1;
            }
        }
    }
}
