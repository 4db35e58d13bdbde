// Stand-in for RecyclerView.Adapter under readable names (widgets.ItemAdapter): delegates q0.y_2's a/f/e.
package widgets;

import android.view.ViewGroup;

import q0.V_2;
import q0.y_2;

public abstract class ItemAdapter extends y_2 {
    public abstract int getCount();

    public abstract ItemHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindHolder(ItemHolder holder, int position);

    @Override
    public final int a() {
        return getCount();
    }

    @Override
    public final V_2 f(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public final void e(V_2 holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }
}
