// Stand-in for pdfium's engine (PdfiumCore of pdfium-android), which renders PDF pages in native
// code that does not load on the JVM: a test registers this shadow in its @Config. A document opens
// only from a file in PDF form (else the IOException pdfium gives); its pages are the page objects
// the file holds, each as large as its MediaBox; a page renders as a blank white sheet of the asked
// size (the stand-in draws no content).
package stubs.backend;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class PdfEngine {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b(?!s)[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private PdfEngine() {
    }

    @Implements(PdfiumCore.class)
    public static class ShadowPdfiumCore {
        /** Each open document's pages, as {width, height} in points. */
        private static final Map<PdfDocument, List<int[]>> OPEN = new WeakHashMap<>();

        @Implementation
        protected PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) bytes.write(chunk, 0, n);
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
            List<int[]> pages = new ArrayList<>();
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages.add(new int[]{Math.round(Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1))),
                        Math.round(Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2)))});
            }
            try {
                java.lang.reflect.Constructor<PdfDocument> make = PdfDocument.class.getDeclaredConstructor();
                make.setAccessible(true);
                PdfDocument doc = make.newInstance();
                synchronized (OPEN) {
                    OPEN.put(doc, pages);
                }
                return doc;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static int[] page(PdfDocument doc, int index) {
            synchronized (OPEN) {
                return OPEN.get(doc).get(index);
            }
        }

        @Implementation
        protected int getPageCount(PdfDocument doc) {
            synchronized (OPEN) {
                return OPEN.get(doc).size();
            }
        }

        @Implementation
        protected long openPage(PdfDocument doc, int index) {
            page(doc, index);
            return index + 1;
        }

        @Implementation
        protected int getPageWidthPoint(PdfDocument doc, int index) {
            return page(doc, index)[0];
        }

        @Implementation
        protected int getPageHeightPoint(PdfDocument doc, int index) {
            return page(doc, index)[1];
        }

        @Implementation
        protected void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int index, int startX, int startY, int width, int height) {
            page(doc, index);
            bitmap.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void closeDocument(PdfDocument doc) {
            synchronized (OPEN) {
                OPEN.remove(doc);
            }
        }
    }
}
