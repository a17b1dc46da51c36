/*
 * Shows the details of one junk-file entry and lets the user open it. The entry must be handed in
 * through setItem before the view is created. bindViews reads it as a JunkNode and fills in the
 * icon, name, size, time and path views. If no entry was given, the hosting activity is finished
 * instead. The open button launches a viewer for the entry's URI when one is present, and
 * otherwise for the file at its path.
 */
package ralritro;

import android.net.Uri;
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

import com.miletix.guard.StringFog;

import java.io.File;
import java.util.Locale;

public class FileInfoFragment extends Fragment implements View.OnClickListener {

    public TextView openButton;

    /**
     * Set in bindViews from item; onClick reads its fileName, so it depends on binding having
     * succeeded.
     */
    public JunkNode info;
    public String filePath;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless bindViews has stored a non-empty path. A non-null fileName is parsed
        // as a Uri and takes precedence over opening the raw File at filePath.
        if (v == openButton) {
            if (!TextUtils.isEmpty(filePath)) {
                if (info.fileName != null) {
                    Uri uri = Uri.parse(info.fileName);
                    FileIntentHelper.openUriWithViewer(getActivity(), uri);
                } else {
                    FileIntentHelper.openFile(getActivity(), new File(filePath));
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned view.
        View view = inflater.inflate(R.layout.layout_file_info, container, false);
        bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        ImageView iconView = (ImageView) view.findViewById(R.id.file_icon_view);
        TextView nameView = (TextView) view.findViewById(R.id.file_name_view);
        TextView sizeView = (TextView) view.findViewById(R.id.file_size_view);

        TextView typeView = (TextView) view.findViewById(R.id.file_type_view);
        TextView pathView = (TextView) view.findViewById(R.id.file_path_view);
        TextView timeView = (TextView) view.findViewById(R.id.file_time_view);

        openButton = (TextView) view.findViewById(R.id.open_btn);
        // The type row is always hidden; the extension only affects the icon.
        typeView.setVisibility(View.GONE);
        openButton.setOnClickListener(this);

        // Throws ClassCastException if the item set through setItem is not a JunkNode.
        info = (JunkNode) item;
        // With no item there is nothing to show, so the whole activity is closed and no field
        // below is filled.
        if (info == null) {
            getActivity().finish();
            return;
        }
        filePath = info.filePath;
        String ext = FileUtils6.getExtension(filePath);
        iconView.setImageResource(getIconResource(ext, info.priority));
        nameView.setText(info.displayName);
        sizeView.setText(FileSizeFormatter.formatBytes(info.size));
        // The entry's sourceId is formatted as the time and placed into the string resource's
        // format pattern, using Locale.US for the formatting.
        timeView.setText(String.format(Locale.US, getActivity().getResources().getString(R.string.junk_file_develop), DateChecker.formatTime(info.sourceId)));
        // The label from the resource and the file path are joined by a fixed separator string.
        pathView.setText(getActivity().getResources().getString(R.string.downloads_buckets_path) + StringFog.decode("Flk=") + info.filePath);

    }

    /**
     * A priority of 1011 overrides the extension. After that, extension checks come first and then
     * MIME-based checks, and the first match wins. An extension with no matching check and no
     * known MIME type falls through to the generic junk icon.
     */
    public final int getIconResource(String ext, int priority) {
        if (1011 == priority)
            return R.drawable.ic_chosen_diff;
        if (FileTypeChecker.isJs(ext) ) {
            return R.drawable.ic_file_js;
        } else if (FileTypeChecker.isApk(ext)) {
            return R.drawable.ic_file_apk;
        } else if (FileTypeChecker.isApp(ext)) {
            return R.drawable.ic_file_app;
        } else if (FileTypeChecker.isLog(ext)) {
            return R.drawable.ic_file_log;
        } else if (FileTypeChecker.isTmp(ext)) {
            return R.drawable.ic_file_tmp;
        } else {
            // The MIME lookup runs only when no extension check matched. An empty result skips the
            // MIME checks.
            String mime = FileTypeChecker.getMimeType(ext);
            if (!TextUtils.isEmpty(mime)) {
                if (FileTypeChecker.isText(mime)) {
                    return R.drawable.ic_file_txt;
                } else if (FileTypeChecker.isDocument(mime)) {
                    return R.drawable.ic_file_doc;
                } else if (FileTypeChecker.isPdf(mime)) {
                    return R.drawable.ic_file_pdf;
                } else if (FileTypeChecker.isArchive(mime)) {
                    return R.drawable.ic_file_zip;
                }
            }
        }
        return R.drawable.ic_type_junk_file;
    }

    /**
     * Must be set before onCreateView runs, because bindViews reads it during view creation.
     */
    public ValueProvider2 item;

    public void setItem(ValueProvider2 item) {
        this.item = item;
    }

}
