/*
 * Shows a list of pictures in a ViewPager and can let the user tick them. The lists go through
 * static fields rather than intent extras, so intent() must run right before the activity starts.
 * onCreate then takes whatever those fields hold at that moment. The selection list is the
 * caller's own, so ticks here change it in place. update redraws the counter, tick icon and
 * confirm text after each page change and each toggle. 确定 reports only is_confirm, and the opener
 * reads the shared list itself.
 */
package com.ixraria.crm.view.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixraria.crm.R;
import com.ixraria.crm.view.imageselector.adapter.ImagePagerAdapter;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen preview of pictures (files, URLs, bitmaps or resources), swiped one by one, opening
 * at position (-1 is the first). With isShowSelect the shown picture can be ticked into
 * selectImages (the list is shared with the opener); with isShowConfirm 确定 returns
 * is_confirm=true. Without isShowSelect a tap on the picture closes the preview.
 */
public class PreviewActivity extends AppCompatActivity {
    public static final String IS_CONFIRM = "is_confirm";
    public static final String POSITION = "position";
    public static final String IS_SHOW_SELECT = "is_show_select";
    public static final String IS_SHOW_CONFIRM = "is_show_confirm";
    /**
     * The lists are handed over here instead of in the intent, since pictures may carry bitmaps.
     */
    public static ArrayList<Image> tempImages;
    /**
     * Every call to intent overwrites both fields. onCreate falls back to empty lists when they
     * are null.
     */
    public static ArrayList<Image> tempSelectImages;

    public ArrayList<Image> images;
    public ArrayList<Image> selectImages;
    public boolean isSingle, isShowSelect, isShowConfirm;
    public int maxSelectCount;
    public ViewPager vpImage;
    public TextView tvIndicator, tvConfirm, tvSelect;

    public static void openActivity(Context context, ArrayList<Image> images, int position,
                                    boolean isShowSelect, boolean isShowConfirm) {
        // Plain viewing: a fresh empty selection, single mode off and a limit of 0.
        openActivity(context, images, new ArrayList<>(), false, 0, position, isShowSelect, isShowConfirm);
    }

    public static void openActivity(Context context, ArrayList<Image> images, ArrayList<Image> selectImages,
                                    boolean isSingle, int maxSelectCount, int position,
                                    boolean isShowSelect, boolean isShowConfirm) {
        Intent intent = intent(context, images, selectImages, isSingle, maxSelectCount, position, isShowSelect, isShowConfirm);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent intent(Context context, ArrayList<Image> images, ArrayList<Image> selectImages,
                                boolean isSingle, int maxSelectCount, int position,
                                boolean isShowSelect, boolean isShowConfirm) {
        tempImages = images;
        tempSelectImages = selectImages;
        return new Intent(context, PreviewActivity.class)
                .putExtra(ImageSelectorActivity.IS_SINGLE, isSingle)
                .putExtra(ImageSelectorActivity.MAX_SELECT_COUNT, maxSelectCount)
                .putExtra(POSITION, position)
                .putExtra(IS_SHOW_SELECT, isShowSelect)
                .putExtra(IS_SHOW_CONFIRM, isShowConfirm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        images = tempImages != null ? tempImages : new ArrayList<>();
        selectImages = tempSelectImages != null ? tempSelectImages : new ArrayList<>();
        isSingle = getIntent().getBooleanExtra(ImageSelectorActivity.IS_SINGLE, false);
        // With the default 0, and single mode off, toggle cannot add any picture and only shows
        // the limit toast.
        maxSelectCount = getIntent().getIntExtra(ImageSelectorActivity.MAX_SELECT_COUNT, 0);
        isShowSelect = getIntent().getBooleanExtra(IS_SHOW_SELECT, false);
        isShowConfirm = getIntent().getBooleanExtra(IS_SHOW_CONFIRM, false);

        vpImage = findViewById(R.id.vp_image);
        tvIndicator = findViewById(R.id.tv_indicator);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvSelect = findViewById(R.id.tv_select);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvConfirm.setVisibility(isShowConfirm ? View.VISIBLE : View.GONE);
        tvSelect.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        tvConfirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(IS_CONFIRM, true));
            finish();
        });
        // Ticks or unticks the picture on the page currently shown.
        tvSelect.setOnClickListener(v -> toggle(images.get(vpImage.getCurrentItem())));

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);
        // A tap on a page closes the preview only when ticking is hidden.
        if (!isShowSelect) adapter.setOnItemClickListener(v -> finish());
        vpImage.setAdapter(adapter);
        vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        int position = getIntent().getIntExtra(POSITION, 0);
        // Negative positions such as -1 open the first page, without animation. update is also
        // called directly, so the first page's counter and tick show even when no page change is
        // reported.
        vpImage.setCurrentItem(Math.max(0, position), false);
        update();
    }

    /**
     * Same rules as the selector's toggle, except that update also runs after the limit toast.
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
        }
        update();
    }

    /**
     * Page count "n/total", the tick of the shown picture and the selected count.
     */
    public void update() {
        int current = vpImage.getCurrentItem();
        tvIndicator.setText(images.isEmpty() ? "" : String.format(Locale.getDefault(), "%d/%d", current + 1, images.size()));
        // The empty check keeps get from running on an empty list. On page index 2 of 5 the
        // counter reads "3/5".
        boolean selected = !images.isEmpty() && selectImages.contains(images.get(current));
        tvSelect.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.choosed_cicle_icon : R.drawable.no_choose_cicle_icon, 0, 0, 0);
        tvConfirm.setText(selectImages.isEmpty() ? "确定"
                : String.format(Locale.getDefault(), "确定(%d/%d)", selectImages.size(), maxSelectCount));
    }
}
