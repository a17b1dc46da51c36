/*
 * Shows one video item in a fragment. The host passes the item through setPendingItem;
 * onCreateView then inflates the layout, and initViews binds the views, attaches a controller and
 * loads the source. If the player cannot open the file, the error callback fills a fallback panel
 * with file details and shows it. That panel's button opens the file in another app through
 * onClick, and onDetach releases the player. The item, path and views set in initViews are shared
 * by the callback and onClick.
 */
package ralritro;

import android.net.Uri;
import android.os.Bundle;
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

import dalvora.VideoView2;
import dalvora.FilePreviewActivity;

public class VideoPlayerFragment extends Fragment implements View.OnClickListener {
    public VideoView2 player;
    public LinearLayout loadingLayout;
    public String filePath;
    public LinearLayout controlsLayout;
    public TextView titleView;
    public TextView hintView;
    public TextView playButton;
    public ImageView coverView;
    public ImageView thumbnailView;
    public TextView nameView;
    public TextView sizeTextView;
    public TextView dateView;
    public TextView sizeView;
    public VideoControllerView mediaController;
    public AppInfo report;
    public ValueProvider2 pendingItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Uses the item's fileName as a URI when present, otherwise opens filePath as a file.
        if (view.getId() == R.id.tv_end_play_other) {
            if (null != this.report.fileName) {
                FileIntentHelper.openUriWithViewer(this.getActivity(), Uri.parse(report.fileName));
            } else {
                FileIntentHelper.openFile(this.getActivity(), new File(filePath));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws unless the host activity is a FilePreviewActivity.
        FilePreviewActivity activity = (FilePreviewActivity) this.getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the player through PlayerManager first, then the view itself, and drops the
        // reference so later calls see null.
        if (null != this.player) {
            PlayerManager.getInstance().releasePlayer(this.player);
            this.player.release();
            this.player.clearContext();
            this.player = null;
        }
    }

    public void setPendingItem(ValueProvider2 Item) {
        this.pendingItem = Item;
    }

    public final void initViews(View view) {
        player = view.findViewById(R.id.videoview);
        controlsLayout = view.findViewById(R.id.video_media_controller);
        titleView = view.findViewById(R.id.video_title);
        coverView = view.findViewById(R.id.blur_place_holder);
        TextView durationView = view.findViewById(R.id.video_duration);

        controlsLayout.setVisibility(View.VISIBLE);

        thumbnailView = view.findViewById(R.id.file_thumbnil);
        loadingLayout = view.findViewById(R.id.slow_progress);
        nameView = view.findViewById(R.id.tv_long_file_name);
        sizeTextView = view.findViewById(R.id.tv_long_file_size);
        dateView = view.findViewById(R.id.tv_long_file_date);
        hintView = view.findViewById(R.id.tv_completelly_delete_hint);
        sizeView = view.findViewById(R.id.tv_completelly_delete_size);
        playButton = view.findViewById(R.id.tv_end_play_other);
        // The hint and loading panel start hidden, and the play-other button routes to onClick.
        hintView.setVisibility(View.GONE);
        playButton.setOnClickListener(this);
        loadingLayout.setVisibility(View.GONE);

        mediaController = new VideoControllerView(getActivity());
        mediaController.setAudio(true);

        // setPendingItem must be called before the view is created. A non-AppInfo item throws
        // here, and a null one closes the activity without wiring the player.
        report = (AppInfo) pendingItem;

        if (null == report) {
            getActivity().finish();
            return;
        }

        player.setMediaController(mediaController);
        // On open failure, fills in the icon, name, formatted size, date and path, then reveals
        // the slow_progress panel that was hidden above.
        player.setOpenFailErrorCallback(new VideoView2.PlaybackCallback() {
            @Override
            public void onError2() {
                if (null != report) {
                    thumbnailView.setImageResource( R.drawable.logo_theapplon);
                    nameView.setText(report.displayName);
                    String formattedSize = FileSizeFormatter.formatBytes(report.size);
                    sizeTextView.setText(formattedSize);
                    dateView.setText(String.format(Locale.US, getActivity().getResources().getString(R.string.long_video_date),
                            DateChecker.formatDate(report.sourceId)));
                    sizeView.setText(getActivity().getResources().getString(R.string.long_video_file_path) + StringFog.brteqbvgw("Flk=") + report.filePath);
                }
                loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSurfaceReady() {

            }

            @Override
            public void onStateChanged(boolean isPlaying, boolean isInit) {
                
            }

        });

        // groupId is read as duration text; parseInt throws if it is not plain integer text, and
        // only positive values are shown on the controller.
        int duration = Integer.parseInt(String.valueOf(report.groupId));

        if (duration > 0) {
            mediaController.setDurationText(duration);
        }

        filePath = report.filePath;
        String displayName = report.displayName;
        titleView.setText(displayName);

        // The cover is loaded blurred from the file path with placeholder drawables; its result
        // callbacks do nothing.
        GlideImageLoader.loadBlurredImage(getActivity(), coverView, filePath, report.extraInfo, new OutcomeCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {

            }
        }, R.drawable.icon_long_file_placeholder_small, R.drawable.icon_long_file_placeholder_small);


        // A fileName URI takes precedence over the file path, matching onClick.
        if (null != report.fileName) {
            player.setVideoURI(Uri.parse(report.fileName));
        } else {
            player.setVideoPath(filePath);
        }

        // Leaves the player paused after the source is set.
        if (null != player) {
            player.pause();
        }
    }

}
