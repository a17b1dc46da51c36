package dalvora;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ralritro.BackgroundRunner;
import ralritro.BitmapGridAdapter;
import ralritro.BaseActivity2;
import ralritro.DeviceChecker;
import ralritro.DownloadInfo;
import ralritro.EndpointConfig;
import ralritro.EventBus2;
import ralritro.AppFacade;
import ralritro.FeedbackCopyDialog;
import ralritro.FeedbackDialog;
import ralritro.FeedbackResult;
import ralritro.FornaxBridge;
import ralritro.HttpReporter;
import ralritro.ImageEncoder;
import ralritro.JsonResultInfo;
import ralritro.Analytics;
import ralritro.ObjectUtils;
import ralritro.PermissionGrantedEvent;
import ralritro.PrefsUtil;
import ralritro.SingleChoiceAdapter;
import ralritro.StringSplitter;
import ralritro.ConfigStore3;

import ralritro.ToastUtils;

/**
 * 问题反馈页
 */
public final class FeedbackActivity extends BaseActivity2 implements View.OnClickListener {

    public static final String TAG = StringFog.brteqbvgw("");

    public static final boolean DEBUG = false;

    public static final String DEFAULT_CS_WACHAT = StringFog.brteqbvgw("");

    public static final class Launcher {
        public Launcher() {
        }

        public final boolean isDebug() {
            return DEBUG;
        }

        public final void start(Context context, int sourceType) {
            StringFog.brteqbvgw("");
            Intent intent = new Intent(context, FeedbackActivity.class);
            intent.putExtra(extraKey, sourceType);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final String extraKey = StringFog.brteqbvgw("");
    public int sourceType;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public HttpReporter uploader;

    public SingleChoiceAdapter questionTypeAdapter;
    public static final Launcher launcher = new Launcher();
    public BitmapGridAdapter imageAdapter;
    public FeedbackCopyDialog copyDialog;
    public String qqGroupId = "";
    public String wechatId;
    public final List<String> imagePaths = new ArrayList<>();

    public FeedbackActivity() {
        StringFog.brteqbvgw("");
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492944);
        setStatusBarColor(ContextCompat.getColor(this, 2131099939));
        setLightStatusBar(true);

        Analytics.trackEvent(StringFog.brteqbvgw(""), null, null);

        ((TextView) findView(R.id.tv_feedback_wechat_bg)).setOnClickListener(this);
        ((TextView) findView(R.id.tv_feedback_qq_group_bg)).setOnClickListener(this);
        ((TextView) findView(R.id.tv_feedback_submit)).setOnClickListener(this);
        ((TextView) findView(R.id.tv_feedback_back)).setOnClickListener(this);
        ((TextView) findView(R.id.tv_feedback_question_type)).setText(markRequiredField(new SpannableString(getString(2131821175))));
        ((TextView) findView(R.id.tv_feedback_question_desc)).setText(markRequiredField(new SpannableString(getString(2131821174))));
        ((TextView) findView(R.id.tv_feedback_prompt)).setText(getString(2131821172, AppFacade.getAppName2()));
        qqGroupId = ConfigStore3.getString(StringFog.brteqbvgw(""),StringFog.brteqbvgw(""), getString(2131821705));
        StringFog.brteqbvgw("");

        wechatId = ConfigStore3.getString(StringFog.brteqbvgw(""),StringFog.brteqbvgw(""), getString(2131822692));

        ConfigStore3.getString(StringFog.brteqbvgw(""),StringFog.brteqbvgw(""), DEFAULT_CS_WACHAT);
        StringFog.brteqbvgw("");

        sourceType = getIntent().getIntExtra(extraKey, 0);
        uploader = new HttpReporter(this, new DownloadInfo(EndpointConfig.instance.buildPrimaryEndpoint(), EndpointConfig.instance.buildTertiaryEndpoint(), EndpointConfig.instance.buildSecondaryEndpoint(), sourceType, AppFacade.getVersionName2(), String.valueOf(AppFacade.getVersionCode2())));
        ((TextView) findView(R.id.tv_feedback_wechat_id)).setText(getString(2131821185, wechatId));
        ((TextView) findView(R.id.tv_feedback_qq_group_id)).setText(getString(2131821173, qqGroupId));
        String[] questionType = getResources().getStringArray(2130903043);
        StringFog.brteqbvgw("");
        ((RecyclerView) findView(R.id.rv_feedback_type)).setLayoutManager(new GridLayoutManager(this, 3));
        questionTypeAdapter = new SingleChoiceAdapter(questionType);
        ((RecyclerView) findView(R.id.rv_feedback_type)).addItemDecoration(new DefaultItemDecoration());
        ((RecyclerView) findView(R.id.rv_feedback_type)).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, dpToPx(8), dpToPx(8));
            }
        });
        ((RecyclerView) findView(R.id.rv_feedback_type)).setAdapter(questionTypeAdapter);


        ((RecyclerView) findView(R.id.rv_feedback_image)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) findView(R.id.rv_feedback_image)).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                StringFog.brteqbvgw("");
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, dpToPx(5), 0);
            }
        });

        imageAdapter = new BitmapGridAdapter(new BitmapGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(StringFog.brteqbvgw(""));
                intent.setType(StringFog.brteqbvgw(""));
                try {
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    if (launcher.isDebug()) {
                        Log.d(TAG, ObjectUtils.format(StringFog.brteqbvgw(""), e));
                    }
                }
            }
        });
        ((RecyclerView) findView(R.id.rv_feedback_image)).setAdapter(imageAdapter);
        StringFog.brteqbvgw("");
        ((EditText) findView(R.id.et_feedback_desc)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (String.valueOf(s).length() > 3) {
                    ((TextView) findView(R.id.tv_feedback_submit)).setBackgroundResource(2131230951);
                } else {
                    ((TextView) findView(R.id.tv_feedback_submit)).setBackgroundResource(2131230952);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) findView(R.id.et_feedback_desc)).setOnTouchListener((v, event) -> shouldInterceptTouch(this, v, event));


        EventBus2.getDefault().post(new PermissionGrantedEvent(3));

        PrefsUtil.putBoolean(AppFacade.getContext(), StringFog.brteqbvgw(""), true);
    }


    public final void showPermissionGuide(int source) {
        if (copyDialog == null) {
            copyDialog = new FeedbackCopyDialog(new FeedbackCopyDialog.ActionListener() {
                @Override
                public void onAction(int index) {
                    if (index == 1) {
                        if (!isPackageInstalled(FeedbackActivity.this)) {
                            ShadowToast.show(Toast.makeText(FeedbackActivity.this, FeedbackActivity.this.getString(2131821538), Toast.LENGTH_SHORT));
                        } else {
                            copyToClipboard(FeedbackActivity.this, wechatId);
                            ShadowToast.show(Toast.makeText(FeedbackActivity.this, getString(2131821229), Toast.LENGTH_SHORT));
                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                            intent.setAction(StringFog.brteqbvgw(""));
                            intent.addCategory(StringFog.brteqbvgw(""));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                if (launcher.isDebug()) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    } else {
                        copyToClipboard(FeedbackActivity.this, qqGroupId);
                        ShadowToast.show(Toast.makeText(FeedbackActivity.this, getString(2131821229), Toast.LENGTH_SHORT));
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
                        intent.setAction(StringFog.brteqbvgw(""));
                        intent.addCategory(StringFog.brteqbvgw(""));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            if (launcher.isDebug()) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        }

        Bundle bundle = new Bundle();
        bundle.putInt(StringFog.brteqbvgw(""), source);
        if (copyDialog != null) {
            copyDialog.setArguments(bundle);
        }
        if (null != copyDialog) {
            copyDialog.show(this);
        }

    }


    @Override
    public void onClick(View v) {
        Integer forName = v == null ? null : v.getId();
        if (forName != null && forName == R.id.tv_feedback_back) {
            finish();
        } else if (forName != null && forName == R.id.tv_feedback_wechat_bg) {
            Analytics.track(StringFog.brteqbvgw(""));
            showPermissionGuide(1);

        } else if (forName != null && forName == R.id.tv_feedback_qq_group_bg) {
            Analytics.track(StringFog.brteqbvgw(""));
            openUrl(StringFog.brteqbvgw(""));
        } else if (forName != null && forName == R.id.tv_feedback_submit) {
            if (((EditText) findView(R.id.et_feedback_desc)).getText().length() <= 3) {
                ShadowToast.show(Toast.makeText(this, getString(2131821166), Toast.LENGTH_SHORT));
                return;
            }
            Analytics.track(StringFog.brteqbvgw(""));
            ImageEncoder.hideKeyboard(this, ((EditText) findView(R.id.et_feedback_contact)).getWindowToken());
            submitFeedback();
        }

    }

    public final void submitFeedback() {
        Log.d(StringFog.brteqbvgw(""), ObjectUtils.format(StringFog.brteqbvgw(""), Thread.currentThread().getName()));
        List<Bitmap> bitmaps = imageAdapter == null ? null : imageAdapter.getBitmaps();
        if (bitmaps!=null && !bitmaps.isEmpty()) {
            Bitmap next = bitmaps.remove(0);
            if (uploader != null) {
                uploader.uploadImage(next, result -> onTagSelected(this, result));
            }
        } else {
            if (uploader != null) {
                uploader.postQuery("", StringSplitter.trim(((EditText) findView(R.id.et_feedback_contact)).getText().toString()).toString(), getString(2131821181, questionTypeAdapter == null ? null : questionTypeAdapter.getSelectedItem(), StringSplitter.trim(((EditText) findView(R.id.et_feedback_desc)).getText().toString()).toString()), buildImagesPayload(), result -> onSubmitResult(this, result));
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            handlePickedImage(data);
        }
    }

    public final void handlePickedImage(Intent data) {
        if (data == null) return;
        BackgroundRunner.runInBackground(() -> decodeImage(data, this));
    }

    public final String buildImagesPayload() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.brteqbvgw(""));
        for (int i = 0; i < imagePaths.size(); i++) {
            builder.append(StringFog.brteqbvgw(""));
            builder.append(imagePaths.get(i));
            builder.append(StringFog.brteqbvgw(""));
            if (i != imagePaths.size() - 1) {
                builder.append(StringFog.brteqbvgw(""));
            }
        }
        builder.append(StringFog.brteqbvgw(""));
        if (DEBUG) {
            Log.i(TAG, ObjectUtils.format(StringFog.brteqbvgw(""), builder));
        }
        StringFog.brteqbvgw("");
        return builder.toString();
    }

    public final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final void decodeImage(Intent data, FeedbackActivity activity) {
        StringFog.brteqbvgw("");
        Uri uri = data.getData();
        ContentResolver contentResolver = activity.getContentResolver();
        InputStream input = null;
        try {
            ObjectUtils.requireNonNull(uri);
            input = contentResolver.openInputStream(uri);
            if (input != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                final Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
                input.close();
                if (bitmap != null) {
                    activity.runOnUiThread(() -> showImage(activity, bitmap));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final void showImage(FeedbackActivity activity, final Bitmap bitmap) {
        StringFog.brteqbvgw("");
        if (activity.imageAdapter != null) {
            activity.imageAdapter.addBitmap(bitmap);
        }
    }

    public static final boolean shouldInterceptTouch(FeedbackActivity activity, View view, MotionEvent event) {
        StringFog.brteqbvgw("");
        if (((EditText) activity.findView(R.id.et_feedback_desc)).hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            final int action = event.getAction();
            if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    public static final void onSubmitResult(FeedbackActivity activity, FeedbackResult result) {
        StringFog.brteqbvgw("");
        if (result != null && result.isActive()) {
            Log.d(StringFog.brteqbvgw(""), ObjectUtils.format(StringFog.brteqbvgw(""), Thread.currentThread().getName()));
            activity.findView(R.id.tv_feedback_submit).setEnabled(false);
            new FeedbackDialog(new FeedbackDialog.OnSubmitListener() {
                @Override
                public void onSubmit() {
                    activity.finish();
                }
            }).show(activity);
        } else {
            StringFog.brteqbvgw("");
            ToastUtils.showToastSafe(activity.getString(2131821740), 0, 2, null);
        }
    }

    public static final void onTagSelected(FeedbackActivity activity, final JsonResultInfo result) {
        StringFog.brteqbvgw("");
        if (result != null && result.isSuccess()) {
            StringFog.brteqbvgw("");
            activity.imagePaths.add(result.getMessage());
            activity.submitFeedback();
        } else {
            StringFog.brteqbvgw("");
            ToastUtils.showToastSafe(activity.getString(2131821740), 0, 2, null);
        }
    }

    public final SpannableString markRequiredField(SpannableString str) {
        StringFog.brteqbvgw("");
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099948)), StringSplitter.indexOf$default(str, StringFog.brteqbvgw(""), 0, false, 6, null), StringSplitter.indexOf$default(str, StringFog.brteqbvgw(""), 0, false, 6, null) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return str;
    }

    public final void copyToClipboard(Context context, String text) {
        StringFog.brteqbvgw("");
        if (FornaxBridge.instance.isReady()) {
            return;
        }
        Object sidCache = context.getSystemService(StringFog.brteqbvgw(""));
        if (sidCache == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) sidCache;
            ClipData clipData = ClipData.newPlainText(StringFog.brteqbvgw(""), text);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    public final boolean isPackageInstalled(Context context) {
        return DeviceChecker.isInstalled(context, StringFog.brteqbvgw(""));
    }

    public final boolean openUrl(String text) {
        StringFog.brteqbvgw("");
        Intent intent = new Intent();
        intent.setData(Uri.parse(ObjectUtils.format(StringFog.brteqbvgw(""), text)));
        boolean force = false;
        try {
            startActivity(intent);
            force = true;
        } catch (Exception e) {
            ShadowToast.show(Toast.makeText(this, getString(2131821706), Toast.LENGTH_SHORT));
        }
        return force;
    }

    public static final void launch(Context context, int sourceType) {
        launcher.start(context, sourceType);
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null && (view = findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }
}
