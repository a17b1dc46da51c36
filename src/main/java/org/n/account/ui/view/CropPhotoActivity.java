package org.n.account.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import bolts.Task;

import com.miletix.guard.StringFog;

import java.io.File;

import org.n.account.ui.component.cropview.CropView;

import ralritro.BaseSelectActivity;
import ralritro.ContentUriUtils;
import ralritro.DisplayUtils;
import ralritro.DisplayUtils2;
import ralritro.LayoutRes2;
import ralritro.NetworkParams;
import ralritro.ViewIdRes;

public class CropPhotoActivity extends BaseSelectActivity implements View.OnClickListener {

    public Uri imageUri;
    public int cropType = 0;

    public CropView cropView;
    public TextView cancelTextView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.aty_crop_photo);
    }

    @Override
    public void parseIntent(Intent intent) {
        imageUri = intent.getData();
        cropType = intent.getIntExtra(StringFog.brteqbvgw("VRFWQW5DCwRGBg=="), 0);
    }

    @Override
    public void initViews() {
        cropView = (CropView) NetworkParams.findActivityView(this, ViewIdRes.crop_view);
        cancelTextView = (TextView) NetworkParams.findActivityView(this, ViewIdRes.crop_cancel_tv);
        TextView tempView = (TextView) NetworkParams.findActivityView(this, ViewIdRes.crop_done_tv);

        tempView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // Type 0, the default when the intent has no extra, crops with a 120 dp corner radius; any
        // other value uses 250 dp padding instead.
        if (cropType == 0) {
            cropView.setImageUri(imageUri);
            cropView.setCornerRadius(DisplayUtils.dp2px(this, 120));
            cropView.setCropListener(this);
        } else {
            cropView.setImageUri(imageUri);
            cropView.setPadding(DisplayUtils.dp2px(this, 250));
            cropView.setCropListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIdRes.crop_done_tv) {
            showLoading("");
            // Encoding and writing the image run off the main thread; the result and finish must
            // go back through runOnUiThread because they touch the activity.
            Task.BACKGROUND_EXECUTOR.submit(new Runnable() {
                @Override
                public void run() {
                    // Every crop writes to the same file name in the cache folder, so a later crop
                    // overwrites the earlier output.
                    final Uri outputUri = Uri.fromFile(new File(DisplayUtils2.getPhotoDirectory(CropPhotoActivity.this),
                            StringFog.brteqbvgw("VRFWQUFVB0tcE14=")));
                    // Quality 90 is passed to the save call for the cropped output.
                    ContentUriUtils.saveBitmap(CropPhotoActivity.this, outputUri, cropView.getOutput(), 90);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            Intent intent = new Intent();
                            intent.setData(outputUri);
                            // The caller receives the output file URI as the result data; cancel
                            // finishes without setting a result.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });
        } else if (v.getId() == ViewIdRes.crop_cancel_tv) {
            finish();
        }
    }

}
