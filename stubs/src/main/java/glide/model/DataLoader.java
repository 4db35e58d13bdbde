// Stand-in for Glide's ModelLoader (renamed glide.model.DataLoader): see loader.Loader.
package glide.model;

public interface DataLoader extends loader.Loader {
}
