// Stand-in for the component-runtime Provider interface.
package core;

public interface InstanceProvider {
    Object get();
}
