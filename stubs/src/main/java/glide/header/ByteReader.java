// Stand-in for Glide's DefaultImageHeaderParser.Reader (renamed glide.header.ByteReader).
package glide.header;

import java.io.IOException;

public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long byteCount) throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;
}
