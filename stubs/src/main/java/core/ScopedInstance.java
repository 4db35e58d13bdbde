// Stand-in for a component-runtime scoped instance of a component.
package core;

public class ScopedInstance {
    public ScopedInstance(Component component) {
    }
}
