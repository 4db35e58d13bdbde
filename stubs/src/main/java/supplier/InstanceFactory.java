// Stand-in for the component-runtime Factory interface.
package supplier;

public interface InstanceFactory {
    Object create();
}
