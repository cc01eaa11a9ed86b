/*
 * Refreshes the two indicator views on every onScroll call, passing the scrolling list itself to
 * DialogController.updateScrollIndicators. Scroll state changes do nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AbsListView;

/** Updates the dialog's scroll indicators while its list scrolls. */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final View first;
    public final View second;

    public ScrollListener(View first, View second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        DialogController.updateScrollIndicators(view, first, second);
    }
}
