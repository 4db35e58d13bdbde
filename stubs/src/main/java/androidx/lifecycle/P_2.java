// Stand-in for androidx ViewModel (obfuscated P_2).
package androidx.lifecycle;

public abstract class P_2 {
}
