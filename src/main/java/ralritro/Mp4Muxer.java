package ralritro;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.util.ArrayList;

@TargetApi(16)
public class Mp4Muxer {
   public File outputFile;
   public Matrix rotation;
   public ArrayList<Mp4Track> tracks;

   public Mp4Muxer() {
      this.rotation = Matrix.ROTATE_0;
      this.tracks = new ArrayList();
   }

   public void addSampleToTrack(int trackIndex, long offset, MediaCodec.BufferInfo bufferInfo) throws Exception {
      if (trackIndex >= 0 && trackIndex < this.tracks.size()) {
         ((Mp4Track)this.tracks.get(trackIndex)).addSample(offset, bufferInfo);
      }

   }

   public int addTrack(MediaFormat format, boolean isAudio) throws Exception {
      this.tracks.add(new Mp4Track(this.tracks.size(), format, isAudio));
      return this.tracks.size() - 1;
   }

   public Matrix getRotation() {
      return this.rotation;
   }

   public ArrayList<Mp4Track> getTracks() {
      return this.tracks;
   }

   public void setDimensions(int width, int height) {
   }

   public void setOutputFile(File file) {
      this.outputFile = file;
   }

   public File getOutputFile() {
      return this.outputFile;
   }

   public void setRotation(int angle) {
      if (angle == 0) {
         this.rotation = Matrix.ROTATE_0;
      } else if (angle == 90) {
         this.rotation = Matrix.ROTATE_90;
      } else if (angle == 180) {
         this.rotation = Matrix.ROTATE_180;
      } else if (angle == 270) {
         this.rotation = Matrix.ROTATE_270;
      }

   }
}
