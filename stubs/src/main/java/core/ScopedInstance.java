// Stand-in for a component-runtime scoped instance of a component.
package core;

public class ScopedInstance {
    public final Component component;

    public ScopedInstance(Component component) {
        this.component = component;
    }
}
