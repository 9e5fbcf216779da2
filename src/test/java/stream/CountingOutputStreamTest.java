/*
 * Checks that CountingOutputStream adds bytes from single-byte, whole-array and offset-length
 * writes.
 */
package stream;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** L1: bytes are counted across the three write forms. */
@RunWith(RobolectricTestRunner.class)
public class CountingOutputStreamTest {
    @Test
    public void countsEveryWriteForm() {
        CountingOutputStream out = new CountingOutputStream();
        out.write(7);
        out.write(new byte[5]);
        // Only the length is counted, not the array size: 1 + 5 + 6 = 12.
        out.write(new byte[10], 2, 6);
        assertEquals(12, out.getBytesWritten());
    }
}
