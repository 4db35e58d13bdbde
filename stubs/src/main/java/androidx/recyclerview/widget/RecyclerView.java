// Stand-in for androidx RecyclerView: a scrolling list or grid holding one holder per adapter position (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import q0.F_2;
import q0.V_2;
import q0.y_2;

public class RecyclerView extends ScrollView {
    private final LinearLayout list;
    private final ArrayList<V_2> holders = new ArrayList<>();
    private y_2 adapter;
    private F_2 layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(F_2 manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        boolean horizontal = manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).orientation == 0;
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        populate();
    }

    public F_2 getLayoutManager() {
        return layoutManager;
    }

    // Every item is rebuilt on change anyway, so the hint changes nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(y_2 adapter) {
        this.adapter = adapter;
        adapter.observer = this::populate;
        populate();
    }

    // Adapter position of the holder, -1 when it is not shown here.
    public int G(V_2 holder) {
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
        for (int i = 0; i < adapter.a(); i++) {
            V_2 holder = adapter.f(list, 0);
            holder.r = this;
            holders.add(holder);
            adapter.e(holder, i);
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
            layoutManager.n = w;
            layoutManager.o = h;
        }
    }
}
