/*
 * Stand-in for the old data-binding adapters library's TextViewBindingAdapter
 * (android.databinding.adapters, not served by any registry): the text setter that bindings call.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Leaves the view alone when it already shows this text, so a rebind keeps the cursor and
     * spans.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
