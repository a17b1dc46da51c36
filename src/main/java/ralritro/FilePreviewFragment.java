/*
 * Shows a preview of the file described by a JunkNode passed in through setFileData, which must be
 * set before the view is created. onCreateView inflates the layout, binds the views and registers
 * for fm1 events. If the node has a fileName, it is copied to the cache in the background, and the
 * copy's path goes to the preview widget on the UI thread. Otherwise the node's filePath is
 * previewed directly. When parsing or copying fails, an info panel with icon, name, size, date and
 * path is shown instead, and the cached copy is deleted in onDestroyView.
 */
package ralritro;

import org.greenrobot.eventbus.Subscribe;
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
import bolts.Continuation;

/**
 * 预览界面
 */
public class FilePreviewFragment extends Fragment implements View.OnClickListener
{
    public PreviewView previewView;
    public ImageView iconView;
    public TextView nameView;
    public TextView sizeView;
    public TextView dateView;
    public LinearLayout container;
    public TextView pathView;

    public String filePath;

    public TextView openButton;
    public String cachedPath = null;

    public JunkNode fileInfo;

    public ValueProvider2 fileData;

    /**
     * Must be called before onCreateView, since bindViews casts this value to JunkNode.
     */
    public void setFileData(ValueProvider2 data)
    {
        this.fileData = data;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View root = inflater.inflate(2131493559, container, false);

        bindViews(root);
        // Registers for fm1 events handled by fileShowError; the matching unregister happens in
        // onDestroy.
        EventBus2.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus2.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Removes the temporary copy made in bindViews; cachedPath stays null when the file was
        // previewed directly.
        StorageFileUtils.delete(cachedPath);
    }

    @Override
    public void onClick(View v)
    {
        // filePath is set only at the end of bindViews, so clicks are ignored if binding ended
        // early.
        if (TextUtils.isEmpty(filePath))
        {
            return;
        }
        if (v == openButton)
        {
            // A non-null fileName is parsed as a URI and handed to a viewer; otherwise the local
            // file at filePath is opened.
            if (null != fileInfo.fileName)
                FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(fileInfo.fileName));
            else
                FileIntentHelper.openFile(getActivity(), new File(filePath));
        }
    }

    @Subscribe
    public void fileShowError(fm1 event)
    {
        if (null != fileInfo)
        {
            String ext = FileUtils6.getExtension(fileInfo.filePath);
            iconView.setImageResource(getIconResource(ext));
            nameView.setText(fileInfo.displayName);

            String tmp = FileSizeFormatter.formatBytes(fileInfo.size);
            dateView.setText(tmp);
            tmp = String.format(Locale.US, getActivity().getResources().getString(2131821459), DateChecker.format(fileInfo.sourceId));
            sizeView.setText(tmp);
            // The label and the path are joined by a decoded separator string.
            tmp = getActivity().getResources().getString(2131822170) + StringFog.decode("Flk=") + fileInfo.filePath;
            pathView.setText(tmp);
        }

        // Shown even when fileInfo is null, which leaves the panel's contents unchanged.
        container.setVisibility(View.VISIBLE);
    }

    public final void bindViews(View root)
    {
        ImageView errorIcon = root.findViewById(2131299492);
        TextView errorText = root.findViewById(2131299495);
        previewView = root.findViewById(2131299496);
        container = root.findViewById(2131296964);
        iconView = root.findViewById(2131299371);
        nameView = root.findViewById(2131299373);
        dateView = root.findViewById(2131299375);
        sizeView = root.findViewById(2131299376);
        TextView typeView = root.findViewById(2131299372);
        pathView = root.findViewById(2131299374);
        openButton = root.findViewById(2131299370);

        typeView.setVisibility(View.GONE);
        openButton.setOnClickListener(this);

        container.setVisibility(View.GONE);
        // A null node closes the host activity and skips all further setup, so filePath stays
        // empty.
        fileInfo = (JunkNode) fileData;
        if (fileInfo == null)
        {
            getActivity().finish();
            return;
        }

        // If the preview widget cannot parse the file, it fills and shows the same info panel as
        // fileShowError.
        previewView.setFailParseFileCallback(new PreviewView.FailParseFileCallback()
        {
            @Override
            public void onFailParseFile()
            {
                if (null != fileInfo)
                {
                    String ext = FileUtils6.getExtension(fileInfo.filePath);
                    iconView.setImageResource(getIconResource(ext));
                    nameView.setText(fileInfo.displayName);

                    String tmp = FileSizeFormatter.formatBytes(fileInfo.size);
                    dateView.setText(tmp);
                    tmp = String.format(Locale.US, getActivity().getResources().getString(2131821459), DateChecker.format(fileInfo.sourceId));
                    sizeView.setText(tmp);
                    tmp = getActivity().getResources().getString(2131822170) + StringFog.decode("Flk=") + fileInfo.filePath;
                    pathView.setText(tmp);
                }

                container.setVisibility(View.VISIBLE);
            }
        });

        // The error views and the operation area are hidden, so only the preview, or the info
        // panel on failure, is shown.
        errorIcon.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);

        View operationRoot = root.findViewById(2131296544);

        root.findViewById(2131298839).setVisibility(View.GONE);
        operationRoot.setVisibility(View.GONE);

        // A fileName means the content is first copied into the cache off the UI thread, and the
        // preview then receives the copy's path.
        if (null != fileInfo.fileName)
        {
            Task.callInBackground(new Callable<String>()
            {
                @Override
                public String call() throws Exception
                {
                    try
                    {
                        File file = StorageFileUtils.copyToCache(SdkInitializer.getContext(), fileInfo.fileName);
                        if (null != file && file.exists())
                        {
                            // Recorded so that onDestroyView can delete the copy.
                            cachedPath = file.getAbsolutePath();
                            return cachedPath;
                        }
                    } catch (Throwable tr)
                    {

                    }
                    // Any failure ends here as null, which the continuation turns into the info
                    // panel.
                    return null;
                }
            }).onSuccess(new Continuation<String, Object>()
            {
                @Override
                public Object then(Task<String> task) throws Exception
                {
                    if (null != task.getResult())
                    {
                        previewView.setFilePath(task.getResult());
                    } else
                    {
                        fileShowError(null);
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        } else
        {
            previewView.setFilePath(fileInfo.filePath);
        }


        // Set last, after the preview is set up; onClick checks it before acting.
        filePath = fileInfo.filePath;
    }

    public final int getIconResource(String extension)
    {
        // Checks image, video, audio, apk and zip in that order, then document types, and falls
        // back to a generic icon.
        if (FileTypeChecker.isImage(extension))
        {
            return 2131231406;
        } else if (FileTypeChecker.isVideo(extension))
        {
            return 2131231381;
        } else if (FileTypeChecker.isAudio(extension))
        {
            return 2131231382;
        } else if (FileTypeChecker.isApk(extension))
        {
            return 2131231407;
        } else if (FileTypeChecker.isZip(extension))
        {
            return 2131231408;
        } else {
            // The result of getExtension decides the document check; an empty result goes straight
            // to the generic icon.
            String type = FileTypeChecker.getExtension(extension);
            if (!TextUtils.isEmpty(type) && FileTypeChecker.isDocumentExtension(type))
            {
                return 2131231411;
            }
            return 2131231409;
        }
    }
}
