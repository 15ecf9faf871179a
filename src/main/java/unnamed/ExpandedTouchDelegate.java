/*
 * Forwards touches that begin inside an enlarged area to one target view. A down inside the hit
 * area sets isPressed, and that flag decides whether the gesture's later move, up and cancel
 * events are sent on. Events are shifted into the view's coordinates before dispatch. The slop
 * area, which is the hit area grown by the touch slop, lets a finger drift before it counts as
 * outside.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final View delegateView;
    public final Rect hitRect;
    public final Rect slopRect;
    public final Rect delegateRect;
    public final int touchSlop;
    public boolean isPressed;

    /**
     * A touch must start in touchArea to be forwarded. viewBounds is the view's bounds, used to
     * translate event coordinates.
     */
    public ExpandedTouchDelegate(Rect touchArea, Rect viewBounds, View view) {
        super(touchArea, view);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.hitRect = new Rect();
        this.slopRect = new Rect();
        this.delegateRect = new Rect();
        this.hitRect.set(touchArea);
        this.slopRect.set(touchArea);
        // Negative insets grow the rect: slop 8 turns (0,0,40,40) into (-8,-8,48,48).
        this.slopRect.inset(-this.touchSlop, -this.touchSlop);
        this.delegateRect.set(viewBounds);
        this.delegateView = view;
    }

    @Override // android.view.TouchDelegate
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean withinSlop;
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean sendToDelegate = true;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.hitRect.contains(x, y)) {
                    this.isPressed = true;
                    withinSlop = true;
                    break;
                } else {
                    // A down outside ends any earlier press, so the rest of this gesture is not
                    // forwarded.
                    this.isPressed = false;
                    withinSlop = true;
                    sendToDelegate = false;
                    break;
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                sendToDelegate = this.isPressed;
                // Leaving the slop area still forwards the event, but with translated rather than
                // centred coordinates, so the view sees a point outside itself.
                if (sendToDelegate && !this.slopRect.contains(x, y)) {
                    withinSlop = false;
                    break;
                }
                withinSlop = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel is forwarded only during a press and always ends it.
                sendToDelegate = this.isPressed;
                this.isPressed = false;
                withinSlop = true;
                break;
            // Other actions, such as extra pointers going down or up, are never forwarded.
            default:
                withinSlop = true;
                sendToDelegate = false;
                break;
        }
        if (sendToDelegate) {
            Rect rect = this.delegateRect;
            View view = this.delegateView;
            // Inside the slop area but outside the view: report the touch at the view's centre.
            if (withinSlop && !rect.contains(x, y)) {
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            } else {
                // Example: bounds with left 100 and top 50 and a touch at (130,70) give (30,20) in
                // the view.
                motionEvent.setLocation(x - rect.left, y - rect.top);
            }
            return view.dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
