// Stand-in for Glide's Encoder (renamed encoder.DataEncoder): see encoding.Encoder.
package encoder;

public interface DataEncoder extends encoding.Encoder {
}
