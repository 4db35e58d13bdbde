// Stand-in for a library callback wrapper: a tag and the object it calls back.
package callbacks;

public class TaggedCallback {
    public final int tag;
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
