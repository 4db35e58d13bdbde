// Stand-in for a component-runtime provider holding the application.
package provider;

import android.app.Application;

public class ApplicationHolder implements ValueProvider {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return application;
    }
}
