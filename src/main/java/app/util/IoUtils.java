/*
 * Stream helpers for closing without surfacing IOException and for copying one stream into another
 * in 1024-byte chunks.
 */
package app.util;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class IoUtils {

    /**
     * Null is ignored, and only IOException is swallowed; other exceptions from close still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignore) {
            }
        }
    }

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static long copy(InputStream inputStream, OutputStream outputStream,
                            boolean closeInputStreamAndOutputStreamWhenFinished) throws IOException {
        long count = 0;
        try {
            byte[] buffer = new byte[1024];
            int n;
            // read returns -1 at end of stream; a zero-length read adds nothing, and the loop
            // continues.
            while ((n = inputStream.read(buffer, 0, buffer.length)) != -1) {
                count += n;
                outputStream.write(buffer, 0, n);
            }
        } finally {
            // The finally block closes both streams even when read or write throws; with false,
            // the caller stays responsible for closing them.
            if (closeInputStreamAndOutputStreamWhenFinished) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
        return count;
    }
}
