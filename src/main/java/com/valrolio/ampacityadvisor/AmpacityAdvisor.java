/*
 * Main screen of a wire sizing calculator. It parses voltage, amperage and distance with a chosen
 * standard, gets a wire spec from AppSupport, shows the formatted text and enables saving. At
 * startup it starts ads, posts work to the ad container and sends a consent info update to a work
 * queue. It can also build a consent form and show it in a WebView on the main thread. Saved
 * results are read newest first from a SQLite table into a list view, and pause, resume and
 * destroy are forwarded to the banner's ad manager when one exists.
 */
package com.valrolio.ampacityadvisor;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.PostedTask;
import androidx.appcompat.widget.FormFactory;
import androidx.appcompat.widget.ItemSelectedListener;
import androidx.appcompat.widget.b0_2;
import androidx.lifecycle.FormFailureListener;

import ads.AdsStarter;

import adsclient.AdClient;
import adsclient.AdManager;

import adslog.AdLog;

import adsview.BannerView;
import adsview.BaseBannerView;

import app.ui.BaseActivity;
import app.ui.ResultAdapter;

import app.ui2.ButtonTouchListener;
import app.ui2.ConsentFormShower;
import app.ui2.InitCompleteListener;
import app.ui2.ResultClickListener;
import app.ui2.ResultRecord;
import app.ui2.ResultsDbHelper;
import app.ui2.WireSpec;

import compat.ConsentUpdateTask;

import consent.ConsentComponents;
import consent.ConsentError;
import consent.ConsentFormView;
import consent.ConsentInfo;
import consent.FormCallbacks;
import consent.FormData;
import consent.FormLoader;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.MainThread;

import consentrequest.RequestParams;

import java.util.ArrayList;

import support.AppSupport;

import work.WorkQueue;

public class AmpacityAdvisor extends BaseActivity {

        /**
         * Starts disabled with the savek background and is enabled only after a successful
         * calculation.
         */
        public RelativeLayout saveLayout;
        public static final int ZERO = 0;

    public EditText voltageInput;
    public EditText amperageInput;
    public EditText distanceInput;
    public Spinner standardSpinner;
    public ResultAdapter resultAdapter;
    public TextView resultText;
    public TextView calcText;
    /**
     * Set to this activity at the start of onCreate, before it is passed to the ads start call.
     */
    public AmpacityAdvisor instance;
    public ConsentInfo consentInfo;
    /**
     * Formatted text of the latest successful calculation. A failed parse leaves the previous
     * value in place.
     */
    public String lastResult;
    public TextView distanceUnit;
    public FrameLayout adContainer;
    /**
     * May be null; each lifecycle method checks before touching its ad manager.
     */
    public BannerView adView;
    public RelativeLayout  messageLayout,calcLayout;
    public RelativeLayout  deleteLayout, closeLayout, listViewLayout, listLayout;
    public RelativeLayout aboutLayout;
    public ResultRecord lastRecord;
    /**
     * Replaced, not appended to, on each loadResults call.
     */
    public ArrayList results;
    public ListView resultsListView;
    /**
     * Null until loadResults first runs, so onDestroy checks it before closing.
     */
    public ResultsDbHelper dbHelper;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        AdsStarter.start(instance, new InitCompleteListener(1));
        adContainer = findViewById(R.id.ad_view_container);
        // View.post runs the task later on the UI thread, after onCreate returns.
        adContainer.post(new PostedTask(19, this));
        // Request consent information
        RequestParams paramsBuilder = new RequestParams();
        // The flag is set on the builder, which is then passed to the constructor that produces
        // requestParams.
        paramsBuilder.underAgeOfConsent = false;
        RequestParams requestParams = new RequestParams(paramsBuilder);
        consentInfo = ConsentComponents.get(this).consentInfoProvider.get();
        ConsentFormShower consentForm = new ConsentFormShower(AmpacityAdvisor.this);
        FormFailureListener failureListener = new FormFailureListener();
        WorkQueue requester = consentInfo.requester;
        // The consent update runs on the requester's executor rather than inline. It is given this
        // activity, the params, consentForm and failureListener.
        requester.executor.execute(
                new ConsentUpdateTask(requester, this, requestParams, consentForm, failureListener));
        // Find views
        voltageInput = findViewById(R.id.voltageInput);
        amperageInput = findViewById(R.id.amperageInput);
        distanceInput = findViewById(R.id.distanceInput);
        distanceUnit = findViewById(R.id.distanceUnit);
        standardSpinner = findViewById(R.id.standardSpinner);
        resultText = findViewById(R.id.resultText);

        calcText = findViewById(R.id.txtvcalc);
        messageLayout = findViewById(R.id.laymsj);
        calcLayout = findViewById(R.id.laycalc);
        saveLayout = findViewById(R.id.laysave);
        listLayout = findViewById(R.id.laylst);
        listViewLayout = findViewById(R.id.laylstv);
        closeLayout = findViewById(R.id.laycls);
        deleteLayout = findViewById(R.id.laydels);
        aboutLayout = findViewById(R.id.layabb);
        // INVISIBLE hides the list area but keeps its layout space.
        listViewLayout.setVisibility(View.INVISIBLE);

        // Save and delete start disabled with their alternate backgrounds. calculateWireSpecs
        // enables save and sets its normal background.
        saveLayout.setEnabled(false);
        saveLayout.setBackgroundResource(R.drawable.savek);
        deleteLayout.setEnabled(false);
        deleteLayout.setBackgroundResource(R.drawable.delk);
        // Set touch listeners
        aboutLayout.setOnTouchListener(new ButtonTouchListener(this, 3));
        deleteLayout.setOnTouchListener(new ButtonTouchListener(this, 4));
        closeLayout.setOnTouchListener(new ButtonTouchListener(this, 5));
        saveLayout.setOnTouchListener(new ButtonTouchListener(this, 6));
        listLayout.setOnTouchListener(new ButtonTouchListener(this, 7));
        calcText.setOnTouchListener(new ButtonTouchListener(this, 0));
        calcLayout.setOnTouchListener(new ButtonTouchListener(this, 1));
        messageLayout.setOnTouchListener(new ButtonTouchListener(this, 2));
        
        // Setup spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.standards_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner lists the standards array. calculateWireSpecs compares the selected text
        // with "USA" to choose feet or meters.
        standardSpinner.setAdapter(adapter);
        // Spinner selection listener
        standardSpinner.setOnItemSelectedListener(new ItemSelectedListener(1, this));

    }

    /**
     * Static and given the activity explicitly. It reads all inputs, computes the spec and writes
     * either the result or an error message to resultText. On any failure, lastResult and the save
     * button are left as they were.
     */
    public static void calculateWireSpecs(AmpacityAdvisor advisor) {
        try {
            // A blank or non-numeric field throws NumberFormatException, which is caught below and
            // shown as the valid-numbers message.
            double voltage = Double.parseDouble(advisor.voltageInput.getText().toString());
            double amperage = Double.parseDouble(advisor.amperageInput.getText().toString());
            double distance = Double.parseDouble(advisor.distanceInput.getText().toString());
            String selectedStandard = advisor.standardSpinner.getSelectedItem().toString();

            // Convert distance if USA standard (feet to meters)
            if (selectedStandard.equals("USA")) {
                // The USA standard takes feet, so the distance is converted to meters before the
                // calculation. For example, 100 ft becomes 30.48 m.
                distance *= 0.3048;
            }

            WireSpec wireSpec = AppSupport.calculateWireSpec(
                voltage, amperage, distance, selectedStandard
            );

            // The unit label follows the standard, matching the distance printed below.
            String distanceUnitText = selectedStandard.equals("USA") ? "feet" : "meters";
            // voltageDrop is a fraction printed as a percent, so 0.032 prints as 3.2%. For USA,
            // the distance is converted back to feet, so 30.48 m prints as 100.0 feet, the value
            // that was entered.
            String result = String.format(
                "Wire Specifications:\n" +
                        "Diameter: %.2f mm\n" +
                        "AWG Size: %s\n" +
                        "Current Capacity: %.1f A\n" +
                        "Voltage Drop: %.1f%% over %.1f %s\n" +
                        "Insulation Rating: %s",
                wireSpec.diameter,
                wireSpec.awgSize,
                wireSpec.currentCapacity,
                wireSpec.voltageDrop * 100,
                selectedStandard.equals("USA") ? distance / 0.3048 : distance,
                distanceUnitText,
                wireSpec.insulationRating
            );

            advisor.resultText.setText(result);
            advisor.lastResult = result;
            // Saving becomes possible only once a result has been produced and stored in
            // lastResult.
            advisor.saveLayout.setEnabled(true);
            advisor.saveLayout.setBackgroundResource(R.drawable.save);
            
        } catch (NumberFormatException e) {
            advisor.resultText.setText("Please enter valid numbers for voltage, amperage, and distance");
        } catch (Exception e) {
            // Any other exception during the calculation or formatting shows a generic message
            // instead of propagating.
            advisor.resultText.setText("Error calculating wire specifications");
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when loadResults never ran during this activity's life.
        if (dbHelper != null) {
            dbHelper.close();
        }
        // Destroy the AdView
        BaseBannerView banner = adView;
        if (banner != null) {
            // Reached only through the banner's client. A missing manager is skipped, and a
            // RemoteException is logged without stopping the teardown.
            AdClient client = banner.client;
            try {
                AdManager manager = client.adManager;
                if (manager != null) {
                    manager.destroy();
                }
            } catch (RemoteException e) {
                AdLog.logError(e);
            }
        }

    }
    @Override
    public final void onPause() {
        super.onPause();
        // Pause the AdView
        BaseBannerView banner = adView;
        // Same guarded path as onDestroy, but pauses the manager.
        if (banner != null) {
            AdClient client = banner.client;
            try {
                AdManager manager = client.adManager;
                if (manager != null) {
                    manager.pause();
                }
            } catch (RemoteException e) {
                AdLog.logError(e);
            }
        }


    }
    @Override
    public final void onResume() {
        super.onResume();
        // Resume the AdView
        BaseBannerView banner = adView;
        // Same guarded path as onPause, but resumes the manager.
        if (banner != null) {
            AdClient client = banner.client;
            try {
                AdManager manager = client.adManager;
                if (manager != null) {
                    manager.resume();
                }
            } catch (RemoteException e) {
                AdLog.logError(e);
            }
        }

    }
        /**
         * Reads every saved row, newest first by id, into results and binds the list view. The db
         * helper is created on the first call and closed at onDestroy. An empty table gives an
         * empty list.
         */
        public final void loadResults() {
            if (dbHelper == null) {
                dbHelper = new ResultsDbHelper(this);
            }
            ArrayList list = new ArrayList();
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            String selection = null;
            String[] selectionArgs = null;
            // Sorting by id descending puts the latest saved row first.
            String sortorder = "id DESC";
            String[] projection = {
                    "name",
                    "result",
                    "date"
            };

            Cursor cursor = db.query(
                    "results",   // The table to query
                    projection,             // The array of columns to return (pass null to get all)
                    selection,              // The columns for the WHERE clause
                    selectionArgs,          // The values for the WHERE clause
                    null,                   // don't group the rows
                    null,                   // don't filter by row groups
                    sortorder               // The sort order
            );

            // moveToFirst returns false on an empty result, so the loop never runs and the list
            // stays empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    String orig = cursor.getString(cursor.getColumnIndexOrThrow("result"));
                    String date = cursor.getString(cursor.getColumnIndexOrThrow("date"));

                    // The constructor takes name, date, result, an order that differs from the
                    // projection's column order.
                    list.add(new ResultRecord(name, date, orig));
                } while (cursor.moveToNext());
            }
            // The cursor is closed before binding, because every value has already been read into
            // records.
            if (cursor != null) {
                cursor.close();
            }
            results = list;

            // Initialize ListView and Adapter with the fetched results
            resultsListView = findViewById(R.id.resultsListView);
            resultAdapter = new ResultAdapter(this, results);
            resultsListView.setAdapter(resultAdapter);
            resultsListView.setOnItemClickListener(new ResultClickListener(this));
        }

    /**
     * Builds the pending consent form, loads its HTML into a WebView and schedules a follow-up
     * task. Off the main thread it throws IllegalStateException, after the shower, the failure
     * listener and the loader have already been created.
     */
    public final void loadConsentForm() {
        ConsentFormShower consentForm = new ConsentFormShower(AmpacityAdvisor.this);
        FormFailureListener failureListener = new FormFailureListener();
        FormLoader formLoader = ConsentComponents.get(this).formLoaderProvider.get();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // Process the consent form.
        FormData formData = formLoader.pendingForm.get();
        // With no pending form, a ConsentError is built, and nothing is loaded or scheduled.
        if (formData == null) {
            new ConsentError("No available form can be built.", 3).build();
        } else {
            b0_2 formBuilder = formLoader.builderProvider.get();
            // The pending data is set on the builder before the form view is created from it.
            formBuilder.e = formData;
            ConsentFormView form = new FormFactory((ConsentComponents) formBuilder.d, formData).provider.get();
            FormWebView webView = form.webViewProvider.get();
            form.webView = webView;
            // A transparent background lets the form page draw over the activity.
            webView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled so the form page can run its scripts.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new FormWebViewClient(webView));
            // Callbacks are set before the HTML loads so that a result from the page can reach
            // consentForm and the failure listener.
            form.callbacks.set(new FormCallbacks(consentForm, failureListener));
            WebView formView = form.webView;
            FormData loadedData = form.formData;
            // The HTML is loaded with the form's base URL, so relative references in the page
            // resolve against it.
            formView.loadDataWithBaseURL(loadedData.baseUrl, loadedData.html, "text/html", "UTF-8", null);
            // Follow up on the form after ten seconds
            MainThread.handler.postDelayed(new PostedTask(14, form), 10000L);
        }

    }

    @Override
    public final void onBackPressed() {
        // Only forwards to the default back handling.
        super.onBackPressed(); // Call the superclass implementation to handle other back button functionalities.
    }




}
