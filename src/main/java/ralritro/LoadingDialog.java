package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.guard.StringFog;

public class LoadingDialog extends Dialog {
  /** What the tools panel's loading dialog reports when it closes (ToolsPanelView, NavigateCallback). */
  public interface Callback {
    void onConfirm();

    void onCancel();
  }

  public final Context context;
  
  public TextView messageView;
  
  public LottieAnimationView animationView;

  public Callback callback;

  private boolean cancelled;
  
  public LoadingDialog(@NonNull Context paramContext, String message) {
    this(paramContext);
    setMessage(message);
  }

  /** Back key (cancel) reports onCancel; any other close of the dialog reports onConfirm. */
  public void setCallback(Callback callback) {
    this.callback = callback;
    setOnCancelListener(dialog -> {
      cancelled = true;
      callback.onCancel();
    });
    setOnDismissListener(dialog -> {
      if (!cancelled)
        callback.onConfirm();
    });
  }
  
  public LoadingDialog(@NonNull Context paramContext) {
    super(paramContext, 2131887300);
    this.context = paramContext;
    setCanceledOnTouchOutside(false);
    initViews();
  }
  public final void initViews() {
    setContentView(2131493421);
    this.messageView = (TextView)findViewById(2131299159);
    this.animationView = (LottieAnimationView)findViewById(2131298223);
    this.animationView.setRepeatCount(-1);
  }
  @Override
  public void dismiss() {
    try {
      super.dismiss();
      stopAnimation();
    } catch (Throwable throwable) {}
  }
  public final void playAnimation() {
    if (this.animationView != null) {
      this.animationView.setAnimation(StringFog.brteqbvgw(""));
      this.animationView.playAnimation();
    } 
  }
  
  @Override
  public void show() {
    if (CommonUtils.isActivityAlive(this.context)) {
      super.show();
      playAnimation();
    } 
  }
  public final void stopAnimation() {
    if (this.animationView != null) {
      this.animationView.pauseAnimation();
      this.animationView.cancelAnimation();
      this.animationView.clearAnimation();
    } 
  }
  
  public void setMessage(String paramString) {
    if (this.messageView != null)
      this.messageView.setText(paramString); 
  }
}
