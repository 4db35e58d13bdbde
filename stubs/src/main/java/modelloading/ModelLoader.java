// Stand-in for Glide's ModelLoader (renamed modelloading.ModelLoader): see loader.Loader.
package modelloading;

public interface ModelLoader extends loader.Loader {
}
