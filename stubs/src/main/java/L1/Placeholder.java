// Stand-in for the default object ObjectFactory hands out (package L1).
package L1;

public class Placeholder {
}
