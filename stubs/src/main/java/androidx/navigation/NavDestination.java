// Stand-in for NavDestination: a graph entry, its id and its fragment class.
package androidx.navigation;

public final class NavDestination {
    public final int id;
    public final String className;

    public NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }
}
