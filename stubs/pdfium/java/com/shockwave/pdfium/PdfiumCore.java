// Stand-in for PdfiumCore (com.github.mhiew:pdfium-android), whose native renderer cannot load here: it reads the
// PDF itself, counts its pages by their /Type /Page objects, and draws each page as a blank white sheet.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

public class PdfiumCore {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private static final class Doc extends PdfDocument {
        final int pages;

        Doc(int pages) {
            this.pages = pages;
        }
    }

    public PdfiumCore(Context context) {
    }

    /** Reads the file, leaving the viewer's descriptor open; a file without page objects is refused. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        String text = new String(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), ISO_8859_1);
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages == 0) throw new IOException("file not in PDF format or corrupted");
        return new Doc(pages);
    }

    public int getPageCount(PdfDocument doc) {
        return ((Doc) doc).pages;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /** US Letter at 72 dpi for every page. */
    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(612, 792);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
                                 int drawSizeY, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public void closeDocument(PdfDocument doc) {
    }
}
