// Stand-in for Glide's ModelLoader (renamed model.ResourceLoader): see loader.Loader.
package model;

public interface ResourceLoader extends loader.Loader {
}
