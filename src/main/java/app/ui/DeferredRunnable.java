/*
 * Captures the owner and two indicator views so the indicator update can run later. It reads the
 * owner's scrollView or listView only when run, not at construction.
 */
package app.ui;

import android.view.View;

/** Updates the dialog's scroll indicators for its scroll view (kind 0) or its list view. */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final DialogController owner;
    public final View first;
    public final View second;

    public DeferredRunnable(DialogController owner, View first, View second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every kind other than 0 uses the list view.
        if (kind == 0) {
            DialogController.updateScrollIndicators(owner.scrollView, first, second);
        } else {
            DialogController.updateScrollIndicators(owner.listView, first, second);
        }
    }
}
