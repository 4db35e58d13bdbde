/*
 * Bundles several unrelated callbacks behind one stored context, with behaviour picked by the mode
 * fixed at construction. It acts as a Glide model loader factory whose result depends on mode, as
 * an error listener that shows a not-reachable toast, as a callback that runs a task on a single
 * background thread, and as a builder that wires a component graph from the context. The context
 * must be set before buildComponent or getQueue; the no-argument constructor leaves it null.
 */
package app.channellist;

import L1.O_2;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import Q1.J;
import Q1.e0_2;
import tracking.PurchaseTracker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DrawableLoader implements request.ErrorListener, I0.s_2, ModelLoaderFactory, androidx.emoji2.text.i_2 {
    /**
     * Null after the no-argument constructor; buildComponent rejects that state with an
     * IllegalStateException.
     */
    public Context context;

    @Override
    public void n(Object obj) {
    }

    @Override
    public Object i(Resources resources, int i, Resources.Theme theme) {
        Context context = this.context;
        return com.bumptech.glide.d.i(context, context, i, theme);
    }

    @Override
    public Class b() {
        return Drawable.class;
    }

    /**
     * Mode 5 keeps the application context, so no activity is held; any other mode first passes
     * the given context to app.main.A_2.h and then keeps it as given.
     */
    public DrawableLoader(Context context, int i) {
        this.mode = i;
        switch (i) {
            case 5:
                this.context = context.getApplicationContext();
                return;
            default:
                app.main.A_2.h(context);
                this.context = context;
                return;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.mode) {
            case 1:
                return new I0.b_2(this.context, this);
            case 2:
                ModelLoader loader = factory.build(Integer.class, InputStream.class);
                return new I0.b_2(this.context, loader);
            default:
                return new I0.n_2(this.context, 2);
        }
    }

    @Override
    public void onErrorResponse(request.RequestError error) {
        Toast.makeText(this.context, "Device Not Reachable..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(PurchaseTracker purchaseTracker) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // No core threads, at most one worker and an unbounded queue: submitted tasks run one at a
        // time, and the worker exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new C3.m_2(this, purchaseTracker, threadPoolExecutor, 2));
    }

    public j1.j_2 buildComponent() {
        Context context = this.context;
        if (context == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(Context.class.getCanonicalName());
            sb.append(" must be set");
            throw new IllegalStateException(sb.toString());
        }
        // Each field is assigned before a later step reads it (b before d, d before e, and a, c
        // and e before f), so reordering these lines would pass nulls into the graph.
        j1.j_2 component = new j1.j_2();
        component.a = l1.a_2.a(j1.m_2.a);
        O_2 contextProvider = new O_2(context);
        component.b = contextProvider;
        k1.e_2 contextFactory = new k1.e_2(contextProvider, 0);
        component.c = l1.a_2.a(new Q2.i_2(26, contextProvider, contextFactory, false));
        component.d = new k1.e_2(component.b, 1);
        Q3.a_2 cachedProvider = l1.a_2.a(new com.google.android.gms.common.api.internal.k_2(component.b));
        k1.e_2 boundFactory = component.d;
        component.e = l1.a_2.a(new j1.r_2(boundFactory, cachedProvider));
        e0.c_2 config = new e0.c_2(9);
        O_2 sharedContext = component.b;
        o1.c_2 scheduler = new o1.c_2(sharedContext, component.e, config);
        j1.r_2 runnerFactory = new j1.r_2(component.a, component.c, scheduler, component.e, component.e);
        y1.k_2 staticFactory = s1.a_2.a;
        M2.d staticDelegate = s1.a_2.b;
        L1.u_2 uploadConfig = new L1.u_2();
        uploadConfig.a = sharedContext;
        uploadConfig.b = component.c;
        uploadConfig.c = component.e;
        uploadConfig.d = scheduler;
        uploadConfig.e = component.a;
        uploadConfig.f = component.e;
        uploadConfig.g = staticFactory;
        uploadConfig.h = staticDelegate;
        uploadConfig.i = component.e;
        o1.c_2 initializer = new o1.c_2(component.a, component.e, scheduler, component.e);
        component.f = l1.a_2.a(new j1.r_2(runnerFactory, uploadConfig, initializer));
        return component;
    }

    /**
     * The boolean argument is ignored; the context is stored as given, without the mode 5 check or
     * the A_2.h call.
     */
    public DrawableLoader(Context context, int i, boolean z) {
        this.mode = i;
        this.context = context;
    }

    public DrawableLoader() {
        this.mode = 6;
    }

    public J getQueue() {
        J queue = e0_2.r(this.context, null, null).i;
        e0_2.k(queue);
        return queue;
    }

    public final int mode;
}
