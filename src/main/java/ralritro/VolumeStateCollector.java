/*
 * Reads the current and maximum level of seven Android audio streams into an eight-row table of
 * [current, max] pairs, then writes each row as an int vector into a flatbuffer report table.
 * buildRequest allocates the table and readVolumes fills it through one helper per row. The
 * resulting vector offsets are passed to ReportTable.createTable in row order. Row 7 always ends
 * up as zeros.
 */
package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint("LongLogTag")
public class VolumeStateCollector extends SyncTask {

    public VolumeStateCollector(Context context, DeviceInfoCollector cloudApi) {
        super(context, cloudApi);
    }

    @Override
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }

    @Override
    public int getTaskType() {
        return 0;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override
    public int buildRequest(FlatBufferBuilder builder) {
        // The row index selects the stream, column 0 holds the current level and column 1 the
        // maximum; Java zero-fills the array, so every row starts as [0, 0].
        int[][] volumes = new int[8][2];
        readVolumes(getContext(), volumes);

        // Each slot offset must be created before createTable, because a flatbuffer table can only
        // reference objects that were already written to the builder.
        int ringVolume = ReportTable.createSlot0Vector(builder, volumes[0]);
        int voiceCallVolume = ReportTable.createSlot1Vector(builder, volumes[1]);
        int musicVolume = ReportTable.createSlot2Vector(builder, volumes[2]);
        int alarmVolume = ReportTable.createSlot3Vector(builder, volumes[3]);
        int systemVolume = ReportTable.createSlot4Vector(builder, volumes[4]);
        int notificationVolume = ReportTable.createSlot5Vector(builder, volumes[5]);
        int dtmfVolume = ReportTable.createSlot6Vector(builder, volumes[6]);
        int unusedVolume = ReportTable.createSlot7Vector(builder, volumes[7]);

        // The eight offsets go in row order 0 to 7, so an offset's position in this argument list
        // must match its row index in volumes; the returned table offset is left for the caller to
        // finish or embed.
        return ReportTable.createTable(builder, ringVolume, voiceCallVolume, musicVolume, alarmVolume, systemVolume, notificationVolume, dtmfVolume, unusedVolume);
    }

    /**
     * Fills volumes in place, so the caller must pass at least eight rows of at least two ints
     * each or an index will be out of bounds.
     */
    public final void readVolumes(Context context, int[][] volumes) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service nothing is written and the caller's array keeps its prior
        // contents; coming from buildRequest, that means eight [0, 0] pairs are still serialized.
        if (audioManager == null) return;

        readRingVolume(audioManager, volumes);
        readVoiceCallVolume(audioManager, volumes);
        readMusicVolume(audioManager, volumes);
        readAlarmVolume(audioManager, volumes);
        readSystemVolume(audioManager, volumes);
        readNotificationVolume(audioManager, volumes);
        readDtmfVolume(audioManager, volumes);
        clearUnusedVolume(audioManager, volumes);
    }

    /**
     * Writes row 0, and the helpers below repeat the same pattern for rows 1 to 6; for example, a
     * ring stream at level 5 of a maximum 7 gives volumes[0] = {5, 7}.
     */
    private void readRingVolume(AudioManager audioManager, int[][] volumes) {
        int ringCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        int ringMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);

        volumes[0][0] = ringCurVolume;
        volumes[0][1] = ringMaxVolume;
    }

    private void readVoiceCallVolume(AudioManager audioManager, int[][] volumes) {
        int voiceCallCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int voiceCallMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

        volumes[1][0] = voiceCallCurVolume;
        volumes[1][1] = voiceCallMaxVolume;
    }

    private void readMusicVolume(AudioManager audioManager, int[][] volumes) {
        int musicCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int musicMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        volumes[2][0] = musicCurVolume;
        volumes[2][1] = musicMaxVolume;
    }

    private void readAlarmVolume(AudioManager audioManager, int[][] volumes) {
        int alarmCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int alarmMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);

        volumes[3][0] = alarmCurVolume;
        volumes[3][1] = alarmMaxVolume;
    }

    private void readSystemVolume(AudioManager audioManager, int[][] volumes) {
        int systemCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int systemMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);

        volumes[4][0] = systemCurVolume;
        volumes[4][1] = systemMaxVolume;
    }

    private void readNotificationVolume(AudioManager audioManager, int[][] volumes) {
        int notificationCurVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        int notificationMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);

        volumes[5][0] = notificationCurVolume;
        volumes[5][1] = notificationMaxVolume;
    }

    private void readDtmfVolume(AudioManager audioManager, int[][] volumes) {
        // Stream type 8 is passed as a raw int rather than a named AudioManager constant, and its
        // pair is stored in row 6.
        int dtmfCurVolume = audioManager.getStreamVolume(8);
        int dtmfMaxVolume = audioManager.getStreamMaxVolume(8);
        volumes[6][0] = dtmfCurVolume;
        volumes[6][1] = dtmfMaxVolume;
    }

    /**
     * The AudioManager argument is not read; row 7 is set to [0, 0] regardless of the device,
     * overwriting anything the caller had left there.
     */
    private void clearUnusedVolume(AudioManager audioManager, int[][] volumes) {
        int unusedCurVolume = 0;
        int unusedMaxVolume = 0;

        volumes[7][0] = unusedCurVolume;
        volumes[7][1] = unusedMaxVolume;
    }


}
