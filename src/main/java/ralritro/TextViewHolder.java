/*
 * Binds a JunkNode into a list row. Priorities 1, 2, 136 and 137 show a fixed drawable icon; any
 * other priority shows a thumbnail of its first sub-item through GlideImageLoader, with a badge
 * when that file is an image and a secondary image view when there are two or more sub-items. The
 * title comes from getTypeTitleRes and the size text from FileSizeFormatter.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;

import java.util.List;

public class TextViewHolder extends BaseViewHolder2
{

    public final Context context;

    public final ImageView imageView;

    public final ImageView secondaryImageView;

    public final TextView sizeView;

    public final ImageView badgeView;

    public final ImageView placeholderView;

    public final View container;

    public final View divider;

    public final TextView titleView;

    static {
        StringFog.brteqbvgw("ewJQX3BAEyZaBlhfeEQGCGAr");
    }

    public TextViewHolder(Context context, View itemView)
    {
        super(itemView);
        this.context = context;
        imageView = itemView.findViewById(R.id.ip_zy);
        secondaryImageView = itemView.findViewById(R.id.ir_zz);
        badgeView = itemView.findViewById(R.id.kb);
        placeholderView = itemView.findViewById(R.id.kc);
        container = itemView.findViewById(R.id.k4);
        divider = itemView.findViewById(R.id.k5);
        titleView = itemView.findViewById(R.id.ke);
        sizeView = itemView.findViewById(R.id.kq);
    }



    @Override
    public void bind(ValueProvider2 item)
    {
        super.bind(item);
        // Items that are not a JunkNode, including null, get only the base class binding.
        if (item == null || !(item instanceof JunkNode)) {
            return;
        }
        // Rows are recycled, so these views are hidden first and each branch below shows only what
        // it needs.
        container.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        JunkNode info = (JunkNode) item;
        int type = info.priority;
        if (type == 1) {
            badgeView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            // The same drawable serves as image, placeholder and error image, so a failed load
            // still shows the icon.
            Glide.with(context).load(R.drawable.ou).centerCrop().placeholder(R.drawable.ou).error(R.drawable.ou).into(imageView);
        }
        else if (type == 136) {
            badgeView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.cwd).centerCrop().placeholder(R.drawable.cwd).error(R.drawable.cwd).into(imageView);
        }
        else if (type == 2) {
            badgeView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.cwe).centerCrop().placeholder(R.drawable.cwe).error(R.drawable.cwe).into(imageView);
        }
        else if (type == 137) {
            badgeView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            placeholderView.setVisibility(View.GONE);
            // Priority 137 uses the same icon as priority 2.
            Glide.with(context).load(R.drawable.cwe).centerCrop().placeholder(R.drawable.cwe).error(R.drawable.cwe).into(imageView);
        }
        else {
            List<JunkNode> subItems = info.subItems;
            if (subItems == null) {
                // Returning here skips setting title and size, so a recycled row keeps its earlier
                // texts.
                return;
            }
            // Only the visibility is set here; no image is loaded into secondaryImageView.
            secondaryImageView.setVisibility(subItems.size() >= 2 ? View.VISIBLE : View.GONE);
            int index = 0;
            for (JunkNode child : subItems) {
                // The loop stops after two children, but only the first child drives the thumbnail
                // and badge.
                if (index > 1) {
                    break;
                }
                if (index == 0) {
                    container.setVisibility(View.VISIBLE);
                    boolean isImage = isImageFile(child.filePath);
                    if (isImage) {
                        Glide.with(context).load(R.drawable.aur).into(badgeView);
                    }
                    badgeView.setVisibility(isImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImageByType(context, imageView, child.filePath, null, child.fileName, null, 0);
                }
                index++;
            }
        }
        titleView.setText(getTypeTitleRes(info.priority));
        sizeView.setText(FileSizeFormatter.formatBytes(info.size));
        sizeView.setText(FileSizeFormatter.formatBytes(info.size));
    }

    public boolean isImageFile(String str)
    {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Maps the path's extension to a file type and asks FileTypeChecker whether that type is
        // an image.
        return FileTypeChecker.isImageType(FileTypeChecker.getFileType(FileUtils6.getExtension(str)));
    }

    /**
     * Example mappings: 1 gives buk, 2 gives bz_, 128 and 134 give au7, 129 and 151 give b4a, 150
     * and 131/133/135 (via the break) give au9, 136 gives ca0, 137 gives bxm, and unlisted values
     * give au8.
     */
    public final int getTypeTitleRes(int priority)
    {
        if (priority != 1) {
            if (priority != 2) {
                if (priority != 128) {
                    if (priority != 129) {
                        if (priority != 150) {
                            if (priority == 151) {
                                return R.string.b4a;
                            }
                            switch (priority) {
                                case 131:
                                case 133:
                                case 135:
                                    break;
                                case 132:
                                    return 2131821901;
                                case 134:
                                    return R.string.au7;
                                case 136:
                                    return R.string.ca0;
                                case 137:
                                    return R.string.bxm;
                                default:
                                    return R.string.au8;
                            }
                        }
                        return R.string.au9;
                    }
                    return R.string.b4a;
                }
                return R.string.au7;
            }
            return R.string.bz_;
        }
        return R.string.buk;
    }
}
