// Stand-in for javax.inject.Provider (obfuscated Q3.a_2): the app uses only the type; nothing asks for a value.
package Q3;

public interface a_2 {
}
