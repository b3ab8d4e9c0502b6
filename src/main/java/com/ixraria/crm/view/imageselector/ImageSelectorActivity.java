/*
 * Lets the user choose pictures from the device's media store in a three-column grid and returns
 * their file paths. onCreate reads the limits from the intent, wires the buttons and starts
 * loadImages. loadImages queries on a background thread and publishes the list on the UI thread.
 * Ticks go through toggle. The preview screen receives this same selectImages list, so
 * onActivityResult only has to redraw to show changes made there. confirm turns the selection into
 * a path-list result and finishes.
 */
package com.ixraria.crm.view.imageselector;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraria.crm.R;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picture selector: lists the device's pictures (media store, newest first) three per row. Ticking
 * selects up to max_select_count pictures (one when is_single), a tap on a picture previews it.
 * 确定 returns the chosen file paths as the string list "select_result" with RESULT_OK.
 * Extras: max_select_count, is_single, selected (paths ticked at start).
 */
public class ImageSelectorActivity extends AppCompatActivity {
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String IS_SINGLE = "is_single";
    public static final String SELECTED = "selected";
    public static final String SELECT_RESULT = "select_result";
    /**
     * Identifies the preview's result in onActivityResult.
     */
    public static final int PREVIEW_REQUEST = 0x1234;

    public int maxSelectCount;
    public boolean isSingle;
    public ArrayList<Image> images = new ArrayList<>();
    /**
     * Image defines no equals, so contains and remove compare by identity. selectImages must
     * therefore hold the very objects taken from images.
     */
    public ArrayList<Image> selectImages = new ArrayList<>();
    public ImageAdapter adapter;
    public TextView tvConfirm, tvPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        isSingle = getIntent().getBooleanExtra(IS_SINGLE, false);
        // Single mode forces the limit to 1. Otherwise the limit defaults to 9 pictures.
        maxSelectCount = isSingle ? 1 : getIntent().getIntExtra(MAX_SELECT_COUNT, 9);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvPreview = findViewById(R.id.tv_preview);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvConfirm.setOnClickListener(v -> confirm());
        tvPreview.setOnClickListener(v -> {
            // A copy of the selection is previewed, so unticking a picture there does not shift
            // the pages being swiped.
            if (!selectImages.isEmpty()) preview(new ArrayList<>(selectImages), 0);
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
        // Called before loading so both buttons show their plain text while the list is still
        // empty.
        updateCount();
        loadImages(getIntent().getStringArrayListExtra(SELECTED));
    }

    /**
     * Reads the pictures off the main thread, then shows them with the given paths ticked.
     */
    public void loadImages(List<String> selected) {
        new Thread(() -> {
            ArrayList<Image> list = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DISPLAY_NAME};
            // Rows come newest first by DATE_ADDED, and try-with-resources closes the cursor.
            // query can return null, which the loop checks. Indexes 0 to 2 follow the projection:
            // path, date added, display name. Rows without a path are skipped.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " desc")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) list.add(new Image(path, cursor.getLong(1), cursor.getString(2)));
                }
            }
            runOnUiThread(() -> {
                images.clear();
                images.addAll(list);
                // Preselection follows media-store order and stops at maxSelectCount. For example,
                // five paths with a limit of 3 tick only the three newest matching pictures. Paths
                // not found among images are dropped.
                if (selected != null) {
                    for (Image image : images) {
                        if (selected.contains(image.getPath()) && selectImages.size() < maxSelectCount) selectImages.add(image);
                    }
                }
                adapter.notifyDataSetChanged();
                updateCount();
            });
        }).start();
    }

    /**
     * An already ticked picture is unticked. In single mode a new tick replaces the old one.
     * Otherwise a picture is added while under the limit, and at the limit a toast is shown and
     * nothing is redrawn.
     */
    public void toggle(Image image) {
        if (selectImages.contains(image)) {
            selectImages.remove(image);
        } else if (isSingle) {
            selectImages.clear();
            selectImages.add(image);
        } else if (selectImages.size() < maxSelectCount) {
            selectImages.add(image);
        } else {
            Toast.makeText(this, String.format(Locale.getDefault(), "最多只能选择%d张图片", maxSelectCount), Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.notifyDataSetChanged();
        updateCount();
    }

    /**
     * For example, 2 of 9 chosen shows "确定(2/9)" and "预览(2)". The plain labels return when the
     * selection is empty.
     */
    public void updateCount() {
        tvConfirm.setText(selectImages.isEmpty() ? "确定"
                : String.format(Locale.getDefault(), "确定(%d/%d)", selectImages.size(), maxSelectCount));
        tvPreview.setText(selectImages.isEmpty() ? "预览" : String.format(Locale.getDefault(), "预览(%d)", selectImages.size()));
    }

    public void preview(ArrayList<Image> list, int position) {
        // selectImages itself is passed, not a copy, so the preview edits this list directly. The
        // two true flags show its tick and confirm buttons.
        startActivityForResult(PreviewActivity.intent(this, list, selectImages, isSingle, maxSelectCount, position,
                true, true), PREVIEW_REQUEST);
    }

    public void confirm() {
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : selectImages) {
            paths.add(image.getPath());
        }
        // Paths follow tick order, not grid order.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECT_RESULT, paths));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PREVIEW_REQUEST) {
            // The preview ticks in the same selectImages list.
            if (data != null && data.getBooleanExtra(PreviewActivity.IS_CONFIRM, false)) {
                // Confirming in the preview returns the shared selection at once. Otherwise the
                // grid and counts are redrawn to show any ticks changed there.
                confirm();
            } else {
                adapter.notifyDataSetChanged();
                updateCount();
            }
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_selector, parent, false);
            // Cells are square, each one a third of the screen width, for example 360 px on a 1080
            // px screen.
            view.getLayoutParams().height = parent.getResources().getDisplayMetrics().widthPixels / 3;
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Image image = images.get(position);
            GlideUtil.loadObject(ImageSelectorActivity.this, image.getPath(), holder.ivImage, null);
            holder.ivSelect.setImageResource(selectImages.contains(image)
                    ? R.drawable.choosed_cicle_icon : R.drawable.no_choose_cicle_icon);
            // getAdapterPosition is read when the tap happens, so the preview opens on the
            // picture's current index. The whole images list is handed over, so the user can swipe
            // through all pictures.
            holder.ivSelect.setOnClickListener(v -> toggle(image));
            holder.ivImage.setOnClickListener(v -> preview(images, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public ImageView ivImage, ivSelect;

            public Holder(View itemView) {
                super(itemView);
                ivImage = itemView.findViewById(R.id.iv_image);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
