// Stand-in for Glide's EncoderRegistry.Entry: an encoder and the data class it accepts.
package registry;

import encoding.Encoder;

/**
 * Has no handles() check, unlike Glide's Entry.
 */
public class EncoderEntry {
    public final Class dataClass;
    public final Encoder encoder;

    public EncoderEntry(Class dataClass, Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
