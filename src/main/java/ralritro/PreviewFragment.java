package ralritro;

import android.app.Activity;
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

import bolts.Task;

import com.miletix.guard.StringFog;
import com.tbu.lib.preview.PreviewView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.Callable;

public class PreviewFragment extends Fragment implements View.OnClickListener {
    public String localPath = null;
    public PreviewView previewView;

    public ValueProvider2 pendingInfo;
    public JunkNode fileInfo;

    public String sourcePath;

    public View loadingView;
    public LinearLayout contentLayout;

    public ImageView thumbnailView;
    public TextView nameText;
    public TextView timeText;
    public TextView sizeText;
    public TextView extraText;
    public TextView infoText;
    public TextView openButton;

    public TextView dateText;

    public TextView titleText;

    public static void refreshView(PreviewFragment fragment) {
        fragment.bindInfo();
    }

    public static PreviewView getPreviewView(PreviewFragment fragment) {
        return fragment.previewView;
    }

    public static String getLocalPath(PreviewFragment fragment) {
        return fragment.localPath;
    }

    public static JunkNode getFileInfo(PreviewFragment fragment) {
        return fragment.fileInfo;
    }

    public static String setLocalPath(PreviewFragment fragment, String localPath) {
        fragment.localPath = localPath;
        return localPath;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        if (view == openButton) {
            if (null != fileInfo.fileName) {
                FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(fileInfo.fileName));
            } else {
                FileIntentHelper.openFile(getActivity(), new File(sourcePath));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f8, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StorageFileUtils.delete(localPath);
    }

    public final void bindInfo() {
        if (this.fileInfo != null) {
            thumbnailView.setImageResource(R.drawable.a5k);
            nameText.setText(fileInfo.displayName);
            String sizeString = FileSizeFormatter.formatBytes(this.fileInfo.size);
            timeText.setText(sizeString);
            sizeText.setText(String.format(Locale.US, AppFacade.getContext().getResources().getString(R.string.a5e), DateChecker.format(this.fileInfo.sourceId)));
            infoText.setText(AppFacade
                    .getContext()
                    .getResources()
                    .getString(R.string.a5o)
                    + StringFog.brteqbvgw("Flk=")
                    + this.fileInfo.filePath);
        }
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void setPendingInfo(ValueProvider2 info) {
        pendingInfo = info;
    }

    public final void initViews(View view) {
        ImageView iconView = (ImageView)view.findViewById(R.id.a_8);
        TextView labelView = (TextView)view.findViewById(R.id.a_f);
        previewView = (PreviewView)view.findViewById(R.id.a_3);
        titleText = (TextView)view.findViewById(R.id.a_i);
        dateText = (TextView)view.findViewById(R.id.a_g);
        loadingView = view.findViewById(R.id.cf);
        loadingView.setVisibility(View.VISIBLE);
        contentLayout = (LinearLayout)view.findViewById(R.id.c1);
        thumbnailView = (ImageView)view.findViewById(R.id.a9_);
        nameText = (TextView)view.findViewById(R.id.aa0);
        timeText = (TextView)view.findViewById(R.id.aa2);
        sizeText = (TextView)view.findViewById(R.id.aa6);
        extraText = (TextView)view.findViewById(R.id.aa1);
        infoText = (TextView)view.findViewById(R.id.aa3);
        openButton = (TextView)view.findViewById(R.id.a99);
        extraText.setVisibility(View.GONE);
        openButton.setOnClickListener(this);
        contentLayout.setVisibility(View.GONE);
        this.fileInfo = ((JunkNode)this.pendingInfo);
        if (this.fileInfo == null) {
            this.getActivity().finish();
        } else {
            previewView.setFailParseFileCallback(new PreviewView.kmpiavlsn() {
                @Override
                public void brteqbvgw() {
                    Activity activity = PreviewFragment.this.getActivity();
                    if (null != activity) {
                        if (!activity.isFinishing()) {
                            PreviewFragment.refreshView(PreviewFragment.this);
                        }
                    }
                }
            });
            sourcePath = fileInfo.filePath;
            if (null != this.fileInfo.fileName) {
                bolts.Task.callInBackground(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        try {
                            File file = SafPathUtils.copyToCache(SdkInitializer.getContext(), PreviewFragment.getFileInfo(PreviewFragment.this).fileName);
                            if (null != file) {
                                if (file.exists()) {
                                    PreviewFragment.setLocalPath(PreviewFragment.this, file.getAbsolutePath());
                                    return PreviewFragment.getLocalPath(PreviewFragment.this);
                                }
                            }
                        } catch (Throwable ignored) {
                        }

                        return null;
                    }
                }).onSuccess(new TaskContinuation<String, Object>() {
                    @Override
                    public Object onContinue(Task<String> task) throws Exception {
                        if (null != task.getResult()) {
                            PreviewFragment.getPreviewView(PreviewFragment.this).setFilePath(task.getResult());
                        } else {
                            PreviewFragment.refreshView(PreviewFragment.this);
                        }

                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
            } else {
                previewView.setFilePath(this.sourcePath);
            }

            this.dateText.setText(FileSizeFormatter.formatBytes(this.fileInfo.size));
            this.titleText.setText(this.fileInfo.displayName);
        }
    }
}
