// Stand-in for emoji2's background metadata load (obfuscated C3.m_2): there is no emoji font to load here.
package C3;

import java.util.concurrent.ThreadPoolExecutor;

public class m_2 implements Runnable {
    public m_2(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
