/*
 * A drawable that scrolls rows of square image tiles leftward inside a rounded clip, tilted by
 * fifteen degrees, with a rectangle painted over the whole bounds. The tiles live in the static
 * tileRows list, which every instance shares, and a LayoutThread builds them off the main thread
 * from a BitmapSource and posts them back through the main-looper handler. setFiles chooses up to
 * eight files and replaces the source, and onBoundsChange rebuilds the clip and shader and
 * requests a layout. start runs a ValueAnimator whose updates move the tiles, append a follower
 * tile when a row's last tile comes fully into view, and recycle tiles that have left on the left
 * through TilePool. The animator starts only when the bounds are non-empty and the host view is
 * attached; lifecycle start and stop and view detach drive it.
 */
package com.miletix.guard.ui.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ralritro.AppFacade;

public class DynamicPicDrawable extends Drawable implements Animatable, LifecycleObserver, View.OnAttachStateChangeListener {

    /**
     * Each inner list is one horizontal row in drawing order. The list is static, so all instances
     * draw and move the same rows.
     */
    public static final ArrayList<ArrayList<Tile>> tileRows;
    /**
     * Holds at most eight non-null files, copied by setFiles. The bitmapSource lambda reads this
     * list when it runs, not when it is built.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public final TilePool tilePool = new TilePool();
    /**
     * Set by loadTiles before it starts a LayoutThread and cleared by that thread's posted result,
     * so a second load is refused while one is in progress.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Side length of a tile in pixels; tiles are square.
     */
    public final int tileWidth;
    public final int spacing;
    public final Path clipPath = new Path();
    /**
     * Always covers the full bounds; draw paints gradientPaint over it after the tiles.
     */
    public final Rect trackRect = new Rect();
    public ValueAnimator animator;
    public boolean attached = false;
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays null until setFiles runs, and loadTiles returns early on a null source.
     */
    public BitmapSource bitmapSource;
    public Bitmap placeholderBitmap;
    /**
     * Used for the first load while tileRows is empty. It returns the same placeholder bitmap
     * eight times, whatever size is requested. It is null when the resource is not a
     * BitmapDrawable.
     */
    public BitmapSource placeholderSource;
    public final Paint gradientPaint;

    static {
        StringFog.decrypt("chpXUFxZADVfAH1DUEcCB1oG");
        tileRows = new ArrayList<>();
    }

    public DynamicPicDrawable(Context context) {
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Drawable drawable = context.getResources().getDrawable(R.drawable.img_appbox_clear);
        if (drawable instanceof BitmapDrawable) {
            placeholderBitmap = ((BitmapDrawable) drawable).getBitmap();
            placeholderSource = (w, h) -> {
                List<Bitmap> ret = new ArrayList<>();
                int n = 8;
                for (int i = 0; i < n; i++) {
                    ret.add(placeholderBitmap);
                }
                return ret;
            };
        }

        // dpToPx rounds to the nearest pixel; at density 2.0, 108dp gives 216.5, truncated to 216,
        // and 10dp gives 20.
        tileWidth = dpToPx(context, 108);
        spacing = dpToPx(context, 10);
    }

    /**
     * Static accessors let LayoutThread reach these fields.
     */
    public static BitmapSource getBitmapSource(DynamicPicDrawable drawable) {
        return drawable.bitmapSource;
    }

    public static int getSpacing(DynamicPicDrawable drawable) {
        return drawable.spacing;
    }

    public static void reload(DynamicPicDrawable drawable) {
        drawable.loadTiles();
    }

    public static TilePool getTilePool(DynamicPicDrawable drawable) {
        return drawable.tilePool;
    }

    public static Handler getHandler(DynamicPicDrawable drawable) {
        return drawable.handler;
    }

    public static int getTileWidth(DynamicPicDrawable drawable) {
        return drawable.tileWidth;
    }

    public static AtomicBoolean getLoading(DynamicPicDrawable drawable) {
        return drawable.loading;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Clipping first keeps the rotated tiles inside the rounded corners.
        canvas.clipPath(clipPath);
        canvas.drawColor(Color.WHITE);
        Rect rect = getBounds();
        // Tiles are laid out in unrotated coordinates and tilted here around the center.
        canvas.rotate(-15, rect.centerX(), rect.centerY());
        for (ArrayList<Tile> row : tileRows) {
            for (Tile t : row) {
                if (t.pooled) {
                    continue;
                }
                // When sourceRect is null, Canvas scales the whole bitmap into bounds.
                canvas.drawBitmap(t.bitmap, t.sourceRect, t.bounds, bitmapPaint);
            }
        }
        // Undoes the rotation so the overlay rectangle is axis-aligned.
        canvas.rotate(15, rect.centerX(), rect.centerY());
        canvas.drawRect(trackRect, gradientPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStart() {
        start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        stop();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // loadTiles does nothing for empty bounds or while a load is running.
        loadTiles();
        clipPath.reset();
        // Corner radius is 4dp on both axes.
        clipPath.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom,
                dpToPx(AppFacade.getContext(), 4),
                dpToPx(AppFacade.getContext(), 4), Path.Direction.CCW);
        trackRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Vertical gradient from the top to the bottom of the bounds. Both stops are parsed from
        // the same argument, and the null positions array spreads them evenly.
        LinearGradient linearGradient = new LinearGradient(
                0, trackRect.top, 0, trackRect.bottom,
                new int[]{
                        Color.parseColor(StringFog.decrypt("FVsJAAkBJ1cA")),
                        Color.parseColor(StringFog.decrypt("FVsJAAkBJ1cA"))
                },
                null, Shader.TileMode.CLAMP
        );

        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
        // Also clears the pool and drops every pending post on the handler.
        stop();
    }

    @Override
    public void start() {
        // A second start while the animator exists is a no-op. For a width of 720 the value runs
        // from 0 to -720 every ten seconds, about 72 px per second, repeating forever.
        if (animator == null && !getBounds().isEmpty() && attached) {
            animator = ValueAnimator.ofInt(0, -getBounds().width());
            animator.setDuration(10 * 1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public int previousValue;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame moves tiles by the change since the last frame, not by the
                    // absolute value.
                    int curValue = (int) animation.getAnimatedValue();
                    // A new repeat starts again from 0
                    if (curValue > previousValue) {
                        // Example: with previous at -700, a restart frame brings -5; because -5 >
                        // -700, the previous value resets to 0 and the step is -5.
                        previousValue = 0;
                    }
                    int value = curValue - previousValue;
                    previousValue = curValue;
                    for (ArrayList<Tile> row : tileRows) {
                        // n is read before the loop, so a tile appended this frame first moves on
                        // the next frame. Only the last tile gets loop set, so only it can append
                        // a follower.
                        int n = row.size();
                        for (int i = 0; i < n; i++) {
                            boolean finish = row.get(i).advance(value, row, spacing, tilePool, i == n - 1);
                            if (finish) {
                                break;
                            }
                        }
                        // Finished tiles are removed in a second pass through the iterator so the
                        // indexed loop above never sees the row shrink.
                        Iterator<Tile> iterator = row.iterator();
                        while (iterator.hasNext()) {
                            Tile t = iterator.next();
                            if (Tile.isFinished(t)) {
                                iterator.remove();
                                tilePool.recycle(t);
                            }
                        }
                    }
                    invalidateSelf();
                }
            });
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Nulling the animator lets a later start build a new one.
            animator = null;
        }
        tilePool.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Adding 0.5 before truncation rounds; 10dp at density 2.75 is 27.5, which becomes 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setFiles(List<File> files) {
        this.files.clear();
        // Null entries are skipped and copying stops at eight files.
        for (File file : files) {
            if (file == null) {
                continue;
            }
            this.files.add(file);
            if (this.files.size() >= 8) {
                break;
            }
        }

        this.bitmapSource = (w, h) -> {
            List<Bitmap> ret = new ArrayList<>();
            int n = this.files.size();
            for (int i = 0; i < n; i++) {
                Bitmap bitmap = decodeThumbnail(this.files.get(i), w, h);
                if (bitmap != null) {
                    ret.add(bitmap);
                }
            }
            return ret;
        };

        // Posted so the layout request runs on the main looper.
        handler.post(this::loadTiles);
    }

    public final void loadTiles() {
        if (getBounds().isEmpty()) {
            return;
        }
        // The placeholder fills the first load so tiles appear at once; LayoutThread reloads with
        // the real source afterwards.
        BitmapSource bitmapSource = tileRows.isEmpty() ? placeholderSource :
                this.bitmapSource;
        if (bitmapSource == null) {
            return;
        }
        if (loading.get()) {
            return;
        }
        loading.set(true);

        Thread thread = new LayoutThread(this, bitmapSource);
        ShadowThread.setThreadName(thread,
                StringFog.decrypt("1OOyUl5dTQZaBlhfVEICFUZNXkRQQgdLQwoXRFgeJxxYAlRYUmAKBnIRWEZQUg8A"));
        thread.start();
    }

    /**
     * Returns a w-by-h bitmap, or null for a null file or a failed decode.
     */
    public final Bitmap decodeThumbnail(File file, int w, int h) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        // Example: a 1080x1920 image and a 216x216 target give ratios of 5 and 9, and the smaller
        // one, 5, is requested as the sample size. The decoded image then stays at least the
        // target size along its shorter-scaled side.
        int a = (int) Math.ceil(opt.outWidth * 1.0f / w);
        int b = (int) Math.ceil(opt.outHeight * 1.0f / h);
        opt = new BitmapFactory.Options();
        opt.inSampleSize = Math.max(1, Math.min(a, b));
        Bitmap src = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
        if (src == null) {
            return null;
        }
        Bitmap dst = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        Rect rect = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        // The picture is stretched, without keeping its aspect ratio, into the target inset by
        // three pixels per side, leaving a transparent border.
        rect.inset(3, 3);
        canvas.drawBitmap(src, null, rect, new Paint());
        return dst;
    }

    /**
     * Stores tiles that scrolled off so they can be reused as followers in the same row.
     */
    public static class TilePool {
        public final ArrayList<Tile> tiles = new ArrayList<>();

        public void recycle(Tile t) {
            t.pooled = true;
            // The finished flag is reset so advance will move the tile again after reuse.
            Tile.setFinished(t, false);
            tiles.add(t);
        }

        @Nullable
        public Tile obtain(int row) {
            // Returns the first pooled tile of the requested row. Removing it inside the for-each
            // is followed by an immediate return, so iteration never continues past the removal.
            if (tiles.isEmpty()) {
                return null;
            }
            for (Tile t : tiles) {
                if (t.rowIndex == row) {
                    tiles.remove(t);
                    t.pooled = false;
                    return t;
                }
            }
            return null;
        }

        public void clear() {
            tiles.clear();
        }
    }

    public static class Tile {
        public final Rect bounds = new Rect();
        public Bitmap bitmap;
        public int rowIndex;
        public int viewWidth;
        /**
         * True while the right edge lies past viewWidth; once the tile scrolls fully into view it
         * appends one follower and clears the flag.
         */
        public boolean wraps;
        public boolean pooled;
        public boolean finished;
        public Rect sourceRect;

        public Tile(Bitmap bitmap, Rect bounds, int rowIndex, int width) {
            this.bitmap = bitmap;
            this.bounds.set(bounds);
            this.rowIndex = rowIndex;
            this.viewWidth = width;
            this.wraps = bounds.right > width;
        }

        /**
         * Copies another tile's bitmap, row and vertical span at a new left edge.
         */
        public Tile(Tile t, int left) {
            this(t.bitmap, t.bounds, t.rowIndex, t.viewWidth);
            this.bounds.offsetTo(left, t.bounds.top);
            this.wraps = bounds.right > viewWidth;
        }

        /**
         * Takes the bitmap and vertical span from a new layout while keeping the horizontal
         * position, so motion continues smoothly.
         */
        public void syncVertical(Tile t) {
            bitmap = t.bitmap;
            bounds.top = t.bounds.top;
            bounds.bottom = t.bounds.bottom;
        }

        public static boolean setFinished(Tile t, boolean b) {
            t.finished = b;
            return b;
        }

        public static boolean isFinished(Tile t) {
            return t.finished;
        }

        /**
         * Reuses a pooled tile in the same way the copy constructor builds a new one.
         */
        private void update(Tile t, int left) {
            bitmap = t.bitmap;
            bounds.set(t.bounds);
            rowIndex = t.rowIndex;
            viewWidth = t.viewWidth;
            bounds.offsetTo(left, bounds.top);
            wraps = bounds.right > viewWidth;
        }

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * Returns true only when it appended a follower to tiles. Pooled or finished tiles are not
         * moved.
         */
        public boolean advance(int value, ArrayList<Tile> tiles, int spacing, TilePool pool, boolean loop) {
            if (pooled || finished) {
                return false;
            }
            bounds.offset(value, 0);
            // Example: viewWidth 720, right edge 730, step -12 gives right 718. The tile now ends
            // inside the view, so a follower is placed at 718 + spacing.
            if (loop && wraps && bounds.right < viewWidth) {
                wraps = false;

                // The follower normally copies the row's first tile, so the row cycles through its
                // bitmaps. If that tile is pooled, the last unpooled tile with a different bitmap
                // is used.
                Tile stub = tiles.get(0);
                if (stub.pooled) {
                    for (Tile t : tiles) {
                        if (!t.pooled) {
                            if (t.bitmap == bitmap) {
                                continue;
                            }
                            stub = t;
                        }
                    }
                }

                Tile t = pool.obtain(rowIndex);
                if (t != null) {
                    t.update(stub, bounds.right + spacing);
                } else {
                    t = new Tile(stub, bounds.right + spacing);
                }
                tiles.add(t);
                return true;
            }
            // A tile finishes only once it sits a full spacing past the left edge. The animator
            // then removes it from the row and recycles it.
            if (bounds.right < -spacing) {
                finished = setFinished(this, true);
            }
            return false;
        }
    }

    /**
     * Implementations return bitmaps sized w by h. The list may be shorter than the number of
     * inputs, because failed decodes are left out.
     */
    public interface BitmapSource {
        List<Bitmap> loadBitmaps(int w, int h);
    }
}
