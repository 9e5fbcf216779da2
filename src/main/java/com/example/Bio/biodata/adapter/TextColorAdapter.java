package com.example.Bio.biodata.adapter;

import android.app.Activity;

import com.radhikatech.biodata.R;

/**
 * Text colour swatches for the capture screen. A tap hands the colour to the listener, which
 * paints the biodata text with it.
 */
public class TextColorAdapter extends ColorAdapter {

    private static final int[] TEXT_COLORS = {
            R.color.text_color_1, R.color.text_color_2, R.color.text_color_3, R.color.text_color_4,
            R.color.text_color_5, R.color.text_color_6
    };

    public TextColorAdapter(Activity activity) {
        super(activity, TEXT_COLORS);
    }

    @Override
    void pick(int color) {
        listener.applyTextColor(color);
    }
}
