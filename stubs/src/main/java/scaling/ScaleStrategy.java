// Stand-in for Glide's DownsampleStrategy: FIT_CENTER only.
package scaling;

public final class ScaleStrategy {
    public static final ScaleStrategy fitMode = new ScaleStrategy();

    // Largest power-of-two sample size that still leaves the image at least as big as its fitted size.
    public int sampleSize(int sourceWidth, int sourceHeight, int width, int height) {
        int size = 1;
        while (size * 2 <= Math.max(sourceWidth / width, sourceHeight / height)) {
            size *= 2;
        }
        return size;
    }
}
