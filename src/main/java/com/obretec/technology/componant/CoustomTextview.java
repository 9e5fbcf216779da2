/*
 * A final AppCompatTextView subclass that adds no behaviour and passes its context and XML
 * attribute set to the superclass.
 */
package com.obretec.technology.componant;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CoustomTextview extends AppCompatTextView {
    public CoustomTextview(Context context, AttributeSet set) {
        super(context, set);
    }
}
