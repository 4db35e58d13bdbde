// Stand-in for the billing library's one-element immutable list (obfuscated B2.l_2).
package B2;

import java.util.AbstractList;
import java.util.List;

public final class l_2 extends AbstractList {
    private final Object item;

    public l_2(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        return List.of(item).get(index);
    }

    @Override
    public int size() {
        return 1;
    }
}
