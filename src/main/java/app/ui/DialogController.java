/*
 * Turns a DialogParams into a vertical view tree for AppDialog and routes button clicks through a
 * main-looper Handler. layout() builds the views, keeps the scroll view, list and buttons in
 * fields, and prepares one Message per button that has a listener. The indicators are handed to
 * DeferredRunnable and ScrollListener, and ItemClickListener and ButtonClickListener receive this
 * controller. layout() must run before any click, since the buttons and messages are only set
 * there.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Lays out a dialog from its params: title, message in scrollView or items in listView between two
 * scroll indicators, the custom view, and the buttons. A button click sends its listener's message,
 * then message 1, which dismisses the dialog.
 */
public final class DialogController {
    public final AppDialog dialog;
    public final DialogParams params;
    public final Handler handler;
    public ScrollView scrollView;
    public ListView listView;
    public Button positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;

    public DialogController(AppDialog dialog, DialogParams params) {
        this.dialog = dialog;
        this.params = params;
        handler = new Handler(Looper.getMainLooper(), msg -> {
            // Button messages carry the button id in what and the listener in obj;
            // BUTTON_POSITIVE, NEGATIVE and NEUTRAL are -1, -2 and -3, so they never clash with 1,
            // which instead carries the DialogInterface to dismiss. Example: the positive message
            // calls onClick(dialog, -1).
            if (msg.what == 1) {
                ((DialogInterface) msg.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
            }
            // Returning true marks the message handled, so the Handler does not pass it on to
            // handleMessage.
            return true;
        });
    }

    /** Shows an indicator only where the content can still scroll that way. */
    public static void updateScrollIndicators(View content, View up, View down) {
        // canScrollVertically(-1) is true when content can still move up, i.e. is not at its top;
        // at the top with more text below, only the lower indicator shows. INVISIBLE keeps the
        // 2-pixel space, so the layout does not jump.
        up.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        down.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }

    public final LinearLayout layout() {
        Context context = dialog.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.title != null) {
            TextView title = new TextView(context);
            title.setText(params.title);
            title.setTextSize(20);
            title.setPadding(32, 32, 32, 16);
            root.addView(title);
        }
        // Both indicators are made first; the upper one goes in before the content and the lower
        // one after the custom view, so together they bracket message, list and view.
        View up = indicator(context);
        View down = indicator(context);
        root.addView(up);
        if (params.message != null) {
            scrollView = new ScrollView(context);
            TextView message = new TextView(context);
            message.setText(params.message);
            message.setPadding(32, 16, 32, 16);
            scrollView.addView(message);
            // Height 0 with weight 1 gives the message whatever space is left; if message, items
            // and view are all set, they share it equally.
            root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            // The indicators are first set by a DeferredRunnable posted on the scroll view, so it
            // runs after the current pass instead of during layout.
            scrollView.post(new DeferredRunnable(this, up, down, 0));
        }
        if (params.items != null) {
            listView = new ListView(context);
            // Single-choice rows show a radio button; otherwise rows are plain text.
            listView.setAdapter(new ArrayAdapter<>(context, params.singleChoice
                    ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, params.items));
            listView.setChoiceMode(params.singleChoice ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
            listView.setOnItemClickListener(new ItemClickListener(params, 0, this));
            // While the list scrolls, its listener gets the same two indicators.
            listView.setOnScrollListener(new ScrollListener(up, down));
            root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            listView.post(new DeferredRunnable(this, up, down, 1));
        }
        if (params.view != null) {
            root.addView(params.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        root.addView(down);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.END);
        // Added neutral, negative, positive and packed to the end, so positive ends up rightmost.
        neutralButton = button(buttons, params.neutralText);
        negativeButton = button(buttons, params.negativeText);
        positiveButton = button(buttons, params.positiveText);
        // A button with text but no listener gets a null message.
        neutralMessage = message(DialogInterface.BUTTON_NEUTRAL, params.neutralListener);
        negativeMessage = message(DialogInterface.BUTTON_NEGATIVE, params.negativeListener);
        positiveMessage = message(DialogInterface.BUTTON_POSITIVE, params.positiveListener);
        root.addView(buttons);
        return root;
    }

    private View indicator(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.GRAY);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    private Button button(LinearLayout buttons, CharSequence text) {
        Button button = new Button(dialog.getContext());
        button.setText(text);
        // GONE, not INVISIBLE, so a button with no text takes no space.
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        // Every button gets its own ButtonClickListener of kind 0 on this controller.
        button.setOnClickListener(new ButtonClickListener(0, this));
        buttons.addView(button);
        return button;
    }

    private Message message(int which, DialogInterface.OnClickListener listener) {
        // obtainMessage(what, obj) takes a message from the pool, with what as the button id and
        // obj as the listener, which is the shape the handler expects.
        return listener == null ? null : handler.obtainMessage(which, listener);
    }
}
