// Stand-in for emoji2's background metadata load (obfuscated C3.m_2): there is no emoji font to load here.
package C3;

import java.util.concurrent.ThreadPoolExecutor;

public class m_2 implements Runnable {
    public final Object loader;
    public final Object callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public m_2(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
