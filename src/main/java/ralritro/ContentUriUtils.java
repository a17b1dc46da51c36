package ralritro;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.miletix.guard.StringFog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContentUriUtils {
    @TargetApi(19)
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringFog.decode(""));
                final String type = split[0];
                String expectedType = StringFog.decode("");

                if (expectedType.equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringFog.decode("") + split[1];
                }
            }
            else if (isIdDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringFog.decode("")), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringFog.decode(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringFog.decode("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringFog.decode("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringFog.decode("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringFog.decode("");
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (contentScheme.equalsIgnoreCase(uri.getScheme())) {
            if (isLastSegmentUri(uri)) {
                return uri.getLastPathSegment();
            }

            return getDataColumn(context, uri, null, null);
        } else if (fileScheme.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        String AUTHORITY = StringFog.decode("");

        return AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isIdDocument(Uri uri) {
        String AUTHORITY = StringFog.decode("");

        return AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        String AUTHORITY = StringFog.decode("");

        return AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Get the value of the queried column for this Uri. If the query fails,
     * the content is copied to external storage instead.
     *
     * @param context The context.
     * @param uri The Uri to query.
     * @param selection (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the queried column, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        final String column = StringFog.decode("");
        final String[] projection = {
                column
        };

        try  {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);

                return cursor.getString(column_index);
            }
        } catch (Exception ignored) {
            copyToExternalStorage(context, uri);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    public static boolean isLastSegmentUri(Uri uri) {
        String AUTHORITY = StringFog.decode("");

        return AUTHORITY.equals(uri.getAuthority());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static File getFile(Context context, Uri uri) {
        if (null == uri) return null;

        String data = getRealPathFromUri(context, uri);

        if (!TextUtils.isEmpty(data)) {
            return new File(data);
        }

        return null;
    }

    /**
     * 将 uri 指向的内容复制到 outFile
     *
     * @param context 上下文
     * @param uri     文件路径
     */
    public static void copyUriToFile(Context context, Uri uri, File outFile) {
        try {
            ContentResolver resolver = context.getContentResolver();
            InputStream is = resolver.openInputStream(uri);
            if (is == null) {
                return;
            }

            OutputStream os = new FileOutputStream(outFile);
            copyStream(is, os);

            is.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }

        String path = uri.getPath();
        int lastSeparator = path.lastIndexOf('/');
        String result = null;
        if (lastSeparator != -1) {
            result = path.substring(lastSeparator + 1);
        }

        return result;
    }

    public static Bitmap decodeSampledRegion(Context context, Uri imageUri, Rect rect, int dstWidth, int dstHeight, int rotation) {
        InputStream input = null;
        Bitmap bitmap = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            input = resolver.openInputStream(imageUri);

            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(input, false);

            int w = decoder.getWidth();
            int h = decoder.getHeight();
            Rect frame = rect;
            if (rotation != 0) {
                Matrix m = new Matrix();
                m.setRotate(-rotation);
                RectF rf = new RectF();
                m.mapRect(rf, new RectF(rect));

                float dx = rf.left < 0 ? w : 0;
                float dy = rf.top < 0 ? h : 0;
                rf.offset(dx, dy);
                frame = new Rect((int) rf.left, (int) rf.top, (int) rf.right, (int) rf.bottom);
            }

            try {
                int diag = getScreenDiagonal(context);
                int sampleSize = 1;
                while (frame.width() / sampleSize > diag || frame.height() / sampleSize > diag) {
                    sampleSize <<= 1;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;

                bitmap = decoder.decodeRegion(frame, options);

                android.graphics.Matrix matrix = new android.graphics.Matrix();
                boolean needTransform = false;
                if (rotation != 0) {
                    matrix.postRotate(rotation);
                    needTransform = true;
                }

                if (dstWidth > 0 && dstHeight > 0) {
                    RotatedBitmap rb = new RotatedBitmap(bitmap, rotation);
                    float sx = dstWidth / (float) rb.getHeight();
                    float sy = dstHeight / (float) rb.getWidth();
                    matrix.postScale(sx, sy);

                    needTransform = true;
                }

                if (needTransform) {
                    bitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } catch (IllegalArgumentException e) {

            }
        } catch (IOException e) {

        } catch (OutOfMemoryError e) {

        } finally {
            closeQuietly(input);
        }

        return bitmap;
    }

    public static int calculateInSampleSize(Context context, Uri uri) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            inputStream = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            closeQuietly(inputStream);
        }

        final int width = options.outWidth;
        final int height = options.outHeight;

        int maxSize = getScreenDiagonal(context);

        int sampleSize = 1;

        while (height / sampleSize > maxSize || width / sampleSize > maxSize) {
            sampleSize = sampleSize << 1;
        }

        return sampleSize;
    }

    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        int BUFFER_SIZE = 1024 * 2;

        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);

        int count = 0;
        int n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {

            }
            try {
                in.close();
            } catch (IOException e) {

            }
        }
        return count;
    }

    public static int getScreenDiagonal(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringFog.decode(""));
        Display display = wm.getDefaultDisplay();
        int w = 0, h = 0;
        if (Build.VERSION.SDK_INT >= 13) {
            Point point = new Point();
            display.getSize(point);
            w = point.x;
            h = point.y;
        } else {
            w = display.getWidth();
            h = display.getHeight();
        }

        return (int)Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2));
    }

    public static boolean saveBitmap(Context context, Uri uri, Bitmap bitmap, int quality) {
        if (uri != null) {
            OutputStream os = null;
            try {
                ContentResolver resolver = context.getContentResolver();
                os = resolver.openOutputStream(uri);
                if (os != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                }
            } catch (FileNotFoundException e) {

                return false;
            } finally {
                closeQuietly(os);
            }
        } else {

            return false;
        }

        return true;
    }

    public static int getExifRotation(File imageFile) {
        if (null == imageFile) {
            return 0;
        }

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imageFile.getAbsolutePath());
        } catch (IOException e) {
            return 0;
        }

        int orientation = exif.getAttributeInt(StringFog.decode(""),
                ExifInterface.ORIENTATION_UNDEFINED);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
        }

        return 0;
    }

    // Copy ContentUri file to external storage
    public static String copyToExternalStorage(Context context, Uri uriFile) {
        String directory = Environment.getExternalStorageDirectory().getPath()
                + StringFog.decode("");
        String fileName = getFileName(uriFile);

        if (!TextUtils.isEmpty(fileName)) {
            File outputFile = new File(directory + File.separator + fileName);
            if (!isWithinDirectory(new File(directory), outputFile)) {
                return null;
            }
            copyUriToFile(context, uriFile, outputFile);

            return outputFile.getAbsolutePath();
        }

        return null;
    }

    private static boolean isWithinDirectory(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return filePath.startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    static {
        StringFog.decode("");
    }

    public static final String fileScheme =  StringFog.decode("");
    public static final String contentScheme = StringFog.decode("");
}
