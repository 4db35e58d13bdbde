// Stand-in for androidx ViewModelProvider: only its Factory.
package androidx.lifecycle;

public class ViewModelProvider {

    public interface Factory {
        ViewModel create(Class<?> modelClass);
    }
}
