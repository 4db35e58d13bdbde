// Stand-in for CardSliderViewPager: a horizontal scroller showing each adapter page at the full width.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class CardSliderViewPager extends HorizontalScrollView {
    private final LinearLayout pages;

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        addView(pages);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pages.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every page is created and bound up front with view type 0, while the library's pager
            // recycles pages and snaps between them.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(pages, 0);
            adapter.onBindViewHolder(holder, i);
            pages.addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
