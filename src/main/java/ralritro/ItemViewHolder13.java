package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;

import java.util.Locale;

import dalvora.OverlayView;

public class ItemViewHolder13 extends BaseViewHolder2 implements View.OnClickListener {

  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView timeView;
  public final TextView channelView;
  public final OverlayView imageView;
  public final OverlayView iconView;
  public final View badgeView;
  public final Listener2 listener;
  public final Context context;

  public NotificationItem item;

  static {
    StringFog.decode("");
  }

  public interface Listener2 {
    void onExtraClick();

    boolean isChecked();

    void onItemClick(ValueProvider2 item);
  }

  public ItemViewHolder13(Context paramContext, View paramView, Listener2 paramListener) {
    super(paramView);
    this.context = paramContext;
    this.listener = paramListener;
    this.titleView = (TextView) paramView.findViewById(R.id.bgg);
    this.subtitleView = (TextView) paramView.findViewById(R.id.op);
    this.timeView = (TextView) paramView.findViewById(R.id.bh8);
    this.channelView = (TextView) paramView.findViewById(R.id.azg);
    this.badgeView = paramView.findViewById(R.id.spz);
    this.imageView = (OverlayView) paramView.findViewById(R.id.q3);
    this.iconView = (OverlayView) paramView.findViewById(R.id.ste);
    this.iconView.setCornerRadius(DensityUtils.dpToPx(paramContext, 4.0F));
    this.imageView.setCornerRadius(DensityUtils.dpToPx(paramContext, 4.0F));
    this.imageView.setOnClickListener(this);
    this.iconView.setOnClickListener(this);
    this.titleView.setOnClickListener(this);
  }

  @Override
  public void bind(ValueProvider2 paramChecklistItem) {
    super.bind(paramChecklistItem);
    if ((paramChecklistItem == null) || (!(paramChecklistItem instanceof NotificationItem))) {
      return;
    }
    this.item = ((NotificationItem) paramChecklistItem);
    this.subtitleView.setText(String.format(Locale.US, this.context.getResources().getString(R.string.sk), new Object[]{"" + this.item.priority}));
    this.timeView.setText(FileSizeFormatter.formatBytes(this.item.timestamp));
    this.channelView.setText(this.item.channelId);
    if ((this.listener != null) && (this.listener.isChecked())) {
      this.item.code = 102;
      this.titleView.setText(this.context.getResources().getString(R.string.nc));
    } else {
      this.item.code = 101;
      this.titleView.setText(this.context.getResources().getString(R.string.am6));
    }
    refreshPreview();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bgg:
        if (this.listener != null) {
          this.listener.onExtraClick();
        }
        break;
      case R.id.q3:
      case R.id.ste:
        if (this.listener != null)
          this.listener.onItemClick(this.item);
        break;
    }
  }

  public final void refreshPreview() {
    String extension = FileUtils6.getExtension(this.item.packageName);
    String category = FileTypeChecker.getCategory(extension);
    if ((this.item != null) && (this.context != null) && (this.imageView != null) && (this.iconView != null)) {
      if (FileTypeChecker.isAudio(category) || FileTypeChecker.isApk(category)) {
        this.iconView.setVisibility(8);
        this.imageView.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(this.item.packageName).override(120, 120).into(this.imageView);
      } else {
        if (FileTypeChecker.isImageExtension(extension)) {
          this.iconView.setVisibility(8);
          this.imageView.setVisibility(View.VISIBLE);
          AlbumModelSource.AlbumModel model = new AlbumModelSource.AlbumModel(this.context, this.item.packageName);
          Glide.with(this.context).load(model).centerCrop().placeholder(R.drawable.kg).error(R.drawable.kg).into(this.imageView);
        } else {
          this.imageView.setVisibility(8);
          this.iconView.setVisibility(View.VISIBLE);

          GlideImageLoader.loadImageWithPlaceholder(this.context, this.iconView, this.item.packageName, this.item.content, 120);
        }
      }
    }
    if (FileTypeChecker.isApk(category) || FileTypeChecker.isVideo(category)) {
      this.badgeView.setVisibility(View.VISIBLE);
    } else {
      this.badgeView.setVisibility(8);
    }
  }
}
