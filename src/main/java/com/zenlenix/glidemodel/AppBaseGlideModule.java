package com.zenlenix.glidemodel;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import ralritro.AlbumModelSource;
import ralritro.BitmapStreams;
import ralritro.TitledItem;
import ralritro.AppIconLoader;
import ralritro.ImageModelLoader;
import ralritro.AppIconLoader2;
import ralritro.EmbeddedArtLoader;
import ralritro.MessageException2;

@GlideModule
public class AppBaseGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);
        registry.append(MessageException2.class, InputStream.class, new ModelLoaderFactory<MessageException2, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<MessageException2, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new EmbeddedArtLoader();
            }

            @Override
            public void teardown() {

            }
        });
        registry.append(AppIconLoader.AppIconModel.class, InputStream.class, new ModelLoaderFactory<AppIconLoader.AppIconModel, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<AppIconLoader.AppIconModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new AppIconLoader.AppIconModelLoader();
            }

            @Override
            public void teardown() {

            }
        });
        registry.append(AlbumModelSource.AlbumModel.class, InputStream.class, new ModelLoaderFactory<AlbumModelSource.AlbumModel, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<AlbumModelSource.AlbumModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new AlbumModelSource.AlbumModelLoader();
            }

            @Override
            public void teardown() {

            }
        });
        registry.append(BitmapStreams.VideoModel.class, InputStream.class, new ModelLoaderFactory<BitmapStreams.VideoModel, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<BitmapStreams.VideoModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new BitmapStreams.VideoThumbnailLoader();
            }

            @Override
            public void teardown() {

            }
        });
        registry.append(AppIconLoader2.AppIconModel.class, InputStream.class, new ModelLoaderFactory<AppIconLoader2.AppIconModel, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<AppIconLoader2.AppIconModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new AppIconLoader2.ThumbModelLoader();
            }

            @Override
            public void teardown() {

            }
        });
        registry.append(TitledItem.class, InputStream.class, new ModelLoaderFactory<TitledItem, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<TitledItem, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ImageModelLoader();
            }

            @Override
            public void teardown() {

            }
        });
    }
}
