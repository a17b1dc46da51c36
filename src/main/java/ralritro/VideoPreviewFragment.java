package ralritro;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.Locale;

import dalvora.FilePreviewActivity;
import dalvora.VideoView2;

/**
 * 视频预览Fragment
 */
public class VideoPreviewFragment extends Fragment implements View.OnClickListener {

    public VideoView2 videoView;
    public ImageView coverImage;
    public LinearLayout progressLayout;
    public LinearLayout infoLayout;
    public TextView titleText;
    public TextView sizeText;
    public TextView extraText;
    public TextView pathText;
    public TextView durationText;
    public TextView openButton;

    public VideoControllerView mediaController;
    public ValueProvider2 source;
    public String videoPath;
    public JunkNode videoItem;
    public FilePreviewActivity listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof FilePreviewActivity) {
            listener = (FilePreviewActivity) getActivity();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.b33) {
            if (videoItem.fileName != null) {
                FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(videoItem.fileName));
            } else if (!TextUtils.isEmpty(videoPath)) {
                FileIntentHelper.openFile(getActivity(), new File(videoPath));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fb, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (videoView != null) {
            videoView.release();
        }
    }

    public void setSource(ValueProvider2 source) {
        this.source = source;
    }

    public void setBottomVisible(boolean visible) {
        if (mediaController != null) {
            mediaController.setBottomVisible(visible);
        }
    }

    public final void bindViews(View view) {
        videoView = view.findViewById(R.id.jz);
        progressLayout = view.findViewById(R.id.r2);
        progressLayout.setVisibility(View.GONE);
        coverImage = view.findViewById(R.id.b34);
        infoLayout = view.findViewById(R.id.ri);
        titleText = view.findViewById(R.id.b36);
        sizeText = view.findViewById(R.id.b38);
        extraText = view.findViewById(R.id.b35);
        pathText = view.findViewById(R.id.b37);
        durationText = view.findViewById(R.id.b39);
        openButton = view.findViewById(R.id.b33);
        extraText.setVisibility(View.GONE);
        openButton.setOnClickListener(this);

        mediaController = new VideoControllerView(getActivity());
        videoItem = (JunkNode) source;
        if (videoItem == null) {
            getActivity().finish();
            return;
        }
        videoView.setMediaController(mediaController);
        if (videoView != null) {
            videoView.pause();
        }
        mediaController.showCover(videoItem.filePath, videoItem.extraInfo, videoItem.fileName);
        int duration = Integer.parseInt(String.valueOf(getVideoDuration(videoItem.filePath)));
        if (duration > 0) {
            mediaController.setDurationText(duration);
        }

        videoPath = videoItem.filePath;
        if (videoItem.fileName != null) {
            videoView.setVideoURI(Uri.parse(videoItem.fileName));
        } else {
            videoView.setVideoPath(videoPath);
        }

        videoView.setOpenFailErrorCallback(new VideoView2.PlaybackCallback() {
            @Override
            public void onSurfaceReady() {
                if (mediaController != null && !TextUtils.isEmpty(videoItem.filePath)) {
                    mediaController.showCover(videoItem.filePath, videoItem.extraInfo, videoItem.fileName);
                }
            }

            @Override
            public void onError2() {
                infoLayout.setVisibility(View.VISIBLE);
                if (videoItem != null) {
                    coverImage.setImageResource(R.drawable.uh);
                    titleText.setText(videoItem.displayName);
                    String fileSize = FileSizeFormatter.formatBytes(videoItem.size);
                    sizeText.setText(fileSize);
                    durationText.setText(String.format(Locale.US, getActivity().getResources().getString(R.string.bx4), DateChecker.formatDate(videoItem.sourceId)));
                    pathText.setText(getActivity().getResources().getString(R.string.sh) + StringFog.decode("Flk=") + videoItem.filePath);
                }
            }

            @Override
            public void onStateChanged(boolean mediaControllerShowing, boolean startAgain) {
                if (listener != null) {
                    listener.autoHideScheduled = mediaControllerShowing;
                    listener.pendingHide = startAgain;
                    listener.setBarsVisible(true);
                }
            }
        });
    }

    public final String getVideoDuration(String videoPath) {
        String duration;
        if (TextUtils.isEmpty(videoPath)) {
            duration = StringFog.decode("Bg==");
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (Exception e) {
                duration = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignore) {
                }
            }
            if (TextUtils.isEmpty(duration)) {
                duration = StringFog.decode("Bg==");
            }
        }
        return duration;
    }
}
