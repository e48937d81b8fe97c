/*
 * Positions a CoordinatorLayout child in two steps on each layout pass. First layoutChild places
 * it, then a ViewOffsetHelper created on the first pass records the view's laid-out top and left
 * in w and x. The view is then shifted by the difference between its current position and those
 * recorded values.
 */
package app.behavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends Behavior {
    /**
     * Bound to the view of the first layout pass and reused on every later pass.
     */
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        // Returning true tells the CoordinatorLayout that the child is laid out, so the child must
        // be placed here before its position is recorded.
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        // Remember the laid-out position of the view
        ViewOffsetHelper helper = this.offsetHelper;
        View helperView = helper.v;
        helper.w = helperView.getTop();
        helper.x = helperView.getLeft();
        // Move the view back to the remembered position
        ViewOffsetHelper currentHelper = this.offsetHelper;
        View targetView = currentHelper.v;
        int top = targetView.getTop();
        int layoutTop = currentHelper.w;
        int topDelta = top - layoutTop;
        int offset = 0 - topDelta;
        targetView.offsetTopAndBottom(offset);
        targetView.offsetLeftAndRight(0 - (targetView.getLeft() - currentHelper.x));
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
