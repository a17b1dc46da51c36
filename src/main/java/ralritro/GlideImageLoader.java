package ralritro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miletix.guard.StringFog;

import java.io.File;

public class GlideImageLoader {
    static {
        StringFog.brteqbvgw("");
    }
    
    public static void loadCircleImage(Context context, ImageView imageView, String listPath) {
        Resources resources = context.getResources();
        int size=resources.getDimensionPixelSize(R.dimen.dp40);
        AppIconLoader2.AppIconModel appIconModel = new AppIconLoader2.AppIconModel(context,listPath);
        Glide.with(context)
                .asBitmap()
                .load(appIconModel)
                .centerCrop()
                .override(size, size)
                .placeholder(R.drawable.app_install_item_icon)
                .error(R.drawable.app_install_item_icon)
                .into(imageView);
    }
    
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String path,String thumbPath, int placeholderRes) {
        loadImageByType(context, imageView, path,thumbPath, null,null,placeholderRes);
    }
    
    public static void loadImageByType(Context context, ImageView imageView, String path,String thumbPath,String uri,
                                     OutcomeCallback outcomeCallback,int placeholderRes) {
        String extension = FileUtils6.getExtension(path);
        String category = FileTypeChecker.getCategory(extension);
        if (FileTypeChecker.isImage(category)) {
            loadImageWithCallback(context, imageView, path,thumbPath,uri, outcomeCallback,2131231402,R.drawable.ic_scan_image);
        } else if (FileTypeChecker.isVideo(category)) {
            loadBlurredImage(context, imageView, path,thumbPath,outcomeCallback,2131231393,2131231405);
        } else if (FileTypeChecker.isAudio(category)) {
            loadTransformedImage(context, imageView,path, uri,2131231399,2131231391,placeholderRes);
        } else if (FileTypeChecker.isApk(extension)) {
            loadAvatarImage(context, imageView, path);
        } else if (FileTypeChecker.isArchive(extension)) {
            loadRoundedImage(context, imageView, path);
        } else if (FileTypeChecker.isSpreadsheet(extension)) {
            loadResourceImage(context, imageView, R.drawable.ic_scan_xlsx_icon,placeholderRes);
        } else if (FileTypeChecker.isPresentation(extension)) {
            loadResourceImage(context, imageView, R.drawable.ic_scan_ppt_icon,placeholderRes);
        } else if (FileTypeChecker.isText(extension)) {
            loadResourceImage(context, imageView, R.drawable.ic_scan_md, placeholderRes);
        } else if (FileTypeChecker.isPdf(extension)) {
            loadResourceImage(context, imageView, R.drawable.ic_scan_pdf,placeholderRes);
        } else if (FileTypeChecker.isOther(category)) {
            loadResourceImage(context, imageView, R.drawable.ic_scan_other,placeholderRes);
        } else {
            loadResourceImage(context, imageView, R.drawable.ic_scan_word_icon,placeholderRes);
        }
    }
    
    public static void loadImageWithFallback(Context context, ImageView imageView, String localPath, String thumbnailPath, String imageName, OutcomeCallback outcomeCallback,int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        boolean hasThumbnail = !TextUtils.isEmpty(thumbnailPath) && new File(thumbnailPath).exists();
        boolean useLocalImage = hasThumbnail || TextUtils.isEmpty(localPath);
        
        if (useLocalImage) {
            loadImageWithErrorPlaceholder(context, imageView, thumbnailPath, imageName,placeholderRes,placeholderRes);
            if (outcomeCallback != null) {
                outcomeCallback.onSuccess();
            }
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(imageName != null ? Uri.parse(imageName) : Uri.fromFile(new File(localPath)))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onFailure();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onSuccess();
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
    
    public static void loadImageWithCallback(Context context, ImageView imageView, String localPath, String thumbnailPath, String imageName, OutcomeCallback outcomeCallback,int placeholderRes,int defaultUri) {
        if (context == null || imageView == null) {
            return;
        }
        boolean hasThumbnail = !TextUtils.isEmpty(thumbnailPath) && new File(thumbnailPath).exists();
        boolean useLocalImage = hasThumbnail || TextUtils.isEmpty(localPath);
        
        if (useLocalImage) {
            loadImageWithErrorPlaceholder(context, imageView, thumbnailPath, imageName,R.drawable.ic_scan_image,R.drawable.ic_scan_image);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(imageName != null ? Uri.parse(imageName) : Uri.fromFile(new File(localPath)))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholderRes)
                    .error(defaultUri)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onFailure();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onSuccess();
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
    
    public static void loadLocalImageWithFallback(Context context, ImageView imageView, String uriString, String thumbnailPath, OutcomeCallback outcomeCallback, int errorResId, int placeholderResId) {
        if (context == null || imageView == null) {
            return;
        }
        boolean useThumbnail = !TextUtils.isEmpty(thumbnailPath) && new File(thumbnailPath).exists();
        if (useThumbnail) {
            loadImageWithErrorPlaceholder(context, imageView, thumbnailPath, null,R.drawable.ic_scan_image,R.drawable.ic_scan_image);
        } else {
            Glide.with(context)
                    .load(Uri.fromFile(new File(uriString)))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(errorResId)
                    .error(placeholderResId)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onFailure();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (outcomeCallback != null) {
                                outcomeCallback.onSuccess();
                            }
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
    
    public static int getPlaceholderResId(String filePath) {
        String extension = FileUtils6.getExtension(filePath);
        String category = FileTypeChecker.getCategory(extension);
        if (category == null) {
            return R.drawable.ic_scan_list_default_icon;
        }
        
        if (FileTypeChecker.isImage(category)) {
            return R.drawable.ic_scan_list_image_icon;
        } else if (FileTypeChecker.isVideo(category)) {
            return R.drawable.ic_scan_list_video_icon;
        } else if (FileTypeChecker.isAudio(category)) {
            return R.drawable.ic_scan_list_audio_icon;
        } else if (FileTypeChecker.isApk(extension)) {
            return R.drawable.ic_scan_list_apk_icon;
        } else if (FileTypeChecker.isArchive(extension)) {
            return R.drawable.ic_scan_list_zip_icon;
        } else if (FileTypeChecker.isSpreadsheet(extension)) {
            return R.drawable.ic_scan_list_xlsx_icon;
        } else if (FileTypeChecker.isPresentation(extension)) {
            return R.drawable.ic_scan_list_ppt_icon;
        } else if (FileTypeChecker.isText(extension)) {
            return R.drawable.ic_scan_list_text_icon;
        } else if (FileTypeChecker.isPdf(extension)) {
            return R.drawable.ic_scan_list_pdf_icon;
        } else if (FileTypeChecker.isOther(category)) {
            return R.drawable.ic_scan_list_other_icon;
        } else {
            return R.drawable.ic_scan_list_default_icon;
        }
    }

    public static void loadImageWithErrorPlaceholder(Context context, ImageView imageView, String imagePath,String uriString,int rId,int eId) {
        loadTransformedImage(context, imageView, imagePath,uriString, rId, eId,0);
    }

    public static void loadTransformedImage(Context context, ImageView imageView, String imagePath,String uriString,int resourceId,int errorPlaceholderResId,int size) {
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(context, 4.0F));
        transform.setRoundedCorners(false, false, false,false);
        if(size>0){
            Glide.with(context)
                    .asBitmap()
                    .load(uriString != null ? Uri.parse(uriString) : imagePath)
                    .placeholder(resourceId)
                    .error(errorPlaceholderResId)
                    .transform(transform)
                    .override(size,size)
                    .into(imageView);
        }else{
            Glide.with(context)
                    .asBitmap()
                    .load(uriString != null ? Uri.parse(uriString) : imagePath)
                    .placeholder(resourceId)
                    .error(errorPlaceholderResId)
                    .transform(transform)
                    .into(imageView);
        }
    }

    public static void loadBlurredImage(Context context, ImageView imageView, String videoPath,String imageUri, OutcomeCallback outcomeCallback,int rId,int eId) {
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(context, 25.0F));
        transform.setRoundedCorners(false, false, false,false);
        if (context == null || imageView == null) {
            return;
        }
        boolean useLocalImage = !TextUtils.isEmpty(imageUri) && new File(imageUri).exists();
        if (useLocalImage) {
             return;
        }

        if (TextUtils.isEmpty(videoPath)) {
             return;
        }

        MessageException2 modelLoader = new MessageException2(videoPath);
        Glide.with(context)
                .asBitmap()
                .load(modelLoader)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (outcomeCallback != null) {
                            outcomeCallback.onFailure();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (outcomeCallback != null) {
                            outcomeCallback.onSuccess();
                        }
                        return false;
                    }
                })
                .dontAnimate()
                .placeholder(rId)
                .error(eId)
                .transform(transform)
                .into(imageView);
    }
    
    public static void loadRoundedImage(Context context, ImageView imageView, String zipPath) {
        RoundedCornersTransformation transform = new RoundedCornersTransformation(context, DensityUtils.dpToPx(context, 4.0F));
        transform.setRoundedCorners(false, false, false, false);
        AlbumModelSource.AlbumModel albumModel = new AlbumModelSource.AlbumModel(context,zipPath);
        Glide.with(context)
                .asBitmap()
                .load(albumModel)
                .centerCrop()
                .placeholder(R.drawable.ic_scan_zip)
                .transform(transform)
                .into(imageView);
    }
    
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId, int size) {
        if (size > 0) {
            Glide.with(context)
                    .load(resourceId)
                    .override(size, size)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(resourceId)
                    .into(imageView);
        }
    }
    
    public static void loadAvatarImage(Context context, ImageView imageView, String pkgName) {
        Resources resources = context.getResources();
        int size=resources.getDimensionPixelSize(R.dimen.dp40);
        new AppIconLoader.AppIconModelLoader();
        AppIconLoader.AppIconModel appIconModel = new AppIconLoader.AppIconModel(context,pkgName);
        Glide.with(context)
                .asBitmap()
                .load(appIconModel)
                .centerCrop()
                .override(size, size)
                .placeholder(R.drawable.app_install_item_icon)
                .into(imageView);
    }
}
