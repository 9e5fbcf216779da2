/*
 * Stand-in for the host's missing native side of android.graphics.pdf.PdfDocument (test side only).
 * Robolectric has no native PDF writer, so the real class reports "document is closed!" on the
 * first startPage. This shadow keeps each page's canvas as a Bitmap (draw with graphicsMode NATIVE
 * to get real pixels) and, on writeTo, writes a real minimal PDF: one page per finished page, each
 * page showing its bitmap as a JPEG image (DCTDecode) that fills the page. Register it with
 * @Config(shadows = ShadowPdfDocument.class) in the tests that export a PDF.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument real;
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private Bitmap current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (current != null) throw new IllegalStateException("Previous page not finished!");
        current = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (current == null) throw new IllegalStateException("invalid page");
        pages.add(page.getInfo());
        bitmaps.add(current);
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(pages);
    }

    @Implementation
    protected void close() {
        closed = true;
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(real, "mCloseGuard"), "close");
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        Pdf pdf = new Pdf();
        int n = bitmaps.size();
        // objects: 1 catalog, 2 page tree, then per page: page, image, contents
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
        pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
        pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = bitmaps.get(i);
            int w = pages.get(i).getPageWidth();
            int h = pages.get(i).getPageHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            int page = 3 + 3 * i;
            pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >>");
            pdf.stream("<< /Type /XObject /Subtype /Image /Width " + bitmap.getWidth() + " /Height " + bitmap.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode", jpeg.toByteArray());
            pdf.stream("<<", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
        }
        out.write(pdf.finish());
    }

    /** Collects numbered objects and writes the cross-reference table and trailer at the end. */
    private static final class Pdf {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final List<Integer> offsets = new ArrayList<>();

        Pdf() {
            ascii("%PDF-1.4\n");
        }

        void object(String body) {
            offsets.add(bytes.size());
            ascii(offsets.size() + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(String dictionaryStart, byte[] data) {
            offsets.add(bytes.size());
            ascii(offsets.size() + " 0 obj\n" + dictionaryStart + " /Length " + data.length + " >>\nstream\n");
            bytes.write(data, 0, data.length);
            ascii("\nendstream\nendobj\n");
        }

        byte[] finish() {
            int xref = bytes.size();
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
            ascii(table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            return bytes.toByteArray();
        }

        private void ascii(String s) {
            byte[] b = s.getBytes(StandardCharsets.US_ASCII);
            bytes.write(b, 0, b.length);
        }
    }
}
