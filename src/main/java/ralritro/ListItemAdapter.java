package ralritro;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

import java.util.List;

public final class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ValueAnimator.AnimatorUpdateListener, RotationHost {
  public ValueAnimator rotateAnimator;
  public List<? extends ValueHolder2> items;
  public Context context;
  public ImageView spinnerView;
  public ActionListener listener;

  public ListItemAdapter(Context context) {
    StringFog.brteqbvgw("");
    this.context = context;
    this.items = kotlin.collections.CollectionsKt.emptyList();
  }

  public final void setListener(ActionListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return this.items.get(position).getValue();
  }


  public final void startRotation() {
    if (this.rotateAnimator == null) {
      this.rotateAnimator = ValueAnimator.ofFloat(360.0F);
      if (this.rotateAnimator != null) {
        this.rotateAnimator.setRepeatCount(-1);
      }

      if (this.rotateAnimator != null) {
        this.rotateAnimator.addUpdateListener(this);
      }
    }

    boolean started = this.rotateAnimator != null && this.rotateAnimator.isStarted();
    if (!started) {
      if (this.rotateAnimator != null) {
        this.rotateAnimator.start();
      }
    }

    boolean pause = this.rotateAnimator != null && this.rotateAnimator.isPaused();
    if (pause) {
      if (this.rotateAnimator != null) {
        this.rotateAnimator.resume();
      }
    }
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    if (this.spinnerView != null) {
      Object value = animation == null ? null : animation.getAnimatedValue();
      Float deg = value instanceof Float ? (Float)value : null;
      this.spinnerView.setRotation(deg == null ? 0.0F : deg.floatValue());
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    StringFog.brteqbvgw("");
    if (holder instanceof AppViewHolder) {
      ((AppViewHolder)holder).bind(this.items.get(position), this.context);
    } else if (holder instanceof SpinnerViewHolder) {
      this.bindSpinner(this.items.get(position), (SpinnerViewHolder)holder);
      ((SpinnerViewHolder)holder).bind(this.items.get(position), this.context);
    } else if (holder instanceof ButtonViewHolder) {
      ((ButtonViewHolder)holder).setListener(this);
      ((ButtonViewHolder)holder).bind(this.items.get(position), this.context);
    } else if (holder instanceof ActionViewHolder) {
      ((ActionViewHolder)holder).setListener(this);
      ((ActionViewHolder)holder).bind(this.items.get(position), this.context);
    } else if (holder instanceof BaseViewHolder5) {
      ValueHolder2 info = this.items.get(position);
      ((BaseViewHolder5)holder).listener = this.listener;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    StringFog.brteqbvgw("");
    View layout;
    switch(viewType) {
      case 0:
        layout = LayoutInflater.from(this.context).inflate(2131493215, parent, false);
        StringFog.brteqbvgw("");
        return new SpinnerViewHolder(layout);
      case 1:
        layout = LayoutInflater.from(this.context).inflate(2131493195, parent, false);
        StringFog.brteqbvgw("");
        return new ButtonViewHolder(layout);
      case 2:
      case 3:
      default:
        Context ctx = parent.getContext();
        layout = LayoutInflater.from(this.context).inflate(2131493195, parent, false);
        return new BaseViewHolder5(ctx, layout);
      case 4:
        layout = LayoutInflater.from(this.context).inflate(2131493220, parent, false);
        StringFog.brteqbvgw("");
        return new AppViewHolder(layout);
      case 5:
        layout = LayoutInflater.from(this.context).inflate(2131493195, parent, false);
        StringFog.brteqbvgw("");
        return new ActionViewHolder(layout);
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    StringFog.brteqbvgw("");
    if (position >= 0 && position < this.items.size()) {
      if (this.items.get(position) instanceof ResultItem) {
        AppInfo result = ((ResultItem)this.items.get(position)).getItem();
        if (result != null) {
          RubbishScanner.ScanResult2 options = new RubbishScanner.ScanResult2();
          options.type = result.priority;
          options.cleanSize = result.size;
          options.groups = result.subItems;
          if (this.listener != null) {
            this.listener.onItemAction(options, false, true);
          }

        }
      } else {
        ResultGroupItem item = this.items.get(position) instanceof ResultGroupItem ? (ResultGroupItem)this.items.get(position) : null;
        if (item != null) {
          if (item.getNode() != null) {
            if (StringReplacer.contains$default(item.getName(), view.getContext().getString(2131821720), false, 2, (Object)null)) {
              if (this.listener != null) {
                this.listener.onClearRequested();
              }
            } else {
              JunkNode entity = item.getNode();
              if (entity != null) {
                RubbishScanner.ScanResult2 options = new RubbishScanner.ScanResult2();
                options.type = entity.priority;
                options.cleanSize = entity.size;
                options.groups = entity.subItems;
                boolean isScan = StringReplacer.contains$default(item.getName(), view.getContext().getString(2131822570), false, 2, (Object)null);
                boolean isWhiteText = StringReplacer.contains$default(item.getName(), ImageScanViewModel.similarCategoryName, false, 2, (Object)null);
                if (StringReplacer.contains$default(item.getName(), this.context.getString(2131821779), false, 2, (Object)null)) {
                  Analytics.logEvent(StringFog.brteqbvgw(""));
                }

                switch(view.getId()) {
                  case 2131297321:
                    if (this.items.get(position) instanceof Size2) {
                      if (this.listener != null) {
                        this.listener.onItemClicked((Size2)this.items.get(position));
                      }

                      return;
                    }

                    if (StringReplacer.contains$default(item.getName(), view.getContext().getString(2131822570), false, 2, (Object)null)) {
                      if (this.listener != null) {
                        this.listener.onOptionSelected(options);
                      }
                    } else if (this.listener != null) {
                      this.listener.onItemAction(options, isScan, isWhiteText);
                    }
                    break;
                  case 2131297322:
                  case 2131297324:
                  case 2131297325:
                  case 2131297326:
                  case 2131297327:
                  case 2131297329:
                    if (this.items.get(position) instanceof Size2) {
                      if (this.listener != null) {
                        this.listener.onItemClicked((Size2)this.items.get(position));
                      }

                      return;
                    }

                    if (this.listener != null) {
                      this.listener.onItemAction(options, isScan, isWhiteText);
                    }
                }

              }
            }
          }
        }
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    StringFog.brteqbvgw("");
    StringFog.brteqbvgw("");
    ValueHolder2 item = this.items.get(position);
    if (!payloads.isEmpty() && item instanceof ProgressItem && holder instanceof SpinnerViewHolder) {
      Object payload = payloads.get(0);
      Integer type = payload instanceof Integer ? (Integer)payload : null;
      if (type != null) {
        int state = type;
        ((SpinnerViewHolder)holder).setState(state);
        // state 2 means the spinner is shown and has to be picked up for rotation
        if (state == 2) {
          this.bindSpinner(this.items.get(position), (SpinnerViewHolder)holder);
        }

      } else {
        super.onBindViewHolder(holder, position, payloads);
      }
    } else {
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  public final void updateItems(List<ValueHolder2> items) {
    StringFog.brteqbvgw("");
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, items));
    StringFog.brteqbvgw("");
    this.items = ListCopier.copyOf(items);
    diffResult.dispatchUpdatesTo(this);
  }

  public final void stopRotation() {
    if (this.rotateAnimator != null) {
      this.rotateAnimator.cancel();
    }

    if (this.spinnerView != null) {
      this.spinnerView.setRotation(0.0F);
    }

    if (this.rotateAnimator != null) {
      this.rotateAnimator.removeUpdateListener(this);
    }

  }

  public final void bindSpinner(ValueHolder2 item, SpinnerViewHolder holder) {
    if (!(item instanceof ProgressItem)) {
      return;
    }
    int type = ((ProgressItem)item).getCount();
    if (type == 2) {
      this.spinnerView = holder.getSpinnerView();
    }
  }

  public interface ActionListener extends ActionCallback {
    void onClearRequested();

    void onItemAction(RubbishScanner.ScanResult2 options, boolean isScan, boolean isWhiteText);

    void onItemClicked(Size2 item);

    void onOptionSelected(RubbishScanner.ScanResult2 options);
  }

  /** Taps on a photo row (ListItemHolder3): its check box, and the row itself. */
  public interface ItemActionListener {
    void onCheckToggled(JunkNode item);

    void onItemSelected(JunkNode item);
  }
}
