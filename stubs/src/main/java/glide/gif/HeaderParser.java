// Stand-in for Glide's GifHeaderParser: only the two fields cleared before pooling.
package glide.gif;

import java.nio.ByteBuffer;

public class HeaderParser {
    public ByteBuffer data;
    public Object header;
}
