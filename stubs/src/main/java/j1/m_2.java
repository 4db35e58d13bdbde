// Stand-in for the transport runtime's executor provider (obfuscated j1.m_2).
package j1;

public class m_2 implements Q3.a_2 {
    public static final m_2 a = new m_2();
}
