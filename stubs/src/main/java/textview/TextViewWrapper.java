// Stand-in for emoji2 EmojiTextViewHelper (textview.TextViewWrapper): only the members the app calls.
package textview;

import android.widget.TextView;

public class TextViewWrapper {
    /**
     * Keeps no reference to the TextView, unlike EmojiTextViewHelper.
     */
    public TextViewWrapper(TextView textView) {
    }
}
