package ralritro;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import dalvora.TypedCheckBox;

public class VoiceMessageViewHolder extends BaseViewHolder4 implements View.OnClickListener {

    public VoiceMessageViewHolder(Context context, View itemView, ItemClickListener listener) {
        super(context, itemView);
        mListener = listener;
        mAudioLength = itemView.findViewById(R.id.chat_playing_num);
        mPlayTime = itemView.findViewById(R.id.chat_playing_time);
        mFileSize = itemView.findViewById(R.id.chat_playing_size);
        mPauseVoice = itemView.findViewById(R.id.icon_pause_voice);
        mCheck = itemView.findViewById(R.id.item_svr_ck);
        mLayoutContainer = itemView.findViewById(R.id.container);
        mRootLayout = itemView.findViewById(R.id.layout_messages_voice);

        mLayoutContainer.setOnClickListener(this);
        mRootLayout.setOnClickListener(this);

        mMinLenWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        mMaxLenWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_320);
    }


    @Override
    public void bind(AbstractItemList list, ListItem3 data, int pos, int selectPos) {
        if (list == null || data == null || !(data instanceof NodeState)) {
            return;
        }

        ItemGroup voiceList = (ItemGroup) list;
        mData = (NodeState) data;
        int len = mData.count;
        if (len == 0) {
            String path = AppPaths.getInstance().baseDir
                    + mData.callback.fileName.replace(StringFog.decode(""), StringFog.decode(""));
            if (!TextUtils.isEmpty(mData.label)
                    && new File(mData.label).exists()) {
                mData.count = (int) Math.round(AppPaths.getInstance().getDuration(mData.label) / 1000.0);
                len = mData.count;
            } else if (new File(path).exists()) {
                mData.label = path;
                mData.count = (int) Math.round(AppPaths.getInstance().getDuration(mData.label) / 1000.0);
                len = mData.count;
            } else {
                AppPaths.getInstance().updateDuration(mData);
            }
        }
        if (len > 60) {
            len = 60;
        }
        mAudioLength.setText(len + StringFog.decode(""));

        ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();
        if (len <= 0) {
            layoutParams.width = mMinLenWidth;
        } else {
            layoutParams.width = (int) Math.sqrt(((Math.pow(mMaxLenWidth - mMinLenWidth, 2)) / 60) * (len - 1)) + mMinLenWidth;
        }
        mLayoutContainer.setLayoutParams(layoutParams);
        mPlayTime.setText(mSdf.format(new Date(mData.deadline)));
        mFileSize.setText(FileSizeFormatter.formatBytes(mData.fileSize));
        if (mData.paused) {
            mPauseVoice.setBackgroundResource(R.drawable.icon_paused_voice_item);
            ((AnimationDrawable) mPauseVoice.getBackground()).start();
        } else {
            if (mPauseVoice.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) mPauseVoice.getBackground()).stop();
            }
            mPauseVoice.setBackgroundResource(R.drawable.icon_paused_voice_normal);
        }

        if (mCheck != null) {
            switch (mData.status) {
                case 101:
                    mCheck.setChecked(false);
                    break;
                case 102:
                    mCheck.setChecked(true);
                    mCheck.setType(TypedCheckBox.Type.FIRST);
                    break;
                case 103:
                    mCheck.setChecked(true);
                    mCheck.setType(TypedCheckBox.Type.SECOND);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_messages_voice) {
            mListener.onItemClick(mData);
        } else if (id == R.id.container) {
            if (!TextUtils.isEmpty(mData.label)
                    && new File(mData.label).exists()) {
                EventBus2.getDefault().post(new AppPaths.ExportDoneEvent(mData));
            } else {
                ToastUtils.showToastRes(R.string.voice_error, Toast.LENGTH_SHORT);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(NodeState state);
    }

    public final ItemClickListener mListener;

    public final TextView mAudioLength;
    public final TextView mPlayTime;
    public final TextView mFileSize;
    public final ImageView mPauseVoice;
    public final TypedCheckBox mCheck;
    public final LinearLayout mLayoutContainer;
    public final RelativeLayout mRootLayout;
    public final SimpleDateFormat mSdf = new SimpleDateFormat(StringFog.decode(""));

    public final int mMinLenWidth;
    public final int mMaxLenWidth;

    public NodeState mData;

}
