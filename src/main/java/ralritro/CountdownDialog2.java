package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.Locale;

public class CountdownDialog2 extends Dialog implements View.OnClickListener,
        DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {

    public final Context context;
    public ImageView imageView;
    public TextView messageView, titleView, cancelButton;
    public LinearLayout confirmLayout;
    public TextView detailView;
    public DialogListener listener;
    public TextView countdownView;
    public CountDownTimer countDownTimer;
    public long durationMillis;
    public long tickInterval;
    public boolean countdownEnabled;

    public CountdownDialog2(Context context, String title, String content, String detail,
                            String subContent) {
        super(context, R.style.full_screen_dialog);
        this.setContentView(R.layout.dialog_layout);

        this.context = context;
        findViews();
        setMessage(title);
        setTitleText(content);
        setCancelText(detail);
        setDetail(subContent);
    }

    /** The same dialog drawn with another layout that holds the same views (CountdownDialog's form). */
    public CountdownDialog2(Context context, String title, String content, String detail,
                            String subContent, int layoutId) {
        super(context, R.style.full_screen_dialog);
        this.setContentView(layoutId);

        this.context = context;
        findViews();
        setMessage(title);
        setTitleText(content);
        setCancelText(detail);
        setDetail(subContent);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm_button:
                if (null != listener) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_cancel_button:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            case R.id.close_imageview:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != listener) {
            listener.onDismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (getCountdownEnabled()) {
            initCountdown();
            startCountdown();
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void show() {
        if (CommonUtils.isActivityAlive(context)) {
            super.show();
        }
    }

    public void setDetail(String detail) {
        detailView.setText(detail);
    }

    public void setImage(int resources) {
        if(imageView != null){
            imageView.setImageResource(resources);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelText(String detail) {
        cancelButton.setText(detail);
    }

    public void startCountdown() {
        if (countdownView != null && countDownTimer != null) {
            countdownView.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
    }

    public void initCountdown() {
        durationMillis = 2000;
        tickInterval = 100;
        confirmLayout.setBackgroundResource(R.drawable.gray_dialog_button);
        confirmLayout.setClickable(false);
        String waitTip = context.getString(R.string.Please_Wait_Seconds);
        countDownTimer = new CountDownTimer(durationMillis, tickInterval) {
            @Override
            public void onFinish() {
                countdownView.setVisibility(View.GONE);
                confirmLayout.setBackgroundResource(R.drawable.common_blue_button);
                confirmLayout.setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                String text = String.format(Locale.US, waitTip, seconds + 1);
                countdownView.setText(text);
            }
        };
    }

    public boolean getCountdownEnabled() {
        return countdownEnabled;
    }

    public void loadImage(Context context, String appIcon) {
        if (imageView == null || context == null || TextUtils.isEmpty(appIcon)) {
            return;
        }
        String format = FileTypeChecker.getFileType(FileUtils6.getExtension(appIcon));
        int imgSize = context.getResources()
                .getDimensionPixelSize(R.dimen.file_image_size_list_ch_newpage);

        if (FileTypeChecker.isImageType(format) || FileTypeChecker.isVideoType(format)) {
            Glide.with(this.context).load(appIcon)
                    .override(imgSize, imgSize)
                    .into(imageView);
        } else {
            GlideImageLoader.loadImageWithPlaceholder(this.context, imageView, appIcon, null,
                    imgSize);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public final void findViews() {
        this.findViewById(R.id.close_imageview).setOnClickListener(this);
        imageView = this.findViewById(R.id.iv_dialog_image);
        messageView = this.findViewById(R.id.tv_dialog_message);
        titleView = this.findViewById(R.id.tv_dialog_title);
        cancelButton = this.findViewById(R.id.tv_cancel_button);
        confirmLayout = this.findViewById(R.id.tv_confirm_button);
        detailView = this.findViewById(R.id.tv_dialog_detail);
        countdownView = this.findViewById(R.id.tv_countdown);
    }

    public void setTitleText(String content) {
        titleView.setText(content);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
        cancelButton.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        this.setOnDismissListener(this);
        this.setOnShowListener(this);
    }

    /** A dialog with the confirm button alone. */
    public void hideNegativeButton() {
        cancelButton.setVisibility(View.GONE);
    }

    public void setCountdownEnabled(boolean enabled) {
        countdownEnabled = enabled;
    }

    public interface DialogListener {
        void onCancel();

        void onConfirm();

        void onDismiss();
    }

}
