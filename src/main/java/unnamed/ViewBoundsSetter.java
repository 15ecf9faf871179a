/*
 * Lays the view out at the rectangle's left, top, right and bottom edges.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class ViewBoundsSetter {
    public static void setBounds(View view, Rect bounds) {
        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
