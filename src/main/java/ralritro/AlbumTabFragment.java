package ralritro;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miletix.guard.StringFog;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Locale;

public class AlbumTabFragment extends Fragment implements View.OnClickListener {
    public ImageView imageView;

    public RelativeLayout rootLayout;
    public LinearLayout infoLayout;
    public ImageView iconView;
    public TextView nameView;
    public TextView sizeView;

    public ValueProvider2 data;

    public String mPath;
    public TextView tvUri;
    public TextView tvDir;

    public JunkNode mItem;

    public void setData(ValueProvider2 data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_detail, container, false);
        bindViews(view);
        return view;
    }

    public final void bindViews(View view) {
        imageView = new SoftReference<ImageView>((PhotoView) view.findViewById(R.id.star_background)).get();
        rootLayout = (RelativeLayout) view.findViewById(R.id.zoomView);
        infoLayout = (LinearLayout) view.findViewById(R.id.bottom_brief);
        iconView = (ImageView) view.findViewById(R.id.tv_album_icon);
        nameView = (TextView) view.findViewById(R.id.tv_apk_name);
        sizeView = (TextView) view.findViewById(R.id.tv_apk_size);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_album);
        tvUri = (TextView) view.findViewById(R.id.tv_apk_version_name);
        tvDir = (TextView) view.findViewById(R.id.tv_apk_dir);
        TextView viewImage = (TextView) view.findViewById(R.id.tv_view_image);

        tvDate.setVisibility(View.GONE);
        viewImage.setOnClickListener(this);

        mItem = (JunkNode) data;
        if (mItem == null) {
            getActivity().finish();
            return;
        }

        infoLayout.setVisibility(View.GONE);
        mPath = mItem.filePath;
        String imageExtension = FileUtils6.getExtension(mPath);
        if (FileTypeChecker.isImageExtension(imageExtension)) {
            loadUrlImage(mItem);
        } else if (1011 != mItem.priority) {
            loadImage(mItem);
        } else {
            loadCenteredImage(mItem);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_view_image) {
            if (mItem.fileName != null) {
                FileIntentHelper.openUriWithViewer(getActivity(), Uri.parse(mItem.fileName));
            } else {
                FileIntentHelper.openFile(getActivity(), new File(mPath));
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageView != null) {
            Glide.with(AppFacade.getContext()).clear(imageView);
        }
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
    }

    public final void loadImage(final JunkNode item) {
        final RequestBuilder requestBuilder = Glide.with(getActivity()).load(item.fileName != null ? Uri.parse(item.fileName) : item.filePath).fitCenter();
        ((RequestBuilder) requestBuilder.skipMemoryCache(false)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                infoLayout.setVisibility(View.VISIBLE);
                ToastUtils.showToastRes(R.string.unable_locate_photo,Toast.LENGTH_LONG);
                if (item != null) {
                    iconView.setImageResource(R.drawable.default_image);
                    nameView.setText(item.displayName);
                    sizeView.setText(FileSizeFormatter.formatBytes(item.size));
                    tvDir.setText(String.format((Locale.US), getActivity().getResources().getString(R.string.apk_modify_date), DateUtils2.formatDateShort(item.sourceId)));
                    tvUri.setText(getActivity().getResources().getString(R.string.file_storage_path) + StringFog.decode("Flk=") + item.filePath);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public final void loadCenteredImage(final JunkNode item) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);

        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int h = metrics.heightPixels / 2;
        int w = metrics.widthPixels / 2;
        RequestBuilder requestBuilder = Glide.with(getActivity()).load(item.fileName != null ? Uri.parse(item.fileName) : item.filePath).override(w, h).fitCenter().skipMemoryCache(true);
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                infoLayout.setVisibility(View.VISIBLE);
                ToastUtils.showToastRes(R.string.unable_locate_photo, Toast.LENGTH_LONG);
                if (item != null) {
                    iconView.setImageResource(R.drawable.default_image);
                    nameView.setText(item.displayName);
                    sizeView.setText(FileSizeFormatter.formatBytes(item.size));
                    tvDir.setText(String.format((Locale.US), getActivity().getResources().getString(R.string.apk_modify_date), DateUtils2.formatDateShort(item.sourceId)));
                    tvUri.setText(getActivity().getResources().getString(R.string.file_storage_path) + StringFog.decode("Flk=") + item.filePath);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    public final void loadUrlImage(final JunkNode item) {
        RequestBuilder requestBuilder = Glide.with(getActivity()).load(item.fileName != null ? Uri.parse(item.fileName) : item.filePath);
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                infoLayout.setVisibility(View.VISIBLE);
                ToastUtils.showToastRes(R.string.unable_locate_photo, Toast.LENGTH_LONG);
                if (item != null) {
                    iconView.setImageResource(R.drawable.image_fill);
                    nameView.setText(item.displayName);
                    sizeView.setText(FileSizeFormatter.formatBytes(item.size));
                    tvDir.setText(String.format((Locale.US), getActivity().getResources().getString(R.string.apk_modify_date), DateUtils2.formatDateShort(item.sourceId)));
                    tvUri.setText(getActivity().getResources().getString(R.string.file_storage_path) + StringFog.decode("Flk=") + item.filePath);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

}
