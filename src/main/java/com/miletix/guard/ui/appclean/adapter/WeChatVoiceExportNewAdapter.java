package com.miletix.guard.ui.appclean.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miletix.guard.StringFog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ralritro.AppPaths;
import ralritro.FileSizeFormatter;
import ralritro.NodeState;

public class WeChatVoiceExportNewAdapter extends BaseQuickAdapter<NodeState, BaseViewHolder> {
    public int minWidth;
    public int maxWidth;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decode(""));

    public WeChatVoiceExportNewAdapter(int layoutResId, List<NodeState> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, NodeState item) {
        holder.setText(2131299172, item.owner);
        CheckBox checkBox = (CheckBox) holder.getView(2131296650);
        checkBox.setChecked(item.isEnabled());
        holder.addOnClickListener(2131298146);

        TextView tvSecond = (TextView) holder.getView(2131299256);
        LinearLayout llSecond = (LinearLayout) holder.getView(2131298146);
        TextView tvDate = (TextView) holder.getView(2131299310);
        TextView tvSize = (TextView) holder.getView(2131299254);
        ImageView imgState = (ImageView) holder.getView(2131297379);

        int second = 0;
        if (item.count == 0) {
            second = (int) Math.round((item.fileSize / 1024.0) / 1.5);
            if (!TextUtils.isEmpty(item.label) && new File(item.label).exists()) {
                second = (int) Math.round(AppPaths.getInstance().getDuration(item.label).longValue() / 1000.0);
                item.count = second;
            }
        } else {
            second = item.count;
        }
        second = Math.min(60, second);

        tvSecond.setText(second + StringFog.decode(""));
        ViewGroup.LayoutParams layoutParams = llSecond.getLayoutParams();
        if (second > 0) {
            // Bar width grows with the square root of the clip length.
            double value = Math.pow(maxWidth - minWidth, 2.0);
            layoutParams.width = (int) Math.sqrt(value / 60.0 * (second - 1)) + minWidth;
        } else {
            layoutParams.width = minWidth;
        }
        llSecond.setLayoutParams(layoutParams);
        tvDate.setText(dateFormat.format(new Date(item.deadline)));
        tvSize.setText(FileSizeFormatter.formatBytes(item.fileSize));
        if (item.paused) {
            imgState.setBackgroundResource(2131232558);
            ((AnimationDrawable) imgState.getBackground()).start();
        } else {
            if (imgState.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) imgState.getBackground();
                if (background == null) {
                    return;
                }
                background.stop();
            }
            imgState.setBackgroundResource(2131232555);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        minWidth = mContext.getResources().getDimensionPixelSize(2131166684);
        maxWidth = mContext.getResources().getDimensionPixelSize(2131166379);
        super.onBindViewHolder(holder, positions);
    }
}
