/*
 * Closeable source with one read method, taking an a_2 sink and a byte count.
 */
package filehandle;

import filehandle.a_2;

import java.io.Closeable;
import java.io.IOException;

public interface ReadableSource extends Closeable {
    long read(a_2 sink, long byteCount) throws IOException;
}
