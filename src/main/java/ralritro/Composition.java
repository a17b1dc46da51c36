package ralritro;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Marker;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Composition {
    public SparseArrayCompat<FontCharacter> characters;
    public List<Marker> textLines;
    public float endFrame;
    public float frameRate;
    public Rect bounds;
    public Map<String, ThumbnailInfo> imageAssets;
    public List<LayerModel> layers;
    public LongSparseArray<LayerModel> layerMap;
    public float startFrame;
    public Map<String, TripleString> fonts;
    public final ValueTracker performanceTracker = new ValueTracker();
    public final HashSet<String> loggedWarnings = new HashSet<>();
    public Map<String, List<LayerModel>> precomps;
    public int depth = 0;
    public boolean flagged;

    public Map<String, TripleString> getFonts() {
        return this.fonts;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void populate(Rect bounds, float startFrame, float endFrame, float frameRate, List<LayerModel> layers, LongSparseArray<LayerModel> layerMap, Map<String, List<LayerModel>> precomps, Map<String, ThumbnailInfo> imageAssets, SparseArrayCompat<FontCharacter> characters, Map<String, TripleString> fonts, List<Marker> textLines) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.imageAssets = imageAssets;
        this.characters = characters;
        this.fonts = fonts;
        this.textLines = textLines;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public List<LayerModel> getLayers() {
        return this.layers;
    }

    public Map<String, ThumbnailInfo> getImages() {
        return this.imageAssets;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public int getDepth() {
        return this.depth;
    }

    public void setPerformanceTrackingEnabled(boolean enabled) {
        this.performanceTracker.setEnabled(enabled);
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public boolean isFlagged() {
        return this.flagged;
    }

    // Length in frames.
    public float getDuration() {
        return this.endFrame - this.startFrame;
    }

    public ValueTracker getPerformanceTracker() {
        return this.performanceTracker;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator<LayerModel> it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(it.next().describe("\t"));
        }
        return sb.toString();
    }

    public float getDurationMs() {
        return (long) (getDuration() / this.frameRate * 1000.0f);
    }

    public float getEndFrame() {
        return this.endFrame;
    }

    public SparseArrayCompat<FontCharacter> getCharacters() {
        return this.characters;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public List<LayerModel> getPrecomps(String id) {
        return this.precomps.get(id);
    }

    @Nullable
    public Marker getMarker(String markerName) {
        int size = this.textLines.size();
        for (int i = 0; i < size; i++) {
            Marker marker = this.textLines.get(i);
            if (marker.matchesName(markerName)) {
                return marker;
            }
        }
        return null;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void addWarning(String warning) {
        LogHelper.info(warning);
        this.loggedWarnings.add(warning);
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void addDepth(int depth) {
        this.depth += depth;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public LayerModel getLayer(long id) {
        return this.layerMap.get(id);
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public float lerpProgress(float progress) {
        return MiscUtils.lerp(this.startFrame, this.endFrame, progress);
    }

}
