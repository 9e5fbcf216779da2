package com.example.Bio.biodata.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives the colours picked in the capture screen's colour sheets: ColorAdapter reports a theme
 * background, TextColorAdapter a text colour.
 */
public interface ThemeListener {
    void applyBackground(Drawable background, int colorCode);

    void applyTextColor(int color);
}
