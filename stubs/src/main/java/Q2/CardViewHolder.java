// Stand-in for CardView's CardViewDelegate (obfuscated Q2.CardViewHolder): only the members the app calls.
package Q2;

import android.graphics.drawable.Drawable;
import android.view.View;

public class CardViewHolder {
    public final View cardView;

    public CardViewHolder(View cardView) {
        this.cardView = cardView;
    }

    public Drawable getBackground() {
        return cardView.getBackground();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        cardView.setPadding(left, top, right, bottom);
    }
}
