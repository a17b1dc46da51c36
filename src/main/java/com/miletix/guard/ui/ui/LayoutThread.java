/*
 * Lays out tile rows for a DynamicPicDrawable on a background thread and hands them to the
 * drawable's main-looper handler. It asks the source for square bitmaps of tile size and places
 * them left to right in groups of four, the first group above the vertical center and the next
 * below it. The posted step either installs the rows or copies bitmaps and vertical positions into
 * the existing tiles. It then starts the animator and clears the loading flag, and after a first
 * load it triggers one more load if a real source exists.
 */
package com.miletix.guard.ui.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.miletix.guard.StringFog;
import com.miletix.guard.ui.ui.DynamicPicDrawable.Tile;

import java.util.ArrayList;
import java.util.List;

public class LayoutThread extends Thread {
    private final DynamicPicDrawable drawable;
    private final DynamicPicDrawable.BitmapSource source;

    public LayoutThread(DynamicPicDrawable drawable, DynamicPicDrawable.BitmapSource source) {
        super(StringFog.decrypt("1OOyUl5dTQZaBlhfVEICFUZNXkRQQgdLQwoXRFgeJxxYAlRYUmAKBnIRWEZQUg8AElE="));
        this.drawable = drawable;
        this.source = source;
    }

    @Override
    public void run() {
        Rect rect = drawable.getBounds();
        // Tiles per row.
        int n = 4;
        int top = rect.centerY();
        int left = 0;
        int row = 0;
        int total = 0;
        ArrayList<Tile> tiles = new ArrayList<>();
        ArrayList<ArrayList<Tile>> rows = new ArrayList<>();

        // Up to two rows of four tiles, one above and one below the vertical center
        List<Bitmap> bitmaps = source.loadBitmaps(
                DynamicPicDrawable.getTileWidth(drawable),
                DynamicPicDrawable.getTileWidth(drawable));
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            // At indices 0 and 4 the current list is registered before it is filled, so every row
            // that gets a tile is included.
            if (i % n == 0) {
                rows.add(tiles);
                total = 0;
                left = 0;
            }
            Rect bounds;
            // Example: center 300, spacing 20, tile 216. The upper row spans 74 to 290 and the
            // lower row spans 310 to 526. Left edges go 0, 236, 472, 708.
            if (i < n) {
                bounds = new Rect(
                        left,
                        top - DynamicPicDrawable.getSpacing(drawable) / 2 - DynamicPicDrawable.getTileWidth(drawable),
                        left + DynamicPicDrawable.getTileWidth(drawable),
                        top - DynamicPicDrawable.getSpacing(drawable) / 2);
            } else {
                bounds = new Rect(
                        left,
                        top + DynamicPicDrawable.getSpacing(drawable) / 2,
                        left + DynamicPicDrawable.getTileWidth(drawable),
                        top + DynamicPicDrawable.getSpacing(drawable) / 2 + DynamicPicDrawable.getTileWidth(drawable));
            }
            left += bounds.width() + DynamicPicDrawable.getSpacing(drawable);
            // The drawable width becomes viewWidth; at width 720 the fourth tile, spanning 708 to
            // 924, wraps.
            tiles.add(new DynamicPicDrawable.Tile(bitmap, bounds, row, rect.width()));
            total++;

            if (total % n == 0) {
                row++;
                tiles = new ArrayList<>();
                // Stops after two full rows, so any bitmaps beyond eight are ignored.
                if (row >= 2) {
                    break;
                }
            }
        }

        DynamicPicDrawable.getHandler(drawable).post(() -> {
            boolean isFirstLoad = DynamicPicDrawable.tileRows.isEmpty();
            if (isFirstLoad) {
                DynamicPicDrawable.tileRows.addAll(rows);
            } else {
                // Keep the running tiles, only take over the new bitmaps and vertical positions
                int row0 = 0;
                for (int i = 0; i < rows.size(); i++) {
                    ArrayList<Tile> newRowTiles = rows.get(i);
                    ArrayList<Tile> oldRowTiles = DynamicPicDrawable.tileRows.get(i);
                    int j, k;
                    // Walks the old tiles and takes new ones in order. For the first row, when
                    // there are two new rows, the new index restarts at 0 so every old tile gets a
                    // bitmap. Other rows stop once the new tiles run out.
                    for (j = 0, k = 0; k < oldRowTiles.size(); k++) {
                        Tile oldT = oldRowTiles.get(k);
                        Tile newT = newRowTiles.get(j++);
                        oldT.syncVertical(newT);

                        if (j == newRowTiles.size()) {
                            if (i == row0 && rows.size() > 1) {
                                j = 0;
                                continue;
                            }
                            break;
                        }
                    }
                }
            }
            drawable.start();
            DynamicPicDrawable.getLoading(drawable).set(false);
            // After the placeholder load, a real source triggers the follow-up load; loading was
            // cleared just before, so that load can proceed.
            if (isFirstLoad && DynamicPicDrawable.getBitmapSource(drawable) != null) {
                DynamicPicDrawable.reload(drawable);
            }
        });
    }
}
