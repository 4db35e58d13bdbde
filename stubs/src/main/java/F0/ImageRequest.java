// Stand-in for an image request handed to ImageCallback (package F0).
package F0;

public class ImageRequest {
}
