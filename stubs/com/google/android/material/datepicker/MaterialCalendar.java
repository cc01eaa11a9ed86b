// Stand-in for the material date picker's calendar: a day view and a year view, one shown, swapped by a toggle.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.ButtonClickListener;

/**
 * Material's calendar is a Fragment with a DAY/YEAR enum selector; this one is a layout using
 * ints.
 */
public final class MaterialCalendar extends LinearLayout {
    public int calendarSelector;
    public final View toggle;
    public final View dayView;
    public final View yearView;

    public MaterialCalendar(Context context) {
        super(context);
        toggle = new Button(context);
        toggle.setOnClickListener(new ButtonClickListener(2, this));
        dayView = new View(context);
        yearView = new View(context);
        addView(toggle);
        addView(dayView);
        addView(yearView);
        setSelector(1);
    }

    /** Sets the selector, 1 day or 2 year, and shows that view. */
    public void setSelector(int selector) {
        calendarSelector = selector;
        dayView.setVisibility(selector == 1 ? VISIBLE : GONE);
        yearView.setVisibility(selector == 2 ? VISIBLE : GONE);
    }
}
