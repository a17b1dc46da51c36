// Stand-in for com.tbu.lib.preview.PreviewView (the maker's unpublished file-preview module): shows a
// file inside the app: text files as text (their first 64 KB), PDF files as their first page, images
// as a picture. A file it cannot show is reported to the fail callback, on which the app's preview
// screens show the file's icon and details instead. The app sets the callback under two names:
// FailParseFileCallback.onFailParseFile() and the library's obfuscated kmpiavlsn.brteqbvgw().
package com.tbu.lib.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PreviewView extends FrameLayout {

    public interface FailParseFileCallback {
        void onFailParseFile();
    }

    /** The same callback under the library's obfuscated name. */
    public interface kmpiavlsn {
        void brteqbvgw();
    }

    private static final int MAX_TEXT_BYTES = 64 * 1024;
    private static final int MAX_BITMAP_SIDE = 2048;
    private static final List<String> TEXT_TYPES = Arrays.asList(
            "txt", "log", "json", "xml", "csv", "md", "ini", "conf", "cfg", "properties", "html", "htm");

    private Runnable failCallback;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFailParseFileCallback(FailParseFileCallback callback) {
        failCallback = callback == null ? null : callback::onFailParseFile;
    }

    public void setFailParseFileCallback(kmpiavlsn callback) {
        failCallback = callback == null ? null : callback::brteqbvgw;
    }

    public void setFilePath(String path) {
        removeAllViews();
        boolean shown;
        try {
            File file = new File(path);
            String name = file.getName();
            String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (!file.isFile() || !file.canRead()) {
                shown = false;
            } else if (TEXT_TYPES.contains(ext)) {
                shown = showText(file);
            } else if ("pdf".equals(ext)) {
                shown = showPdf(file);
            } else {
                shown = showImage(file);
            }
        } catch (Exception | OutOfMemoryError e) {
            removeAllViews();
            shown = false;
        }
        if (!shown && failCallback != null) {
            failCallback.run();
        }
    }

    private boolean showText(File file) throws Exception {
        byte[] buffer = new byte[(int) Math.min(file.length(), MAX_TEXT_BYTES)];
        int read = 0;
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while (read < buffer.length && (n = in.read(buffer, read, buffer.length - read)) > 0) {
                read += n;
            }
        }
        TextView text = new TextView(getContext());
        text.setTextColor(Color.DKGRAY);
        text.setText(new String(buffer, 0, read, StandardCharsets.UTF_8));
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(text);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }

    private boolean showPdf(File file) throws Exception {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() == 0) {
                return false;
            }
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                float scale = Math.min(1f, (float) MAX_BITMAP_SIDE / Math.max(page.getWidth(), page.getHeight()));
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                        Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                showBitmap(bitmap);
                return true;
            }
        }
    }

    private boolean showImage(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_BITMAP_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        showBitmap(bitmap);
        return true;
    }

    private void showBitmap(Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
