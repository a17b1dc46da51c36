package ralritro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miletix.guard.StringFog;

import dalvora.AnimatedNumberTextView;
import dalvora.CircleProgressView;
import dalvora.CustomStatusView;

public final class ResultPageBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView navBar;

  @NonNull
  public final CircleProgressView resultPageProgressBarHolder;

  @NonNull
  public final View resultScanLine;

  @NonNull
  public final ConstraintLayout resultScanRoot;

  @NonNull
  public final TextView resultTvCompleted;

  @NonNull
  public final ImageView scanCurFileIcon;

  @NonNull
  public final TextView scanCurFileName;

  @NonNull
  public final TextView scanCurFileSize;

  @NonNull
  public final TextView scanInfoText;

  @NonNull
  public final AnimatedNumberTextView scannerSizeTv;

  public ResultPageBinding2(@NonNull ConstraintLayout root, @NonNull FrameLayout backgroundFrameLayout,
      @NonNull TextView navBar, @NonNull CircleProgressView resultPageProgressBarHolder,
      @NonNull FrameLayout resultRootBgHolder, @NonNull View resultScanLine,
      @NonNull CustomStatusView resultScanOverBg, @NonNull ConstraintLayout resultScanRoot,
      @NonNull TextView resultTvCompleted, @NonNull TextView scanCurFileDesc,
      @NonNull ImageView scanCurFileIcon, @NonNull TextView scanCurFileName, @NonNull TextView scanCurFileSize,
      @NonNull TextView scanInfoText, @NonNull AnimatedNumberTextView scannerSizeTv,
      @NonNull TextView scannerUnitSizeTv, @NonNull TextView subtitleText) {
    this.root = root;
    this.navBar = navBar;
    this.resultPageProgressBarHolder = resultPageProgressBarHolder;
    this.resultScanLine = resultScanLine;
    this.resultScanRoot = resultScanRoot;
    this.resultTvCompleted = resultTvCompleted;
    this.scanCurFileIcon = scanCurFileIcon;
    this.scanCurFileName = scanCurFileName;
    this.scanCurFileSize = scanCurFileSize;
    this.scanInfoText = scanInfoText;
    this.scannerSizeTv = scannerSizeTv;
  }

  @NonNull
  public static ResultPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ResultPageBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundFrameLayout;
      FrameLayout backgroundFrameLayout = rootView.findViewById(id);
      if (backgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.navBar;
      TextView navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.result_page_progress_bar_holder;
      CircleProgressView resultPageProgressBarHolder = rootView.findViewById(id);
      if (resultPageProgressBarHolder == null) {
        break missingId;
      }

      id = R.id.result_root_bg_holder;
      FrameLayout resultRootBgHolder = rootView.findViewById(id);
      if (resultRootBgHolder == null) {
        break missingId;
      }

      id = R.id.result_scan_line;
      View resultScanLine = rootView.findViewById(id);
      if (resultScanLine == null) {
        break missingId;
      }

      id = R.id.result_scan_over_bg;
      CustomStatusView resultScanOverBg = rootView.findViewById(id);
      if (resultScanOverBg == null) {
        break missingId;
      }

      id = R.id.result_scan_root;
      ConstraintLayout resultScanRoot = rootView.findViewById(id);
      if (resultScanRoot == null) {
        break missingId;
      }

      id = R.id.result_tv_completed;
      TextView resultTvCompleted = rootView.findViewById(id);
      if (resultTvCompleted == null) {
        break missingId;
      }

      id = R.id.scanCurFileDesc;
      TextView scanCurFileDesc = rootView.findViewById(id);
      if (scanCurFileDesc == null) {
        break missingId;
      }

      id = R.id.scanCurFileIcon;
      ImageView scanCurFileIcon = rootView.findViewById(id);
      if (scanCurFileIcon == null) {
        break missingId;
      }

      id = R.id.scanCurFileName;
      TextView scanCurFileName = rootView.findViewById(id);
      if (scanCurFileName == null) {
        break missingId;
      }

      id = R.id.scanCurFileSize;
      TextView scanCurFileSize = rootView.findViewById(id);
      if (scanCurFileSize == null) {
        break missingId;
      }

      id = 2131299273;
      TextView scanInfoText = rootView.findViewById(id);
      if (scanInfoText == null) {
        break missingId;
      }

      id = R.id.scannerSizeTv;
      AnimatedNumberTextView scannerSizeTv = rootView.findViewById(id);
      if (scannerSizeTv == null) {
        break missingId;
      }

      id = R.id.scannerUnitSizeTv;
      TextView scannerUnitSizeTv = rootView.findViewById(id);
      if (scannerUnitSizeTv == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ResultPageBinding2((ConstraintLayout) rootView, backgroundFrameLayout,
              navBar, resultPageProgressBarHolder, resultRootBgHolder, resultScanLine,
              resultScanOverBg, resultScanRoot, resultTvCompleted, scanCurFileDesc, scanCurFileIcon,
              scanCurFileName, scanCurFileSize, scanInfoText, scannerSizeTv, scannerUnitSizeTv,
              subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.brteqbvgw("").concat(missingId));
  }
}
