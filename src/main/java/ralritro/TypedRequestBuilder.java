package ralritro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    public TypedRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    public TypedRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (TypedRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> centerCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> centerInside() {
        return (TypedRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> circleCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> cls) {
        return (TypedRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (TypedRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> dontAnimate() {
        return (TypedRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> dontTransform() {
        return (TypedRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (TypedRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (TypedRequestBuilder<TranscodeType>) super.encodeFormat(compressFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int i) {
        return (TypedRequestBuilder<TranscodeType>) super.encodeQuality(i);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> error(@DrawableRes int i) {
        return (TypedRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    @NonNull
    public TypedRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (TypedRequestBuilder<TranscodeType>) super.error(requestBuilder);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> fallback(@DrawableRes int i) {
        return (TypedRequestBuilder<TranscodeType>) super.fallback(i);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> fitCenter() {
        return (TypedRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (TypedRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long j) {
        return (TypedRequestBuilder<TranscodeType>) super.frame(j);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (TypedRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (TypedRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer num) {
        return (TypedRequestBuilder<TranscodeType>) super.load(num);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable Object obj) {
        return (TypedRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable String str) {
        return (TypedRequestBuilder<TranscodeType>) super.load(str);
    }

    @Override
    @Deprecated
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (TypedRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable byte[] bArr) {
        return (TypedRequestBuilder<TranscodeType>) super.load(bArr);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (TypedRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(z);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> override(int i) {
        return (TypedRequestBuilder<TranscodeType>) super.override(i);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> override(int i, int i2) {
        return (TypedRequestBuilder<TranscodeType>) super.override(i, i2);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> placeholder(@DrawableRes int i) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (TypedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> TypedRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        return (TypedRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (TypedRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (TypedRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.skipMemoryCache(z);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (TypedRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> thumbnail(float f) {
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(f);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final TypedRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requestBuilderArr) {
        return (TypedRequestBuilder<TranscodeType>) super.thumbnail(requestBuilderArr);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int i) {
        return (TypedRequestBuilder<TranscodeType>) super.timeout(i);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> TypedRequestBuilder<TranscodeType> transform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(cls, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformationArr) {
        return (TypedRequestBuilder<TranscodeType>) super.transform(transformationArr);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformationArr) {
        return (TypedRequestBuilder<TranscodeType>) super.transforms(transformationArr);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (TypedRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.useAnimationPool(z);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean z) {
        return (TypedRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(z);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> TypedRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (TypedRequestBuilder<TranscodeType>) super.optionalTransform(cls, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public TypedRequestBuilder<File> getDownloadOnlyRequest() {
        return new TypedRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }
}
