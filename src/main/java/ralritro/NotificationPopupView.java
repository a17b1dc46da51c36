package ralritro;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.customview.widget.ViewDragHelper;

import com.miletix.guard.StringFog;

@SuppressLint({ "ViewConstructor" })
public class NotificationPopupView extends OverlayPopupView implements DialogInterface.OnDismissListener
{
	public final ViewDragHelper dragHelper;
	public Context context;
	public DraggingStateListener dragListener;
	public Notification notification;
	public final RemoteViews remoteViews;

	public NotificationPopupView(final Context context, final RemoteViews remoteViews, final Notification notification) {
		super(context);
		this.context = context;
		this.remoteViews = remoteViews;
		this.notification = notification;
		this.dragHelper = ViewDragHelper.create(this, 0.5f, new SwipeDismissCallback(context));
	}

	public static DraggingStateListener getDragListener(final NotificationPopupView view) {
		return view.dragListener;
	}

	public static ViewDragHelper getDragHelper(final NotificationPopupView view) {
		return view.dragHelper;
	}
	
	@Override
	public void abortDrag() {
		this.dragHelper.abort();
	}
	
	@Override
	public WindowManager.LayoutParams createLayoutParams() {
		final WindowManager.LayoutParams createLayoutParams = super.createLayoutParams();
		createLayoutParams.height = -2;
		final WindowManager.LayoutParams layoutParams = createLayoutParams;
		layoutParams.flags |= 0x40000;
		final WindowManager.LayoutParams layoutParams2 = createLayoutParams;
		layoutParams2.flags |= 32;
		final WindowManager.LayoutParams layoutParams3 = createLayoutParams;
		layoutParams3.flags |= 8;
		createLayoutParams.systemUiVisibility = 1;
		return createLayoutParams;
	}
	
	@Override
	public AnimatorSet createShowAnimator() {
		final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, new float[] { -40.0f, 0.0f });
		final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, new float[] { -40.0f, 0.0f });
		final ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(contentView, View.ALPHA, new float[] { 0.0f, 1.0f });
		final AnimatorSet set = new AnimatorSet();
		set.play(ofFloat3).with(ofFloat).with(ofFloat2);
		set.setDuration(400L);
		set.setInterpolator(new OvershootInterpolator());
		return set;
	}
	
	@Override
	public void computeScroll() {
		super.computeScroll();
		if (this.dragHelper.continueSettling(true) && Build.VERSION.SDK_INT >= 16) {
			this.postInvalidateOnAnimation();
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
		if (motionEvent.getActionMasked() == 4) {
			this.dismissWithAnimation();
			return true;
		}
		return super.dispatchTouchEvent(motionEvent);
	}
	
	@Override
	public AnimatorSet createHideAnimator() {
		final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(contentView, View.ALPHA, new float[] { 1.0f, 0.0f });
		final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, new float[] { 0.0f, 500.0f });
		final AnimatorSet set = new AnimatorSet();
		set.play(ofFloat).with(ofFloat2);
		set.setInterpolator(new AccelerateInterpolator());
		set.setDuration(300L);
		return set;
	}
	
	public void clearDragListener() {
		if (this.dragListener != null) {
			this.dragListener = null;
		}
	}
	
	@Override
	public View createContentView() {
		final View createContentView = this.inflateRemoteViews();
		if (createContentView == null) {
			return null;
		}
		final FrameLayout frameLayout = new PopupContainerLayout(this.context);
		frameLayout.addView(createContentView);
		final PendingIntent contentIntent = this.notification.contentIntent;
		if (contentIntent != null) {
			frameLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					try {
						contentIntent.send();
					}
					catch (Exception ex) {}
					NotificationPopupView.this.dismissWithAnimation();
				}
			});
		}
		return frameLayout;
	}
	
	public final View inflateRemoteViews() {
		if (this.remoteViews != null) {
			return this.remoteViews.apply(this.context, this);
		}
		return null;
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.e(StringFog.decode(""), StringFog.decode(""));
	}
	
	@Override
	public void onDismiss(final DialogInterface dialogInterface) {
		this.dismissImmediately();
	}
	
	@Override
	public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
			default: {
				return this.dragHelper.shouldInterceptTouchEvent(motionEvent);
			}
			case 1:
			case 3: {
				this.dragHelper.cancel();
				return false;
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(final MotionEvent motionEvent) {
		this.dragHelper.processTouchEvent(motionEvent);
		return true;
	}
	
	public void setStateDraggingListener(final DraggingStateListener dragListener) {
		this.dragListener = dragListener;
	}
	
	public interface DraggingStateListener
	{
		void onDragStarted();
	}
	
	public class SwipeDismissCallback extends ViewDragHelper.Callback
	{
		// Axis the current drag is locked to: TRUE horizontal, FALSE vertical, null not yet chosen
		public Boolean axisLock;
		public boolean passedThreshold;
		public Interpolator settleInterpolator;
		public final int settleThreshold;
		
		public SwipeDismissCallback(Context context) {
			this.settleInterpolator = new DecelerateInterpolator(2.0f);
			this.settleThreshold = DensityUtils.dp2px(context, 200.0f);
		}
		
		@Override
		public int clampViewPositionHorizontal(final View view, final int n, final int n2) {
			if (this.axisLock != null && !this.axisLock) {
				return 0;
			}
			this.axisLock = true;
			return n;
		}
		
		@Override
		public int clampViewPositionVertical(final View view, final int n, final int n2) {
			if (this.axisLock != null && this.axisLock) {
				return 0;
			}
			this.axisLock = false;
			return n;
		}
		
		@Override
		public int getViewHorizontalDragRange(final View view) {
			return NotificationPopupView.this.getMeasuredWidth();
		}
		
		@Override
		public int getViewVerticalDragRange(final View view) {
			return NotificationPopupView.this.getMeasuredHeight();
		}
		
		@Override
		public void onViewCaptured(final View view, final int n) {
			this.axisLock = null;
			super.onViewCaptured(view, n);
		}

		@Override
		public void onViewDragStateChanged(final int n) {
			final View child = NotificationPopupView.this.getChildAt(0);
			if (child == null) {
				return;
			}
			final int top = child.getTop();
			final int left = child.getLeft();
			if ((n == 1 || (top == 0 && left == 0)) && getDragListener(NotificationPopupView.this) != null) {
				getDragListener(NotificationPopupView.this).onDragStarted();
			}
			if (n == 0 && (top != 0 || Math.abs(left) > 200)) {
				NotificationPopupView.this.dismissImmediately();
			}
			super.onViewDragStateChanged(n);
		}

		@Override
		public void onViewPositionChanged(final View view, final int n, final int n2, final int n3, final int n4) {
			final View child = NotificationPopupView.this.getChildAt(0);
			if (child == null) {
				return;
			}
			child.setAlpha(1.0f - this.settleInterpolator.getInterpolation(n / (float)NotificationPopupView.this.getMeasuredWidth()));
			this.passedThreshold = (Math.abs(n) > NotificationPopupView.this.getMeasuredWidth() / 4 || Math.abs(n2) > NotificationPopupView.this.getMeasuredHeight() / 4);
			NotificationPopupView.this.invalidate();
		}

		@Override
		public void onViewReleased(final View view, final float n, final float n2) {
			super.onViewReleased(view, n, n2);
			if (this.passedThreshold || Math.abs(n) + Math.abs(n2) >= this.settleThreshold) {
				if (n2 < 0.0f) {
					getDragHelper(NotificationPopupView.this).settleCapturedViewAt(view.getLeft(), -NotificationPopupView.this.getMeasuredHeight());
				}
				if (n > 0.0f) {
					getDragHelper(NotificationPopupView.this).settleCapturedViewAt(getMeasuredWidth(), 0);
				}
				else {
					getDragHelper(NotificationPopupView.this).settleCapturedViewAt(-getMeasuredWidth(), 0);
				}
			}
			else {
				getDragHelper(NotificationPopupView.this).settleCapturedViewAt(0, 0);
			}
			NotificationPopupView.this.invalidate();
		}

		@Override
		public boolean tryCaptureView(final View view, final int n) {
			return true;
		}
	}
}
