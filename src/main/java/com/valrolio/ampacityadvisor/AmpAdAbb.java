/*
 * Activity that only inflates the about layout; it holds no state and handles no input.
 */
package com.valrolio.ampacityadvisor;

import android.os.Bundle;

import app.ui.BaseActivity;

/** The about screen. */
public class AmpAdAbb extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
