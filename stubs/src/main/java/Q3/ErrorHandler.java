// Stand-in for a tagged value consumer interface (package Q3).
package Q3;

public interface ErrorHandler {
    void accept(Object value);

    String getTag();
}
