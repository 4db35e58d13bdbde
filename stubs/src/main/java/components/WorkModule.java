// Stand-in for the transport-runtime scheduler/work module.
package components;

public class WorkModule {
}
