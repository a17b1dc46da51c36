package ralritro;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

/** One track of an Mp4Muxer movie: its format and the samples written for it (file offset, size, time, key frame). */
public class Mp4Track {
    public final int trackId;
    public final MediaFormat format;
    public final boolean isAudio;
    public final List<long[]> samples = new ArrayList<>();
    public final List<Integer> syncSamples = new ArrayList<>();

    public Mp4Track(int trackId, MediaFormat format, boolean isAudio) {
        this.trackId = trackId;
        this.format = format;
        this.isAudio = isAudio;
    }

    public void addSample(long offset, MediaCodec.BufferInfo bufferInfo) {
        boolean keyFrame = !isAudio && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        samples.add(new long[]{offset, bufferInfo.size, bufferInfo.presentationTimeUs});
        if (keyFrame) {
            syncSamples.add(samples.size());
        }
    }
}
