/*
 * Runs a one-time swipeable tutorial of four images with page dots, then opens MainActivity. Page
 * changes switch between two button sets: skip and next on earlier pages, and another skip with
 * done on the last page. Every exit clears the first-launch flag in AppPrefs, which Splashscreen
 * checks to decide whether to show this screen again, and opens MainActivity in a fresh task.
 */
package com.example.Bio.biodata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.ImagePagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.radhikatech.biodata.R;

import java.util.ArrayList;

public class TutorialScreen extends BaseActivity {

    /**
     * The order here is the page order; the last index, 3, marks the page that shows done.
     */
    private static final Integer[] tutorialImages = {R.drawable.tutorial1, R.drawable.tutorial2, R.drawable.tutorial3, R.drawable.tutorial4};
    /**
     * Filled by setupPager from tutorialImages and handed to the pager adapter.
     */
    private ArrayList<Integer> imageList = new ArrayList<>();
    private ViewPager viewPager;
    private ImageView nextButton;
    private TextView skipText, doneText, skipTextAlt;
    /**
     * Mirrors the selected page and is written in onPageSelected.
     */
    int currentPage;
    TabLayout tabLayout;

    @Override
    public void onBackKey() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tutorial_screen);

        initViews();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Each selected page is also stored in AppPrefs.
                appPrefs.setSelectedPosition(position);
                // Only selection changes reach this listener, so the buttons on page 0 at entry
                // come from the layout's initial visibility.
                if (viewPager.getCurrentItem() != tutorialImages.length - 1)
                    updateButtonVisibility(false);
                else if (viewPager.getCurrentItem() == tutorialImages.length - 1) {
                    updateButtonVisibility(true);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves one page forward with animation, for example from page 2 to page 3; the
                // next button is hidden on the last page.
                viewPager.setCurrentItem(getNextPageIndex(1), true);
                // setCurrentItem also fires onPageSelected, which sets the same last-page buttons.
                if (viewPager.getCurrentItem() == tutorialImages.length - 1) {
                    updateButtonVisibility(true);
                }
            }
        });
    }

    /**
     * true hides skip and next and shows the alternate skip and done; false restores the first
     * set.
     */
    private void updateButtonVisibility(boolean lastPage) {
        if (lastPage) {
            skipText.setVisibility(View.GONE);
            skipTextAlt.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            doneText.setVisibility(View.VISIBLE);
        } else {
            skipText.setVisibility(View.VISIBLE);
            skipTextAlt.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            doneText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an index relative to the current page. For example, page 1 with offset = 1 gives 2.
     */
    private int getNextPageIndex(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    void initViews() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        nextButton = findViewById(R.id.nextbutton);
        skipText = findViewById(R.id.textskip);
        doneText = findViewById(R.id.textdone);
        skipTextAlt = findViewById(R.id.textskip2);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag before leaving makes Splashscreen go straight to MainActivity
                // on later launches.
                appPrefs.setFirstLaunch(false);
                openMainActivity();
            }
        });
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setFirstLaunch(false);
                openMainActivity();
            }
        });
        // The skip shown on the last page does what the other skip does.
        skipTextAlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPrefs.setFirstLaunch(false);
                openMainActivity();
            }
        });
        // The adapter is set before the tab layout is linked, so the tab layout builds one dot per
        // tutorial image.
        setupPager();
        tabLayout.setupWithViewPager(viewPager, true);
    }

    /**
     * If user tap done button of skip button it will redirect to main activity
     * So tutorial will only show once
     */
    private void openMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        // Clearing the task removes this tutorial, so back from MainActivity leaves the app
        // instead of returning here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Fill the image list and assign to view pager
     */
    private void setupPager() {
        for (int i = 0; i < tutorialImages.length; i++)
            imageList.add(tutorialImages[i]);
        viewPager.setAdapter(new ImagePagerAdapter(this, imageList));
    }
}
