// Stand-in for the transport-runtime factory's module set.
package modules;

public class ModuleBundle {
    public Object first, second, third, fourth, store, work, shared;
}
