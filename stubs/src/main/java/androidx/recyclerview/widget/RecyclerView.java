// Stand-in for androidx RecyclerView: a scrolling list or grid holding one holder per adapter position (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * This extends ScrollView, so it scrolls only vertically; unlike androidx, a horizontal
 * LinearLayoutManager lays the items in a row that does not scroll sideways.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout list;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
        // There is no check that the manager already serves another RecyclerView; androidx throws
        // IllegalArgumentException then.
        manager.recyclerView = this;
        boolean horizontal = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).orientation == 0;
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        populate();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    // Every item is rebuilt on change anyway, so the hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // One observer only: a second RecyclerView given this adapter replaces the first, while
        // androidx keeps a list of observers.
        adapter.observer = this::populate;
        populate();
    }

    // Adapter position of the holder, -1 when it is not shown here.
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holders.indexOf(holder);
    }

    private void populate() {
        list.removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int columns = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is always 0 here; androidx passes getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            holder.mOwnerRecyclerView = this;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            if (columns == 1) {
                list.addView(holder.itemView);
                continue;
            }
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                list.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            // Each cell takes an equal share of the row's width.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            row.addView(holder.itemView);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutManager != null) {
            layoutManager.mWidth = w;
            layoutManager.mHeight = h;
        }
    }

    public static abstract class Adapter {
        // Set by the view that shows this adapter; notifyDataSetChanged() makes it rebuild its items.
        public Runnable observer;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;
        // The RecyclerView showing this holder, set when it is added.
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class LayoutManager {
        // The RecyclerView using this manager, set by RecyclerView.setLayoutManager.
        public RecyclerView recyclerView;
        // Width and height of the RecyclerView.
        public int mWidth;
        public int mHeight;

        public int getPaddingBottom() {
            return recyclerView.getPaddingBottom();
        }

        public int getPaddingLeft() {
            return recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView.getPaddingTop();
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public static abstract class ItemDecoration {
        // Draws over the list's items; nothing by default.
        public void onDrawOver(Canvas canvas, RecyclerView parent) {
        }
    }

    public abstract static class SmoothScroller {

        // where and how the scroll goes once the target view is found
        public static class Action {
            public int mDx;
            public int mDy;
            public int mDuration;
            public Interpolator mInterpolator;
            public boolean mChanged;
        }
    }
}
