package dalvora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.miletix.guard.R;

import ralritro.DetailActivity;
import ralritro.FileSizeFormatter;
import ralritro.LottieHelper;

public class CompressResultActivity extends DetailActivity {
    public long compressedSize;

    @Override
    public boolean isValueVisible() {
        return false;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public String getSummary() {
        return getString(R.string.saved_hint);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.compressed);
    }

    @Override
    public String getSubtitle() {
        return Html.fromHtml(String.format(getString(R.string.compress_done_hint), FileSizeFormatter.formatBytes(getCompressedSize()))).toString();
    }

    @Override
    public String getDefaultPageName() {
        return null;
    }

    @Override
    public String getReportType() {
        return null;
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btn_back || v.getId() == R.id.view_result_close_btn) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lottieView.postDelayed(() -> LottieHelper.getInstance().play(lottieView), 500);
    }

    public static void launch(Context context, long compressSize) {
        Intent intent = new Intent(context, CompressResultActivity.class);
        intent.putExtra("key_compress_size", compressSize);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final long getCompressedSize() {
        Intent intent = getIntent();
        if (intent != null) {
            compressedSize = intent.getLongExtra("key_compress_size", 0);
        }
        return compressedSize;
    }
}
