package dalvora;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miletix.guard.R;

import java.io.File;
import java.io.IOException;
import java.util.Formatter;

import ralritro.AppFacade;
import ralritro.Analytics;
import ralritro.BaseActivity2;
import ralritro.CompressDoneEvent;
import ralritro.CompressProgressDialog;
import ralritro.CustomTypefaceSpan;
import ralritro.DimensionUtils;
import ralritro.EventBus2;
import ralritro.FileUtils4;
import ralritro.JunkNode;
import ralritro.MessageDialog2;
import ralritro.PrefsUtil;
import ralritro.SdkEnv;
import ralritro.StoragePaths;
import ralritro.ValueSink;
import ralritro.VideoCleanupManager;
import ralritro.VideoCompressor;
import ralritro.VideoControllerView;

public class VideoCompressActivity extends BaseActivity2 implements View.OnClickListener {

    public TextView errorText;

    public CompressProgressDialog progressDialog;
    public String videoPath;
    public boolean deleteOriginal;
    public String outputPath = "";
    public VideoControllerView mediaController;
    public VideoView2 videoView;
    public CheckBox losslessCheckBox;
    public TextView ratioText;
    public static JunkNode videoInfo;
    public int bitrate;
    public long savedSize = 0;
    public VideoCompressor.CompressCallback compressListener = new VideoCompressor.CompressCallback() {
        @Override
        public void onStart() {
            System.currentTimeMillis();
            showProgressDialog();
            if (videoView != null) {
                videoView.pause();
            }
        }

        @Override
        public void onSuccess(String targetFile) {
            if (TextUtils.isEmpty(targetFile)) {
                VideoCompressActivity.this.finish();
                return;
            }

            File file = new File(targetFile);
            insertMediaUri(file);
            if (file.exists()) {
                savedSize = videoInfo.size - file.length();
            }

            PrefsUtil.saveString(AppFacade.getApplication(), videoInfo.filePath, videoInfo.filePath);

            ValueSink sink = new ValueSink();
            sink.reset(1008);
            sink.accept(savedSize);
            sink.accept(1);
            sink.accept(videoInfo.filePath);
            EventBus2.getInstance().post(sink);

            VideoCleanupManager.getInstance().addFile(deleteOriginal, videoInfo, file);

            if (progressDialog != null && progressDialog.isShowing() && !VideoCompressActivity.this.isFinishing()) {
                progressDialog.hide();
            }
            EventBus2.getInstance().post(new CompressDoneEvent());
            CompressResultActivity.launch(VideoCompressActivity.this, savedSize);
            VideoCompressActivity.this.finish();
        }


        @Override
        public void onFailure() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Toast.makeText(AppFacade.getContext(), R.string.video_compress_failure, Toast.LENGTH_SHORT).show();
            if (!TextUtils.isEmpty(outputPath)) {
                FileUtils4.delete(outputPath);
            }
        }

        @Override
        public void onProgress(float percent) {
            if (progressDialog != null) {
                progressDialog.setProgress((int) percent);
            }
        }
    };

    public static String getOutputDir() {
        String rootPath = "/sdcard/";
        try {
            rootPath = StoragePaths.getInstance(AppFacade.getContext()).rootPath;
        } catch (Throwable th) {
            th.printStackTrace();
        }

        String filePath = rootPath + "video_compress/";
        File file = new File(filePath);
        if (file.mkdirs()) {
        }
        return filePath;
    }

    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CompressProgressDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        Analytics.trackPage("Video Compressing", "", "");
    }

    public final void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        errorText = findViewById(R.id.error_text);
        errorText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.delete_btn:
                deleteOriginal = true;
            case R.id.keep_btn:
                if (v.getId() == R.id.keep_btn) {
                    deleteOriginal = false;
                }
                String log = deleteOriginal ? "Delete video" : "Keep video";
                Analytics.trackEvent("", log, "");
                savedSize = 0;
                int compressBit = 0;
                if (losslessCheckBox.isChecked()) {
                    compressBit = bitrate / 2;
                    outputPath = getOutputDir() + buildOutputName(videoPath, "_compress.mp4");
                } else {
                    compressBit = bitrate / 10;
                    outputPath = getOutputDir() + buildOutputName(videoPath, "_small_compress.mp4");
                }
                File outVideoFile = new File(outputPath);
                if (outVideoFile.exists()) {
                    showCompressConfirm(compressBit);
                } else {
                    VideoCompressor.start(videoPath, outputPath, compressBit, compressListener);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_compress);
        setStatusBarColor(getResources().getColor(R.color.page_bg));
        setLightStatusBar(true);
        initViews();
        setupVideoView();
        Analytics.trackPage("Video Details", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();

        }
    }


    public final void setupVideoView() {
        if (videoInfo != null) {
            videoPath = videoInfo.filePath;
        }
        if (!TextUtils.isEmpty(videoPath)) {
            new File(videoPath).exists();
        }

        videoView = findViewById(R.id.videoview);
        losslessCheckBox = findViewById(R.id.checkbox);
        ratioText = findViewById(R.id.tv_compress_ratio);
        mediaController = new VideoControllerView(this, true);
        findViewById(R.id.cover).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                findViewById(R.id.cover).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    int[] size = getVideoSize(videoPath);
                    View view = findViewById(R.id.cover);
                    float scale = Math.min(view.getWidth() / (float) size[0], view.getHeight() / (float) size[1]);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.width = (int) (size[0] * scale);
                    layoutParams.height = (int) (size[1] * scale);
                    view.setLayoutParams(layoutParams);

                    videoView.setMediaController(mediaController);
                    if (videoView != null) {
                        videoView.pause();
                    }
                    mediaController.showCover(videoInfo.filePath, videoInfo.extraInfo, videoInfo.fileName);

                    int duration = Integer.parseInt(String.valueOf(videoInfo.groupId));
                    if (duration > 0) {
                        mediaController.setDurationText(duration);
                    }
                    videoView.setVideoPath(videoInfo.filePath);
                    videoView.setOpenFailErrorCallback(new VideoView2.PlaybackCallback() {
                        @Override
                        public void onSurfaceReady() {

                            if (mediaController != null && !TextUtils.isEmpty(videoInfo.filePath)) {
                                mediaController.showCover(videoInfo.filePath, videoInfo.extraInfo, videoInfo.fileName);
                            }

                        }

                        @Override
                        public void onStateChanged(boolean playing, boolean prepared) {

                        }

                        @Override
                        public void onError2() {
                            if (errorText != null) {
                                errorText.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    findViewById(R.id.keep_btn).setOnClickListener(VideoCompressActivity.this);
                    findViewById(R.id.delete_btn).setOnClickListener(VideoCompressActivity.this);
                } catch (Throwable th) {
                    th.printStackTrace();
                    Toast.makeText(AppFacade.getContext(), R.string.abc_not_support, Toast.LENGTH_SHORT).show();
                }
            }
        });

        losslessCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                float ratio = isChecked ? 50f : 90f;
                updateRatioText(ratio);
                String value2 = isChecked ? "lossless compression" : "Lossy compression";
                Analytics.trackEvent(value2, "Video compression", "");
            }
        });

        updateRatioText(50f);

    }


    public final void showCompressConfirm(int targetBitrate) {
        MessageDialog2.Builder builder = new MessageDialog2.Builder(this);
        builder.setMessage(R.string.compress_repeat_dialog_content);
        builder.setConfirmText(R.string.delete);
        builder.setCancelText(R.string.compress);
        builder.setListener(new MessageDialog2.Callback() {

            @Override
            public void onCancel() {
                FileUtils4.delete(outputPath);
                VideoCompressor.start(videoPath, outputPath, targetBitrate, compressListener);

            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onClose() {

            }
        });
        MessageDialog2 dialog = builder.build();
        dialog.show();
    }


    public int[] getVideoSize(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        int rotation = Integer.valueOf(rotationStr);
        retriever.release();
        int width = Integer.valueOf(heightStr);
        int height = Integer.valueOf(widthStr);
        bitrate = Integer.valueOf(bitrateStr);
        // Rotated by 90/270 the values stay swapped, otherwise width and height are restored
        if (rotation != 90 && (rotation == 180 || rotation != 270)) {
            int temp = height;
            height = width;
            width = temp;
        }

        return new int[]{width, height};
    }


    public static void launch(Context context, JunkNode videoInfo) {
        if (context == null || videoInfo == null || TextUtils.isEmpty(videoInfo.filePath)) {
            Toast.makeText(SdkEnv.appContext, R.string.not_found_cache_file, Toast.LENGTH_SHORT).show();
            return;
        }
        VideoCompressActivity.videoInfo = videoInfo;
        Intent intent = new Intent(context, VideoCompressActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String buildOutputName(String inputPath, String ext) {
        if (inputPath == null) {
            return null;
        }
        try {
            String inputName = inputPath.substring(inputPath.lastIndexOf("/") + 1);
            return inputName.substring(0, inputName.lastIndexOf(".")) + ext;
        } catch (Exception e) {
            return null;
        }
    }

    public final void updateRatioText(float ratio) {
        SpannableString ss = new SpannableString(getResources().getString(R.string.compress_file_ratio, new Formatter().format("%.1f", ratio)));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan((int) DimensionUtils.spToPx(14)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new CustomTypefaceSpan(Typeface.createFromAsset(this.getAssets(), "Turbo_big_text.ttf")), 5, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan((int) DimensionUtils.spToPx(14)), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ratioText.setText(ss);
    }

    public final Uri insertMediaUri(File file) {
        Uri uri = null;
        try {
            ContentValues cv = new ContentValues();
            cv.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            cv.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            uri = AppFacade.getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return uri;
    }
}
