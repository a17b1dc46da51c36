package dalvora;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import ralritro.AppIconProvider;
import ralritro.AnimatorFactory;
import ralritro.BatteryInfo;
import ralritro.BoostViewCallback;
import ralritro.ByteLoader;
import ralritro.ConfigStore3;
import ralritro.DensityUtil;
import ralritro.DensityUtils;
import ralritro.ImageLoader3;

public class BoostFlushView extends RelativeLayout
    implements View.OnClickListener {

  public int screenWidth;
  public int screenHeight;

  public int currentSide = 0;

  public ImageLoader3 imageManager;
  public ByteLoader imageOptions;

  public List<BatteryInfo> items;
  public List<BatteryInfo> pendingItems = new ArrayList<>();
  public Random random;

  public long totalDuration  = 5000L;
  public long itemDuration   = 250;
  public long itemInterval   = 250;
  public long flipDuration   = 100;

  public int[][] slotTable;
  public List<String> positions;
  public List<ViewGroup> floatingLayers;

  public BoostViewCallback callback;
  public String subtitle;
  public String title;

  public LinearLayout headerLayout;
  public LinearLayout resultPanel;
  public TextView titleView;
  public TextView subtitleView;
  public View anchorView;
  public View doneView;
  public TextView countTextA;
  public TextView countTextB;
  public TextView totalCountView;
  public TextView statusView;
  public View bounceView;
  public BoostEffectLayout effectLayer;
  public ImageView closeButton;

  public int itemIndex = 0;

  public float startY = -1;
  public float endY = -1;
  public ValueAnimator panelAnimator;
  public AnimatorSet entranceAnimator;
  public AnimatorSet bounceAnimator;
  public AnimatorSet exitAnimator;

  // 1: flip the counter, 2: queue an item, 3: spawn the next queued item,
  // 4: feed all items into the queue, 5: show the result panel
  public Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          switch (msg.what) {
            case 1:
              if (items != null && items.size() > 0) {
                BatteryInfo item = (BatteryInfo) msg.obj;
                String txt = item.label;
                int position = items.indexOf((Object) item);
                if (statusView != null) {
                  statusView.setText(getResources().getString(R.string.boost_flush_optimized));
                }
                if (doneView != null) {
                  doneView.setVisibility(VISIBLE);
                }

                if (countTextA != null && countTextB != null) {
                  TextView exitTextView;
                  TextView enterTextView;
                  if (currentSide == 1) {
                    countTextB.setText(String.valueOf(position + 1));
                    exitTextView = countTextA;
                    enterTextView = countTextB;
                    currentSide = 0;
                  } else {
                    countTextA.setText(String.valueOf(position + 1));
                    exitTextView = countTextB;
                    enterTextView = countTextA;
                    currentSide = 1;
                  }

                  ObjectAnimator exitAnimator =
                      AnimatorFactory.create(
                          exitTextView, StringFog.decode(""), 0, -exitTextView.getHeight());
                  ObjectAnimator enterAnimator =
                      AnimatorFactory.create(
                          enterTextView, StringFog.decode(""), exitTextView.getHeight(), 0);

                  AnimatorSet animatorSet = new AnimatorSet();
                  animatorSet.playTogether(exitAnimator, enterAnimator);
                  animatorSet.setDuration(flipDuration);
                  animatorSet.start();
                }

                if (totalCountView != null) {
                  totalCountView.setText(String.valueOf(items.size()));
                }
              }
              break;
            case 2:
              pendingItems.add((BatteryInfo) msg.obj);
              if (!hasMessages(3)) {
                sendEmptyMessage(3);
              }
              break;
            case 3:
              if (pendingItems.isEmpty()) return;
              BatteryInfo item = pendingItems.remove(0);
              if (handler != null) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = item;
                handler.sendMessage(message);
              }

              spawnItem(item);
              sendEmptyMessageDelayed(3, itemInterval);
              break;
            case 4:
              if (itemIndex < items.size()) {
                addPendingItem(items.get(itemIndex));
                itemIndex++;
                handler.sendEmptyMessage(4);
              }
              break;
            case 5:
              showResultPanel();
              break;
          }
        }
      };

  static {
    StringFog.decode("");
  }

  public BoostFlushView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public final void init(Context context) {
    imageManager = ImageLoader3.getInstance(context);
    imageOptions = new AppIconProvider();
    random = new Random();
    DisplayMetrics dm = getResources().getDisplayMetrics();
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
    totalDuration =
        ConfigStore3.getLong(
            StringFog.decode(""),
            StringFog.decode(""),
            5000L);
    // start positions for the flying icons: {x, y}
    slotTable =
        new int[][] {
          {screenWidth, 0},
          {screenWidth, screenHeight / 2},
          {screenWidth, screenHeight / 3},
          {screenWidth, screenHeight / 4},
          {screenWidth - (screenWidth / 2), 0},
          {screenWidth - (screenWidth / 3), 0},
          {screenWidth - (screenWidth / 4), 0},
          {screenWidth / 3, 0},
          {screenWidth / 4, 0},
        };

    findViews();
    bindCloseButton();
    if (effectLayer != null) {
      effectLayer.setCanAnim(false);
    }
    playEntranceAnimation();
    onReady();
  }

  public final void onReady() {
  }

  public final void findViews() {
    inflate(getContext(), R.layout.boost_flush_result_layout, this);
    headerLayout = findViewById(R.id.boost_header_layout);
    resultPanel = findViewById(R.id.bg_result_panel);
    titleView = findViewById(R.id.bg_done_title);
    subtitleView = findViewById(R.id.bg_done_subtitle);
    anchorView = findViewById(R.id.bg_anchor);
    doneView = findViewById(R.id.tv_done);
    countTextA = findViewById(R.id.tv_count_a);
    countTextB = findViewById(R.id.tv_count_b);
    totalCountView = findViewById(R.id.tv_total_count);
    statusView = findViewById(R.id.tv_battery_high_status);
    closeButton = findViewById(R.id.iv_close);
    closeButton.setVisibility(GONE);

    bounceView = findViewById(R.id.view_bounce);
    effectLayer = findViewById(R.id.animation_layer);
  }

  public final void bindCloseButton() {
    if (closeButton != null) {
      closeButton.setOnClickListener(this);
    }
  }

  public View getBoostView() {
    return this;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_close && callback != null) {
      callback.onStart();
    }
  }

  public void setBoostViewCallback(BoostViewCallback callback) {
    this.callback = callback;
  }

  public void setDatas(List<BatteryInfo> itemList) {
    if (itemList == null) {
      return;
    }

    if (items == null) {
      items = new ArrayList<>();
    }

    items.clear();
    items.addAll(itemList);
    trimItems();

    if (items.size() > 0) {
      itemInterval = (totalDuration - itemDuration) / items.size();
      itemInterval = Math.max(itemInterval, 50);
      itemInterval = Math.min(itemInterval, 300);
      flipDuration = Math.min(flipDuration, itemInterval);

      if (handler != null) {
        handler.sendEmptyMessage(4);
      }
    } else if (handler != null) {
      handler.sendEmptyMessageDelayed(5, 0);
    }
  }

  public void setTitles(String title, String subtitle) {
    this.title = title;
    this.subtitle = subtitle;
  }

  public void addPendingItem(BatteryInfo item) {
    if (handler != null) {
      Message msg = Message.obtain();
      msg.what = 2;
      msg.obj = item;
      handler.sendMessage(msg);
    }
  }

  public final void spawnItem(BatteryInfo item) {
    int size = DensityUtil.dpToPx(getContext(), random.nextInt(50) + 50);
    RelativeLayout wrapper = new RelativeLayout(getContext());
    LayoutParams wrapperParams = new LayoutParams(size, size);
    wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    wrapperParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    wrapper.setLayoutParams(wrapperParams);
    wrapper.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    ImageView frame = new ImageView(getContext());
    frame.setLayoutParams(new LayoutParams(-1, -1));
    frame.setImageResource(R.drawable.boost_flush_result_iocn_border);
    frame.animate().rotation(random.nextInt(360)).setDuration(1);
    wrapper.addView(frame);

    ImageView icon = new ImageView(getContext());
    LayoutParams iconParams = new LayoutParams(size * 2 / 3, size * 2 / 3);
    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    icon.setLayoutParams(iconParams);
    wrapper.addView(icon);
    loadImage(icon, item.label);

    effectLayer.addView(wrapper);
    if (floatingLayers == null) {
      floatingLayers = new ArrayList<>();
    }

    floatingLayers.add(wrapper);
    animateItemMove(wrapper, item);
  }

  public final void animateItemMove(final ViewGroup target, final BatteryInfo item) {
    long durationMs = itemDuration;
    if (positions == null) {
      positions = new java.util.LinkedList<>();
    }

    if (positions.size() == slotTable.length) {
      positions.clear();
    }

    // refill the pool of unused slots once it has been drained
    if (positions.size() == 0) {
      for (int i = 0; i < slotTable.length; i++) {
        positions.add("" + i);
      }
    }

    int position = random.nextInt(positions.size());
    int slotIndex = Integer.valueOf(positions.remove(position));
    int startX = slotTable[slotIndex][0];
    int startY = slotTable[slotIndex][1];
    int midX = startX / 2;
    int endX = startX - midX;
    int endY = startY + midX;
    ObjectAnimator moveX =
        AnimatorFactory.create(target, StringFog.decode(""), startX, endX)
            .setDuration(durationMs);
    ObjectAnimator moveY =
        AnimatorFactory.create(target, StringFog.decode(""), startY, endY)
            .setDuration(durationMs);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (items != null) {
              shrinkLayer(target);
              int index = items.indexOf(item);
              if (index >= 0 && index == items.size() - 1) {
                playExitAnimation();
              }
            }
          }
        });
    animatorSet.playTogether(moveX, moveY);
    animatorSet.setInterpolator(new DecelerateInterpolator());
    animatorSet.start();
  }

  public final void shrinkLayer(final ViewGroup target) {
    ObjectAnimator scaleX =
        AnimatorFactory.create(target, StringFog.decode(""), 1, 0.1f).setDuration(150);
    ObjectAnimator scaleY =
        AnimatorFactory.create(target, StringFog.decode(""), 1, 0.1f).setDuration(150);
    AnimatorSet scaleSet = new AnimatorSet();
    scaleSet.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            fadeOutAndRemove(target);
          }
        });
    scaleSet.playTogether(scaleX, scaleY);
    scaleSet.start();
  }

  public final void fadeOutAndRemove(final ViewGroup target) {
    target.removeAllViews();
    target.setBackgroundResource(R.drawable.daze_fire_effect);
    ObjectAnimator scaleX =
        AnimatorFactory.create(target, StringFog.decode(""), 0, 0.3f).setDuration(150);
    scaleX.setRepeatCount(1);
    scaleX.setRepeatMode(2);
    ObjectAnimator scaleY =
        AnimatorFactory.create(target, StringFog.decode(""), 0, 0.3f).setDuration(150);
    scaleY.setRepeatCount(1);
    scaleY.setRepeatMode(2);
    ObjectAnimator rotate =
        AnimatorFactory.create(target, StringFog.decode(""), 0, 360)
            .setDuration(150);

    AnimatorSet set = new AnimatorSet();
    set.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            target.setLayerType(View.LAYER_TYPE_NONE, null);
            effectLayer.removeView(target);
          }
        });
    set.playTogether(scaleX, scaleY, rotate);
    set.start();
  }

  public final void loadImage(ImageView target, String packageName) {
    if (imageManager != null) {
      imageManager.load(target, packageName, imageOptions);
    }
  }

  public final void showResultPanel() {
    hideAllViews();
    titleView.setText(title);
    subtitleView.setText(subtitle);
    startY = resultPanel.getY();
    endY = anchorView.getY() - resultPanel.getHeight() / 2 + headerLayout.getHeight() / 2;

    if (panelAnimator == null) {
      panelAnimator = ValueAnimator.ofFloat(startY, endY);
      panelAnimator.setDuration(500);
      panelAnimator.setInterpolator(new DecelerateInterpolator());
      panelAnimator.addUpdateListener(
          new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              resultPanel.setY((Float) animation.getAnimatedValue());
            }
          });
      panelAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
              if (callback != null) {
                callback.onStop();
              }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
              if (callback != null) {
                callback.onStop();
              }
            }
          });
      panelAnimator.start();
    }
  }

  public final void hideAllViews() {
    doneView.setVisibility(INVISIBLE);
    countTextA.setVisibility(INVISIBLE);
    countTextB.setVisibility(INVISIBLE);
    totalCountView.setVisibility(INVISIBLE);
    statusView.setVisibility(INVISIBLE);
    bounceView.setVisibility(INVISIBLE);
  }

  public final void playEntranceAnimation() {
    entranceAnimator = new AnimatorSet();
    entranceAnimator.playTogether(
        AnimatorFactory.create(bounceView, StringFog.decode(""), -screenWidth / 2, 0),
        AnimatorFactory.create(bounceView, StringFog.decode(""), screenWidth / 2, 0));
    entranceAnimator.setDuration(1000);
    entranceAnimator.setInterpolator(new DecelerateInterpolator());
    entranceAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            if (DensityUtils.canAnimate(true)) {
              startBounceAnimation();
            }

            if (effectLayer != null) {
              effectLayer.setCanAnim(true);
            }
          }
        });
    entranceAnimator.start();
  }

  public final void startBounceAnimation() {
    System.currentTimeMillis();
    int offset = screenWidth / 8;
    ObjectAnimator moveX =
        AnimatorFactory.create(bounceView, StringFog.decode(""), 0, -offset,
            -offset * 0.9f, -offset / 2, 0);
    ObjectAnimator moveY =
        AnimatorFactory.create(bounceView, StringFog.decode(""), 0, offset,
            offset * 0.9f, offset / 2, 0);
    moveX.setRepeatCount(ValueAnimator.INFINITE);
    moveY.setRepeatCount(ValueAnimator.INFINITE);
    bounceAnimator = new AnimatorSet();
    bounceAnimator.setDuration(1850);
    bounceAnimator.playTogether(moveX, moveY);
    bounceAnimator.start();
  }

  public final void playExitAnimation() {
    cancelAnimators();
    int offset = screenWidth;
    AnimatorSet moveSet = new AnimatorSet();
    moveSet.playTogether(
        AnimatorFactory.create(bounceView, StringFog.decode(""), offset),
        AnimatorFactory.create(bounceView, StringFog.decode(""), -offset));
    moveSet.setDuration(1000);
    moveSet.setInterpolator(new AccelerateInterpolator(5));
    moveSet.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {}

          @Override
          public void onAnimationEnd(Animator animation) {
            if (handler != null) {
              handler.sendEmptyMessageDelayed(5, 0);
            }
          }
        });

    exitAnimator = new AnimatorSet();
    exitAnimator.playSequentially(moveSet);
    exitAnimator.start();
  }

  public void release() {
    cancelAnimators();
    if (panelAnimator != null) {
      panelAnimator.cancel();
      panelAnimator.removeAllListeners();
      panelAnimator = null;
    }

    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  public final void cancelAnimators() {
    if (entranceAnimator != null) {
      entranceAnimator.cancel();
      entranceAnimator.removeAllListeners();
      entranceAnimator = null;
    }

    if (bounceAnimator != null) {
      bounceAnimator.cancel();
      bounceAnimator.removeAllListeners();
      bounceAnimator = null;
    }

    if (exitAnimator != null) {
      exitAnimator.cancel();
      exitAnimator.removeAllListeners();
      exitAnimator = null;
    }
  }

  // Caps the list at a configured size plus a small random extra, keeping a random selection.
  public final void trimItems() {
    if (items.size() > 0) {
      int totalCount =
          ConfigStore3.getInt(
              StringFog.decode(""),
              StringFog.decode(""),
              50);
      int offset =
          ConfigStore3.getInt(
              StringFog.decode(""),
              StringFog.decode(""),
              5);
      if (totalCount < 1) {
        totalCount = 50;
      }

      if (offset < 1) {
        offset = 1;
      }

      if (items.size() > totalCount) {
        int extra = Math.min(items.size() - totalCount, offset);
        int newSize = totalCount + new Random().nextInt(extra);
        List<BatteryInfo> temp = new LinkedList<>();
        temp.addAll(items);
        items.clear();

        Random random = new Random();
        for (int i = 0; i < newSize; i++) {
          BatteryInfo deleted = temp.remove(random.nextInt(temp.size()));
          items.add(deleted);
        }
      }
    }
  }
}
