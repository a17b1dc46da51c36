package ralritro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miletix.view.CircleImageView;

import java.io.File;
import java.lang.ref.SoftReference;

import dalvora.OverlayView;

public class FileItemHolder extends BaseViewHolder4 implements View.OnClickListener {
    public OverlayView cornerImageView;
    public ImageView moreButton;
    public CircleImageView avatarView;
    public ImageView typeIcon;

    public View checkView;
    public ImageView tagIcon;
    public TextView sizeLabel;
    public TextView timeLabel;

    public TextView titleLabel;

    public RelativeLayout container;
    public AppInfo item;

    public ImageView thumbnailView;
    public final SelectionHelper.ItemClickListener listener;

    public FileItemHolder(Context ctx, View itemView, SelectionHelper.ItemClickListener listener) {
        super(ctx, itemView);
        this.listener = listener;
        if(null!=itemView) {
            this.avatarView = itemView.findViewById(2131297255);
            this.container = itemView.findViewById(2131297248);
            RelativeLayout content = itemView.findViewById(2131297249);
            this.checkView = itemView.findViewById(2131297247);
            this.thumbnailView = itemView.findViewById(2131297246);
            this.cornerImageView = itemView.findViewById(2131297242);
            this.cornerImageView.setCornerRadius(DensityUtils.dpToPx(ctx, 4.f));
            this.tagIcon = itemView.findViewById(2131297250);
            this.sizeLabel = itemView.findViewById(2131297254);
            this.timeLabel = itemView.findViewById(2131297253);
            FrameLayout badge = itemView.findViewById(2131297243);
            this.moreButton = itemView.findViewById(2131297244);
            this.typeIcon = itemView.findViewById(2131297245);
            this.titleLabel = itemView.findViewById(2131297252);
            badge.setOnClickListener(this);
            this.moreButton.setOnClickListener(this);
            content.setOnClickListener(this);
        }
    }
    @Override
    public void bind(AbstractItemList adv, ListItem3 item, int position, int flags) {
        if(null==adv || null==item || !(item instanceof  AppInfo)){
            return;
        }
        this.item = (AppInfo) item;
        bindTitle();
        bindBadge();
        bindThumbnail();
        bindTime();
    }

    public final void bindTitle(){
        if(null!=this.titleLabel){
            this.titleLabel.setText(this.item.displayName);
        }
        if(null!=this.typeIcon){
            int resId = GlideImageLoader.getPlaceholderResId(item.filePath);
            this.typeIcon.setImageResource(resId);
        }
    }

    public final void bindBadge(){
        this.checkView.setVisibility(View.GONE);
        switch (this.item.selectState){
            case 101:
                this.moreButton.setImageResource(2131231089);
                break;
            case 102:
                this.checkView.setVisibility(View.VISIBLE);
                this.moreButton.setImageResource(2131231087);
                break;
            case 103:
                this.moreButton.setImageResource(2131231090);
                break;
        }
    }
    public final void bindThumbnail(){
        if(null==this.context||null==this.item){
            return;
        }

        this.timeLabel.setTextColor(this.context.getResources().getColor(2131099965));
        if(this.checkView.getVisibility()==View.VISIBLE){
            this.timeLabel.setTextColor(this.context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
        }
        this.avatarView.setVisibility(View.GONE);
        this.thumbnailView.setVisibility(View.INVISIBLE);

        this.tagIcon.setVisibility(View.GONE);
        this.cornerImageView.setVisibility(View.GONE);
        this.sizeLabel.setVisibility(View.GONE);
        SoftReference<OverlayView> cornerImageViewRef = new SoftReference<>(cornerImageView);
        SoftReference<ImageView> thumbnailViewRef = new SoftReference<>(thumbnailView);
        SoftReference<TextView> timeLabelRef = new SoftReference<>(timeLabel);
        String extStr = FileUtils6.getExtension(this.item.filePath);
        String category = FileTypeChecker.getCategory(extStr);
        try {
            // 图片
            if(FileTypeChecker.isImage(category)){
                if(item.groupId>0){
                    sizeLabel.setVisibility(View.VISIBLE);
                    sizeLabel.setTextColor(this.context.getResources().getColor(2131100001));
                    sizeLabel.setText(DateUtils2.formatRelativeTime(item.groupId));
                }

                if(null!=this.context&& null!=this.cornerImageView){
                    this.cornerImageView.setVisibility(View.VISIBLE);
                    if(item.useDefaultIcon){
                        Glide.with(this.context).load(2131232205).into(cornerImageViewRef.get());
                    }else if (TextUtils.isEmpty(item.extraInfo) || !new File(item.extraInfo).exists()) {
                        Uri uri = !TextUtils.isEmpty(item.fileName)?Uri.parse(item.fileName):Uri.fromFile(new File(item.filePath));
                        RequestBuilder<Drawable> builder = Glide.with(this.context).load(uri).centerCrop();
                        builder = builder.placeholder(2131232214).error(2131232205).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                getItem(FileItemHolder.this).useDefaultIcon = true;
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                if (thumbnailViewRef.get() != null) {
                                    thumbnailViewRef.get().setVisibility(View.VISIBLE);
                                }
                                if (timeLabelRef.get() != null) {
                                    timeLabelRef.get().setTextColor(AppContext.getContext().getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                                }
                                return false;
                            }
                        });
                        builder.into(cornerImageViewRef.get());
                    }
                    return;
                }
            }

            // 视频
            if(FileTypeChecker.isVideo(category)){

                container.setBackgroundResource(2131232377);

                if(item.groupId>0){
                    sizeLabel.setTextColor(this.context.getResources().getColor(2131099965));
                    sizeLabel.setVisibility(View.VISIBLE);
                    sizeLabel.setText(DateUtils2.formatRelativeTime(item.groupId));
                }
                if(TextUtils.isEmpty(item.extraInfo)||!new File(item.extraInfo).exists()){
                    avatarView.setVisibility(View.VISIBLE);
                    if(item.useDefaultIcon){
                        Glide.with(this.context).load(2131232199).into(avatarView);
                    }else {
                        MessageException2 videoModel = new MessageException2(item.filePath);
                        RequestBuilder<Drawable> builder = Glide.with(this.context).load(videoModel);
                        builder = builder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                getItem(FileItemHolder.this).useDefaultIcon = true;
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                getThumbnail(FileItemHolder.this).setVisibility(View.VISIBLE);
                                return false;
                            }
                        }).placeholder(2131232212).error(2131232199);
                        builder.into(avatarView);
                    }
                }
                return;
            }

            //音频
            if(FileTypeChecker.isAudio(category)){
                cornerImageView.setVisibility(View.VISIBLE);
                this.timeLabel.setTextColor(this.context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
                RequestBuilder<Drawable> builder = Glide.with(this.context).load(!TextUtils.isEmpty(item.fileName)?Uri.parse(item.fileName):item.filePath);
                builder = builder.placeholder(2131232213).error(2131232202).centerCrop();
                builder.into(cornerImageViewRef.get());
                return;
            }
            if(FileTypeChecker.isApk(extStr)){
                sizeLabel.setVisibility(View.VISIBLE);
                tagIcon.setVisibility(View.VISIBLE);

                container.setBackgroundResource(2131232377);

                if(!item.locked){
                    sizeLabel.setTextColor(this.context.getResources().getColor(2131099970));
                    sizeLabel.setText(2131821282);
                }else {
                    sizeLabel.setTextColor(this.context.getResources().getColor(2131099991));
                    sizeLabel.setText(2131820624);
                }
                AppIconLoader.AppIconModel iconModel = new AppIconLoader.AppIconModel(this.context, item.filePath, item.fileName);
                Glide.with(this.context).load(iconModel).centerCrop().placeholder(2131231383).into(cornerImageViewRef.get());
                return;
            }
            if(FileTypeChecker.isArchive(extStr)){
                container.setBackgroundResource(2131232379);
                cornerImageView.setVisibility(View.VISIBLE);
                AlbumModelSource.AlbumModel iconModel = new AlbumModelSource.AlbumModel(this.context, item.filePath, item.fileName);
                container.setBackgroundResource(2131232377);
                RequestBuilder<Drawable> builder = Glide.with(this.context).load(iconModel).centerCrop();
                builder = builder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).placeholder(2131231387).error(2131231387);
                builder.into(cornerImageViewRef.get());
                return;
            }
            if(FileTypeChecker.isDocument(extStr)){
                container.setBackgroundResource(2131232373);
                cornerImageView.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(2131231384).into(cornerImageViewRef.get());
                return;
            }
            if(FileTypeChecker.isText(extStr)){
                container.setBackgroundResource(2131232378);
                cornerImageView.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(2131231385).into(cornerImageViewRef.get());
                return;
            }

            if(FileTypeChecker.isPdf(extStr)){
                container.setBackgroundResource(2131232379);
                cornerImageView.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(2131231388).into(cornerImageViewRef.get());
                return;
            }

            if(FileTypeChecker.isSpreadsheet(extStr)){
                container.setBackgroundResource(2131232384);
                cornerImageView.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(2131231389).into(cornerImageViewRef.get());
                return;
            }

            if(FileTypeChecker.isOther(category)){
                container.setBackgroundResource(2131232384);
                cornerImageView.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(2131231390).into(cornerImageViewRef.get());
                return;
            }
            thumbnailView.setVisibility(View.GONE);
            container.setBackgroundResource(2131232377);
            cornerImageView.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(2131231386).into(cornerImageViewRef.get());

        }catch (Throwable throwable){
        }
    }

    public final void bindTime(){
        if(null!=this.timeLabel&&null!=this.item){
            this.timeLabel.setText(FileSizeFormatter.formatBytes(this.item.size));
        }
    }


    @Override
    public void onClick(View v) {

        if(v.getId()==2131297244){
            if(null!=item&&null!=listener){
                listener.onItemMore(item);
            }
        }

        if(v.getId()==2131297243){
            if(null!=item&&null!=listener){
                listener.onItemMore(item);
            }
        }
        if(v.getId()==2131297249){
            if(null!=item&&null!=listener){
                listener.onItemClick(item);
            }
        }
    }


    public static ImageView getThumbnail(FileItemHolder holder) {
        return holder.thumbnailView;
    }

    public static AppInfo getItem(FileItemHolder holder) {
        return holder.item;
    }
}
