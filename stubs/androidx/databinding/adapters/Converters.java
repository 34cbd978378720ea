// Stand-in for the AndroidX data-binding runtime adapters (not served here): the colour int to
// Drawable conversion used where a colour is bound to a background.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
