// Stand-in for a counter value object (package s1).
package s1;

public class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }
}
