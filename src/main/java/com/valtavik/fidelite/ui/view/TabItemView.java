package com.valtavik.fidelite.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One item of the main screen's bottom bar. The item of the tab shown is selected and bold.
 */
public class TabItemView extends AppCompatTextView {

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedMode(boolean selected) {
        setSelected(selected);
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
