/*
 * Binds each CleanGroup row of a popup list. When the group has detail nodes, it shows the date of
 * the node with the largest sourceId and loads a Glide thumbnail for the first node. It then fills
 * in the group name, the formatted byte total and the node count.
 */
package com.miletix.guard.ui.cleaner.helper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ralritro.CleanGroup;
import ralritro.FileSizeFormatter;
import ralritro.JunkNode;

public class SpinnerPopupHelper$SpinnerAdapter extends BaseQuickAdapter<ralritro.CleanGroup, BaseViewHolder> {

		/**
		 * Must be set before any row is bound, because convert formats with it and does not check
		 * for null.
		 */
		public SimpleDateFormat dateFormat;

		protected SpinnerPopupHelper$SpinnerAdapter() {
			super(0);
		}

		@Override
		public void convert(BaseViewHolder helper, ralritro.CleanGroup item) {
			List<ralritro.JunkNode> list = item.detail;
			if (list != null && !list.isEmpty()) {
				// Picks the node with the greatest sourceId and reads that value as epoch
				// milliseconds for the date. For sourceIds 5000 and 9000, the 9000 node wins.
				ralritro.JunkNode cleanedNode = Collections.max(item.detail, new Comparator<ralritro.JunkNode>() {
					@Override
					public int compare(ralritro.JunkNode o1, ralritro.JunkNode o2) {
						return o1.sourceId > o2.sourceId ? 1 : (o1.sourceId < o2.sourceId ? -1 : 0);
					}
				});
				helper.setText(2131299072, dateFormat.format(new Date(cleanedNode.sourceId)));
				RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap();
				// A non-empty fileName on the first node is parsed as a Uri. An empty one falls
				// back to filePath as the load source.
				builder.load(TextUtils.isEmpty(list.get(0).fileName) ? (Object) list.get(0).filePath : (Object) Uri.parse(list.get(0).fileName)).placeholder(2131231399).error(2131232209).centerCrop().into((ImageView) helper.getView(2131297458));
				helper.setGone(2131299072, true);
			} else {
				helper.setGone(2131299072, false);
			}
			helper.setText(2131299317, item.groupName);
			helper.setText(2131299254, FileSizeFormatter.formatBytes(item.pinned));
			// A null detail list shows as a count of zero.
			helper.setText(2131299066, mContext.getString(2131821274, item.detail == null ? 0 : item.detail.size()));
		}
	}
