/*
 * Shows details of one JunkNode and lets the user open the file. The caller must call setItem
 * before the view is created, because onCreateView runs bindViews, which casts that item to
 * JunkNode and finishes the host activity when it is null. bindViews fills the views and stores
 * filePath, which onClick checks before opening. The file opens through its fileName parsed as a
 * URI when that is set, or through the plain path otherwise, with different helpers above and
 * below Android M.
 */
package ralritro;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.File;

public class FileDetailFragment extends Fragment implements View.OnClickListener {
    public TextView openButton;
    public ImageView iconView;
    public TextView sizeView;
    public TextView timeView;
    public TextView statusView;
    public TextView pathView;
    public TextView typeView;
    /**
     * Set by setItem; it must be a JunkNode or null, since bindViews casts it.
     */
    public ValueProvider2 item;
    /**
     * Copied from fileInfo in bindViews; when it is empty or null the open button does nothing.
     */
    public String filePath;

    public JunkNode fileInfo;


    public void setItem(ValueProvider2 item) {
        this.item = item;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        if (v == openButton) {
            // Covers a click before bindViews set a path, or a node that has no path.
            if (TextUtils.isEmpty(filePath)) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // fileName is parsed as a URI when present; otherwise the file path is used.
                if (fileInfo.fileName != null)
                    FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(fileInfo.fileName));
                else FileIntentHelper.openFile(getActivity(), new File(filePath));
            } else {
                // On older systems exceptions from either helper are swallowed, so a failed open
                // leaves the screen unchanged.
                try {
                    if (fileInfo.fileName != null)
                        StorageHelper.openFile(getActivity(), Uri.parse(fileInfo.fileName));
                    else DeviceChecker.openFileLegacy(getActivity(), new File(filePath));
                } catch (Exception e) {
                    // Opening failures are ignored on older systems
                }
            }
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.file_detail_layout, container, false);
        bindViews(v);
        return v;
    }

    public final void bindViews(View view) {


        iconView = view.findViewById(R.id.iconImage);
        sizeView = (TextView) view.findViewById(R.id.sizeText);
        timeView = (TextView) view.findViewById(R.id.date);
        statusView = (TextView) view.findViewById(R.id.isClearText);
        pathView = (TextView) view.findViewById(R.id.pathText);
        typeView = (TextView) view.findViewById(R.id.type);

        openButton = view.findViewById(R.id.openBtn);
        openButton.setOnClickListener(this);

        fileInfo = (JunkNode) item;
        // A missing item closes the host activity, and the views keep their layout defaults.
        if (fileInfo == null) getActivity().finish();
        else {

            if (fileInfo.cleanable) statusView.setText(R.string.is_clearlist);
            else statusView.setText(R.string.not_clearlist);


            {
                // The icon is picked by GlideImageLoader from the node's path, extra info and
                // name.
                GlideImageLoader.loadImageByType(getActivity(), iconView, fileInfo.filePath, fileInfo.extraInfo, fileInfo.fileName, null, 0);
            }


            // sizeView receives the resolved display name, not the size.
            sizeView.setText(fileInfo.resolveDisplayName(getActivity()));

            // The size text goes into timeView, and only for positive sizes; formatSizeParts
            // returns the number and the unit separately, and they are joined without a space.
            if (fileInfo.size > 0) {
                String[] sizeAndUnit = FileSizeFormatter.formatSizeParts(fileInfo.size);
                timeView.setText(sizeAndUnit[0] + sizeAndUnit[1]);
            }

            filePath = fileInfo.filePath;
            pathView.setText(filePath);
            // typeView shows sourceId formatted as a short date.
            typeView.setText(DateUtils2.formatDateShort(fileInfo.sourceId));

            openButton.setText(R.string.open_sure);
        }

    }
}
