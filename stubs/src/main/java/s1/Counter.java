// Stand-in for a counter value object (package s1).
package s1;

public class Counter {
    public Counter(int count) {
    }
}
