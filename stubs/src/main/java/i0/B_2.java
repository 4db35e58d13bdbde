// Stand-in for NavDestination (obfuscated i0.B_2): a graph entry, its id and its fragment class.
package i0;

public final class B_2 {
    public final int id;
    public final String className;

    public B_2(int id, String className) {
        this.id = id;
        this.className = className;
    }
}
