// Stand-in for ViewModelProvider.Factory (obfuscated T_2): create(modelClass).
package androidx.lifecycle;

public interface T_2 {
    ViewModel create(Class<?> modelClass);
}
