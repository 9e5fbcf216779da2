package stream;

import java.io.OutputStream;

/** An output stream that discards its data and only counts the bytes written to it. */
final class CountingOutputStream extends OutputStream {

    private long bytesWritten = 0;

    long getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public void write(int b) {
        bytesWritten++;
    }

    @Override
    public void write(byte[] bytes) {
        // Counts the whole array length; a null array throws NullPointerException.
        bytesWritten += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        // The final sum check catches int overflow, e.g. off 1 plus len Integer.MAX_VALUE wraps
        // negative and slips past the other checks.
        if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        bytesWritten += len;
    }
}
