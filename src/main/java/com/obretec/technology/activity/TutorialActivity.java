/*
 * Runs a six-page image tutorial in a ViewPager with a linked tab indicator. Skip and Next show on
 * pages 0 to 4, and Done shows on the last page. Skip and Done both store pref_tutorial as true,
 * start HomeActivity and finish this activity. Button visibility on the first page comes from the
 * layout, because onPageSelected fires only when the page changes.
 */
package com.obretec.technology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.ImagePagerAdapter;
import app.ui.crop.ImageCropActivity;
import com.obretec.technology.AppClass;
import com.radhikatech.biodata.R;
import app.databinding.TutorialActivityBinding;
import java.util.ArrayList;
import app.util.PrefStore;

public final class TutorialActivity extends ImageCropActivity {

    private TutorialActivityBinding binding;
    /**
     * The array order is the page order, so tuto6 is shown before tuto5.
     */
    private final Integer[] tutorialImages = new Integer[]{
            R.drawable.tuto1,
            R.drawable.tuto2,
            R.drawable.tuto3,
            R.drawable.tuto4,
            R.drawable.tuto6,
            R.drawable.tuto5
    };
    private final ArrayList<Integer> imageList = new ArrayList<>();

    private int getRelativePage(int offset) {
        // No bounds check is made, because Next is hidden on the last page and ViewPager clamps an
        // out-of-range item to the last page anyway.
        return binding.ivViewPager.getCurrentItem() + offset;
    }

    private void setupListeners() {
        binding.textSkip.setOnClickListener(v -> onSkipClick(TutorialActivity.this, v));
        binding.textDone.setOnClickListener(v -> onFinishClick(TutorialActivity.this, v));
        binding.btnNext.setOnClickListener(v -> onNextClick(TutorialActivity.this, v));

        binding.ivViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The condition reduces to position != 5, so pages 0 to 4 show Skip and Next and
                // page 5, the sixth image, shows Done; the literal 5 is tied to the six entries in
                // tutorialImages.
                updateButtons(!(position != 0 && position == 5));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private static void onSkipClick(TutorialActivity activity, View v) {
        activity.completeTutorial();
    }

    private static void onFinishClick(TutorialActivity activity, View v) {
        activity.completeTutorial();
    }

    private static void onNextClick(TutorialActivity activity, View v) {
        activity.binding.ivViewPager.setCurrentItem(activity.getRelativePage(1), true);
    }

    private void init() {
        // The list is filled once per onCreate, and a recreated activity starts with a new empty
        // list, so entries never double up.
        for (Integer drawableId : tutorialImages) {
            imageList.add(drawableId);
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, imageList);
        binding.ivViewPager.setAdapter(adapter);
        // Passing true keeps the tab dots in step with the adapter if its contents change.
        binding.tabLayout.setupWithViewPager(binding.ivViewPager, true);
    }

    public void updateButtons(boolean showNavigation) {
        if (showNavigation) {
            binding.textSkip.setVisibility(View.VISIBLE);
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.textDone.setVisibility(View.GONE);
        } else {
            binding.textSkip.setVisibility(View.GONE);
            binding.btnNext.setVisibility(View.GONE);
            binding.textDone.setVisibility(View.VISIBLE);
        }
    }

    public void completeTutorial() {
        PrefStore.INSTANCE.put(AppClass.Companion.getPref(), "pref_tutorial", true);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the tutorial from the back stack, so back from HomeActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TutorialActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        setStatusBarTheme(true);
        init();

        setupListeners();
    }
}
