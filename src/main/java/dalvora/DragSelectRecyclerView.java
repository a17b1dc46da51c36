/*
 * A RecyclerView that keeps a shared item list in step with an adapter through main-thread
 * messages and adds long-press drag selection with auto-scroll at the edges. List changes arrive
 * as numbered messages on mainHandler, which changes itemList, informs the DragSelectCallback and
 * creates an ItemListAdapter on first need, with holder creation and binding left to the callback.
 * Touch events pass through handleTouch, which arms a delayed long-press message on
 * autoScrollHandler. Once that message fires, later moves queue range updates that diff the old
 * and new anchor-to-finger Range and push per-position states into holders that implement
 * IntPredicate. Near the top or bottom edge, scroll steps chain through an OnScrollListener that
 * queues the next step each time scrolling settles.
 */
package dalvora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.StableLinearLayoutManager;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.BackgroundLooper;
import ralritro.DensityUtils;
import java.util.function.IntPredicate;
import ralritro.ItemListAdapter;
import ralritro.Typed2;

/**
 * ITEM is used only as the element type that setItemList accepts; the stored list and the
 * callbacks work with Typed2.
 */
public class DragSelectRecyclerView<ITEM extends Typed2> extends RecyclerView {
    


    /**
     * Shared backing list: mainHandler changes it on the main thread, it is passed to the adapter
     * when the adapter is created, and both getters return this same object.
     */
    public List<Typed2> itemList = new ArrayList<>();
    public Context appContext;
    public DragSelectCallback callback;
    public ItemListAdapter adapter;
    /**
     * Bound to the main looper, so each case runs on the UI thread whatever thread sent the
     * message; the what codes are 1 replace list, 2 report count, 3 insert at top, 4 removal at
     * arg1, 5 add item, 6 remove item and 7 clear.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Replaces the contents of itemList with msg.obj when that is non-null, then
                // refreshes either a new adapter or the existing one.
                case 1:
                    List<Typed2> list = (List<Typed2>) msg.obj;
                    if (list != null) {
                        itemList.clear();
                        itemList.addAll(list);
                    }
                    // onItemsChanged and the count message are sent only when a callback is set;
                    // without one, message 2 is not queued from here.
                    if (callback != null) {
                        callback.onItemsChanged(itemList);
                        postCountChanged();
                    }
                    // Messages 1, 3 and 4 each create the adapter when none exists yet; its
                    // overrides read callback at every call, so a callback set later is used for
                    // holders created after that.
                    if (adapter == null) {
                        adapter = new ItemListAdapter(appContext, itemList) {
                            @Override
                            public ViewHolder createItemHolder(Context context, ViewGroup viewGroup, int viewType) {
                                if (callback != null) {
                                    ViewHolder hodler = callback.createViewHolder(context, viewGroup, viewType);
                                    return hodler;
                                }
                                return null;
                            }

                            @Override
                            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                // When interceptBind returns true, the callback has bound the
                                // holder itself and the adapter's default binding is skipped.
                                if (callback != null && callback.interceptBind(holder, getItem(position), position)) {
                                    return;
                                }
                                super.onBindViewHolder(holder, position);
                            }
                        };
                        setAdapter(adapter);
                    } else {
                        adapter.replaceItems(itemList);
                    }
                    break;
                // Reports the size at the moment this message runs, after any list messages queued
                // ahead of it.
                case 2:
                    if (callback != null) {
                        callback.onCountChanged(itemList.size());
                    }
                    break;
                // Only notifies; the new item must already sit at index 0 of itemList, and no
                // insert is signalled when the list is empty.
                case 3:
                    if (adapter == null) {
                        adapter = new ItemListAdapter(appContext, itemList) {
                            @Override
                            public ViewHolder createItemHolder(Context context, ViewGroup viewGroup, int viewType) {
                                if (callback != null) {
                                    ViewHolder hodler = callback.createViewHolder(context, viewGroup, viewType);
                                    return hodler;
                                }
                                return null;
                            }

                            @Override
                            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                if (callback != null && callback.interceptBind(holder, getItem(position), position)) {
                                    return;
                                }
                                super.onBindViewHolder(holder, position);
                            }
                        };
                        setAdapter(adapter);
                    } else {
                        if (itemList.size() > 0) {
                            adapter.notifyItemInserted(0);
                        }
                    }
                    break;
                case 4:
                    if (adapter == null) {
                        adapter = new ItemListAdapter(appContext, itemList) {
                            @Override
                            public ViewHolder createItemHolder(Context context, ViewGroup viewGroup, int viewType) {
                                if (callback != null) {
                                    ViewHolder hodler = callback.createViewHolder(context, viewGroup, viewType);
                                    return hodler;
                                }
                                return null;
                            }

                            @Override
                            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                if (callback != null && callback.interceptBind(holder, getItem(position), position)) {
                                    return;
                                }
                                super.onBindViewHolder(holder, position);
                            }
                        };
                        setAdapter(adapter);
                    } else {
                        // arg1 is the removed position; rebinding from there onward refreshes the
                        // items that shifted up into lower positions.
                        adapter.notifyItemRemoved(msg.arg1);
                        adapter.notifyItemRangeChanged(msg.arg1, adapter.getItemCount());
                    }
                    break;
                // An arg1 of -1 appends; any other value is an insert index and must lie within
                // 0..size, or ArrayList.add throws. An item already present by equals is not added
                // twice, but the list is reposted either way.
                case 5:
                    Typed2 item = (Typed2) msg.obj;
                    if (!itemList.contains(item)) {
                        if (msg.arg1 != -1) {
                            itemList.add(msg.arg1, item);
                        } else {
                            itemList.add(item);
                        }
                    }
                    postItemList(itemList);
                    break;
                // Removes the first element equal to item and tells the callback; an absent item
                // skips the callback but the list is still reposted.
                case 6:
                    item = (Typed2) msg.obj;
                    if (itemList.contains(item)) {
                        itemList.remove(item);
                        if (callback != null) {
                            callback.onItemRemoved(item);
                        }
                    }
                    postItemList(itemList);
                    break;
                case 7:
                    itemList.clear();
                    postItemList(itemList);
            }
        }
    };


    //拖拽条目支持
    private static final int MSG_AUTO_SCROLL_LONG_PRESS = 100;
    /**
     * Codes for autoScrollHandler: 100 schedules the long-press task, 101 cancels it, 102 starts
     * selecting, 103 performs one auto-scroll step and 106 updates the selected range from the
     * last touch point.
     */
    private static final int MSG_AUTO_SCROLL_LONG_PRESS_ENABLE = 101;
    private static final int MSG_AUTO_SCROLL_LONG_PRESS_TASK = 102;
    private static final int MSG_AUTO_SCROLL_SELECTING_TASK = 103;
    private static final int MSG_AUTO_SCROLL_SELECTING_UPDATE = 106;
    /**
     * Milliseconds from ACTION_DOWN to the start of selection; initTouchConfig replaces it with
     * the system long-press timeout, with a floor of 300.
     */
    public long longPressTimeout = 300L;
    /**
     * Compared squared against the squared movement in handleTouch; it stays 0 until
     * initTouchConfig runs.
     */
    public int touchSlop = 0;
    public boolean initialized = false;
    /**
     * Distance in pixels from the top or bottom padding edge inside which a selecting drag
     * triggers auto-scroll; initTouchConfig overwrites the default of 40.
     */
    public float edgeZone = 40;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the view,
     * so the long-press and scroll-step messages run on that thread.
     */
    public final Handler autoScrollHandler = new Handler() {
        private final LinearInterpolator interpolator = new LinearInterpolator();

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTO_SCROLL_LONG_PRESS:
                    // Sending 100 and then a delayed 102 measures the timeout from when this
                    // message runs; 101, sent by a move past the slop or by lifting the finger,
                    // removes 102 before it fires.
                    sendEmptyMessageDelayed(MSG_AUTO_SCROLL_LONG_PRESS_TASK, longPressTimeout);
                    break;
                case MSG_AUTO_SCROLL_LONG_PRESS_ENABLE:
                    removeMessages(MSG_AUTO_SCROLL_LONG_PRESS_TASK);
                    break;
                case MSG_AUTO_SCROLL_LONG_PRESS_TASK:
                    // Does nothing when long press is off for this gesture or no children are laid
                    // out, so selecting stays false.
                    if (longPressEnabled) {
                        if (getLayoutManager() == null || getLayoutManager().getChildCount() == 0) {
                            return;
                        }
                        selecting = true;

                        try {
                            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                        } catch (Exception e) {
                        }

                        // Stops ancestor views from taking over the rest of the gesture once
                        // selection begins.
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        // The anchor item gets state 0 and the pending range shrinks to that one
                        // position; updateItemState ignores a NO_POSITION anchor.
                        updateItemState(0, startPosition);
                        pendingRange = new Range(startPosition, startPosition);
                    }
                    break;
                case MSG_AUTO_SCROLL_SELECTING_TASK:
                    // Registers the listener on the first scroll step; from then on it queues the
                    // next step each time a smooth scroll settles.
                    addScrollListenerOnce();
                    if (getLayoutManager() == null) {
                        return;
                    }
                    // Scrolls one item height in the current direction; if the list cannot scroll
                    // that way, no scroll starts, no idle state follows and the chain of steps
                    // ends.
                    int scrollBy = scrollUp ? -1 : 1;
                    if (canScrollVertically(scrollBy)) {
                        int step = getItemHeight();
                        smoothScrollBy(0, scrollBy * step, interpolator);
                    }
                    break;
                case MSG_AUTO_SCROLL_SELECTING_UPDATE:
                    // Reads the last touch point, so a finger held still during auto-scroll still
                    // extends the range as new items move under it.
                    ViewHolder holder = findHolderAt(lastX, lastY);
                    if (holder != null) {
                        int position = holder.getPosition();
                        if (startPosition >= 0 && pendingRange != null) {
                            // tempRange is a reused scratch object; setRange puts its bounds in
                            // order whichever way the finger moved from the anchor.
                            Range nextRange = tempRange;
                            nextRange.setRange(startPosition, position);
                            // Example: pending [3,7] anchored at 3 with the finger now on 5 gives
                            // result[0] = [6,7], which gets state 2, and result[1] = null; a later
                            // move to 9 gives result[1] = [6,9], which gets state 0.
                            Range[] result = pendingRange.subtract(nextRange);
                            Range add = result[0];
                            Range remove = result[1];
                            if (add != null) {
                                for (int i = add.start; i <= add.end; i++) {
                                    updateItemState(2, i);
                                }
                            }

                            if (remove != null) {
                                for (int i = remove.start; i <= remove.end; i++) {
                                    updateItemState(0, i);
                                }
                            }
                            // Copies the fields rather than assigning tempRange, so pendingRange
                            // never shares the scratch object that the next update overwrites.
                            pendingRange.start = nextRange.start;
                            pendingRange.end = nextRange.end;
                        }
                    }
                    break;
            }
        }
    };

    public DragSelectRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Called from the constructor through initialize, so an override runs before the subclass's
     * own field initializers and constructor body.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context ctx) {
        return new StableLinearLayoutManager(ctx);
    }

    public final void initWorkerHandler() {
        // isInEditMode is true in layout-editor previews, where the background handler is not
        // built.
        if (isInEditMode()) {
            return;
        }
        // Runs on BackgroundLooper's looper: message 1 informs the callback on that thread and
        // forwards the list to the main thread, and message 2 lets the callback fill a fresh list,
        // which is then posted as a replacement.
        new Handler(BackgroundLooper.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        List<Typed2> items = (List<Typed2>) msg.obj;
                        if (callback != null) {
                            callback.onItemsChanged(items);
                        }
                        updateItems(items);
                        postCountChanged();
                        break;
                    case 2:
                        if (callback != null) {
                            List<Typed2> load = new ArrayList<>();
                            callback.onItemsReplaced(load);
                            postItemList(load);
                        }
                        break;
                }
            }
        };
    }

    public void setEnableLongPressState(boolean enable) {
        longPressEnabled = enable;
    }

    private void setHasHeader(boolean header) {
        hasHeader = header;
    }

    /**
     * Height of the first attached child when hasHeader is set, else 0; also 0 when nothing is
     * laid out.
     */
    private int getHeaderHeight() {
        if (!hasHeader) {
            return 0;
        }
        return getLayoutManager() != null && getLayoutManager().getChildCount() > 0
                ? getLayoutManager().getChildAt(0).getHeight()
                : 0;
    }

    /**
     * Takes the larger height of the first and last attached children, e.g. 120 and 80 give a step
     * of 120; with no children the step is 0.
     */
    private int getItemHeight() {
        return getLayoutManager() != null && getLayoutManager().getChildCount() > 0
                ? Math.max(
                getLayoutManager().getChildAt(0).getHeight(),
                getLayoutManager().getChildAt(getLayoutManager().getChildCount() - 1).getHeight()
        )
                : 0;
    }

    public final void initTouchConfig(Context context) {
        // The initialized flag limits this to one run.
        if (!initialized) {
            initialized = true;
            ViewConfiguration vc = ViewConfiguration.get(appContext);
            longPressTimeout = ViewConfiguration.getLongPressTimeout();
            // Floors the timeout at 300 ms: a system value of 250 becomes 300, while 500 stays
            // 500.
            longPressTimeout = longPressTimeout < 300 ? 300L : longPressTimeout;
            touchSlop = vc.getScaledTouchSlop();
            // edgeZone comes from DensityUtils.toPx with 30 and the passed context, while the slop
            // is read through the application context.
            edgeZone = DensityUtils.toPx(context, 30.0F);
        }
    }


    public final void initialize(Context context) {
        // appContext must be set first because both createLayoutManager and initTouchConfig read
        // it; field initializers have already run by the time the constructor calls this.
        appContext = context.getApplicationContext();
        initWorkerHandler();
        setLayoutManager(createLayoutManager(appContext));
        initTouchConfig(context);
    }

    /**
     * True while a selecting finger is inside an edge zone; it gates both the first step in
     * handleTouch and the chained steps in the scroll listener.
     */
    public boolean autoScrolling = false;
    public boolean scrollUp = false;
    public boolean scrollListenerAttached = false;
    public boolean hasHeader = true;
    public boolean selecting = false;
    /**
     * Recomputed on every ACTION_DOWN, so setEnableLongPressState affects only the current
     * gesture.
     */
    public boolean longPressEnabled = true;
    /**
     * True until the finger first moves past the slop; reset on up or cancel, so moves send at
     * most one cancel per gesture.
     */
    public boolean pendingLongPress = true;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Each smooth scroll that ends in SCROLL_STATE_IDLE while autoScrolling is set queues
            // the next step at once, plus a range update if none is pending, so scrolling
            // continues until the finger leaves the zone.
            if (newState == SCROLL_STATE_IDLE && autoScrolling) {
                autoScrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL_SELECTING_TASK, 0);
                if (!autoScrollHandler.hasMessages(MSG_AUTO_SCROLL_SELECTING_UPDATE)) {
                    autoScrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL_SELECTING_UPDATE, 0);
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Touch coordinates in this view's space: lastX and lastY feed the range update, downX and
     * downY the slop check.
     */
    public float downX = 0;
    public float downY = 0;
    public float lastX = 0;
    public float lastY = 0;
    /**
     * Adapter position under the finger at ACTION_DOWN, or NO_POSITION; it stays the anchor of
     * every range built in that gesture.
     */
    public int startPosition = RecyclerView.NO_POSITION;
    public Range pendingRange = null;
    public Range tempRange = new Range(0, 0);


    /**
     * Queues message 2 so the count callback runs on the main thread after the messages already
     * queued.
     */
    public final void postCountChanged() {
        if (mainHandler != null) {
            mainHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Sends the list as message 1 for the main handler to apply.
     */
    public final void postItemList(List<Typed2> list) {
        if (mainHandler != null) {
            Message msg = mainHandler.obtainMessage();
            msg.obj = list;
            msg.what = 1;
            mainHandler.sendMessage(msg);
        }
    }


    /**
     * Returns the field itself, not a copy.
     */
    public List<Typed2> getList() {
        return itemList;
    }


    public int getCurrentListSize() {
        return itemList.size();
    }


    public void setCallback(DragSelectCallback callback) {
        this.callback = callback;
    }

    public List<Typed2> getItemList() {
        return itemList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // handleTouch sees the event first; the interception decision is left to RecyclerView.
        handleTouch(e);
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        handleTouch(e);
        // While selecting, every event is consumed here and RecyclerView's own drag scrolling is
        // skipped.
        if (!selecting) {
            return super.onTouchEvent(e);
        }
        return true;
    }

    public boolean handleTouch(MotionEvent e) {
        float x, y;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Long-press selection is on only when the layout manager is a GridLayoutManager
                // or a subclass of it.
                setEnableLongPressState(getLayoutManager() != null && getLayoutManager() instanceof GridLayoutManager);
                downX = e.getX();
                downY = e.getY();
                lastX = e.getX();
                lastY = e.getY();
                selecting = false;
                // Starts the long-press countdown: message 100 schedules message 102.
                autoScrollHandler.sendEmptyMessage(MSG_AUTO_SCROLL_LONG_PRESS);
                ViewHolder holder = findHolderAt(downX, downY);
                if (holder != null) {
                    // The anchor uses the adapter position; a touch in a gap or past the last
                    // child still resolves through findHolderAt's fallbacks.
                    startPosition = holder.getAdapterPosition();
                } else {
                    startPosition = NO_POSITION;
                }
                pendingRange = new Range(startPosition, startPosition);
                break;
            case MotionEvent.ACTION_MOVE:
                x = e.getX();
                y = e.getY();
                lastX = x;
                lastY = y;
                if (!selecting && pendingLongPress) {
                    float dx = x - downX;
                    float dy = y - downY;
                    // Compares squared distances to avoid a square root, e.g. slop 8 with dx 5 and
                    // dy 7 gives 74 > 64, so the pending long press is cancelled once and
                    // pendingLongPress turns false.
                    if (dx * dx + dy * dy > touchSlop * touchSlop) {
                        autoScrollHandler.sendEmptyMessage(MSG_AUTO_SCROLL_LONG_PRESS_ENABLE);
                        pendingLongPress = false;
                    }
                }
                if (selecting) {
                    // Example: height 1000, bottom padding 0 and edgeZone 90 make y >= 910 the
                    // bottom zone; with top padding 0, y <= 90 is the top zone.
                    if (y + edgeZone >= getHeight() - getPaddingBottom()) {
                        scrollUp = false;
                        // Only entering a zone posts the first step; later steps come from the
                        // scroll listener, so repeated moves inside the zone do not stack scrolls.
                        if (!autoScrolling) {
                            autoScrollHandler.removeMessages(MSG_AUTO_SCROLL_SELECTING_TASK);
                            autoScrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL_SELECTING_TASK, 0);
                        }
                        autoScrolling = true;
                    } else if (y - edgeZone <= getPaddingTop()) {
                        scrollUp = true;
                        if (!autoScrolling) {
                            autoScrollHandler.removeMessages(MSG_AUTO_SCROLL_SELECTING_TASK);
                            autoScrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL_SELECTING_TASK, 0);
                        }
                        autoScrolling = true;
                    } else {
                        // Leaving both zones ends the chain by clearing the flag and dropping any
                        // queued step.
                        autoScrolling = false;
                        autoScrollHandler.removeMessages(MSG_AUTO_SCROLL_SELECTING_TASK);
                    }
                    // Keeps at most one update queued, 5 ms out, which folds rapid move events
                    // into one range change.
                    if (!autoScrollHandler.hasMessages(MSG_AUTO_SCROLL_SELECTING_UPDATE)) {
                        autoScrollHandler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL_SELECTING_UPDATE, 5);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancels a long press that has not fired; startPosition and pendingRange stay
                // until the next ACTION_DOWN resets them.
                autoScrollHandler.sendEmptyMessage(MSG_AUTO_SCROLL_LONG_PRESS_ENABLE);
                selecting = false;
                autoScrolling = false;
                pendingLongPress = true;
                downX = 0;
                downY = 0;
                break;
        }
        return true;
    }

    // Returns the holder of the child under the point; otherwise the lowest, then rightmost,
    // child starting above and left of it; otherwise the first child.
    public final ViewHolder findHolderAt(float x, float y) {
        LayoutManager lm = getLayoutManager();
        if (lm != null) {
            View consume = null;
            View all = null;
            for (int i = 0; i < lm.getChildCount(); i++) {
                View child = lm.getChildAt(i);
                // Bounds are half-open: a point on a child's left or top edge falls outside it, a
                // point on its right or bottom edge inside.
                boolean withinX = x <= child.getRight() && x > child.getLeft();
                boolean withinY = y > child.getTop() && y <= child.getBottom();
                if (withinX && withinY) {
                    consume = child;
                    break;
                }
                // Among children whose top-left corner lies above and left of the point, keeps the
                // one with the greatest top, ties broken by the greatest left, so a point in a gap
                // maps to the nearest preceding item.
                if (x > child.getLeft() && y > child.getTop()) {
                    if (all == null) {
                        all = child;
                    } else if (child.getTop() > all.getTop()) {
                        all = child;
                    } else if (child.getTop() == all.getTop() && child.getLeft() > all.getLeft()) {
                        all = child;
                    }
                }
            }
            if (consume != null) {
                all = consume;
            }
            if (all == null) {
                all = lm.getChildAt(0);
            }
            return all != null ? getChildViewHolder(all) : null;
        }
        return null;
    }




    /**
     * The state ints are opaque here: holders opt in by implementing IntPredicate, and a true
     * result from test rebinds that position.
     */
    public final void updateItemState(int state, int position) {
        if (position < 0) {
            return;
        }
        // Finds only holders that are currently laid out; positions off screen are skipped and
        // keep their earlier state.
        ViewHolder itemHolder = findViewHolderForPosition(position);
        if (itemHolder != null && itemHolder instanceof IntPredicate) {
            if (((IntPredicate) itemHolder).test(state)) {
                getAdapter().notifyItemChanged(position);
            }
        }
    }

    
    /**
     * The scrollListenerAttached flag keeps the listener from being added more than once.
     */
    public final void addScrollListenerOnce() {
        if (scrollListenerAttached) {
            return;
        }
        scrollListenerAttached = true;
        addOnScrollListener(scrollListener);
    }


    /**
     * Uses a local array when none is passed so the window offset can be read after dispatch, and
     * reports false when the parent returned true yet nothing was consumed and the view did not
     * move.
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        int[] offset = offsetInWindow;
        if (offsetInWindow == null) {
            offset = new int[]{0, 0};
        }
        boolean result = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offset, type);
        if (result) {
            if (dxConsumed == 0 && offset[0] == 0 && dyConsumed == 0 && offset[1] == 0) {
                result = false;
            }
        }
        return result;
    }


    /**
     * Inclusive position range with start <= end.
     */
    public static class Range {
        public Range(int start, int end) {
            setRange(start, end);
        }

        public int start = 0;
        public int end = 0;

        /**
         * Swaps reversed bounds, e.g. setRange(7, 3) stores start 3 and end 7.
         */
        public void setRange(int start, int end) {
            if (start > end) {
                this.start = end;
                this.end = start;
            } else {
                this.start = start;
                this.end = end;
            }
        }

        @Override
        public String toString() {
            return StringFog.brteqbvgw("DEM=")
                    + start
                    + StringFog.brteqbvgw("FhdWEQ==")
                    + end;
        }


        // Compares this range with {@code now}; the two returned ranges hold the positions that changed.
        public Range[] subtract(Range now) {
            // Positions of this range that are missing from now go to result[0] and new positions
            // of now go to result[1]; either may be null.
            Range[] result = new Range[2];
            // When now starts at this range's end or ends at its start, the range has flipped
            // across the shared endpoint: all of now is result[1], and result[0] is this range
            // minus that endpoint, e.g. [3,5] then [5,8] gives [3,4] and [5,8].
            if (now.start == end || now.end == start) {
                result[1] = now;
                if (now.start == end) {
                    if (end > start) {
                        result[0] = new Range(start, end - 1);
                    }
                } else {
                    if (end > start) {
                        result[0] = new Range(start + 1, end);
                    }
                }
            } else {
                // Same start: a shorter now drops [now.end+1, end], a longer one adds [end+1,
                // now.end], and an equal one gives two nulls.
                if (now.start == start) {
                    if (now.end < end) {
                        result[0] = new Range(now.end + 1, end);
                        result[1] = null;
                        return result;
                    } else {
                        result[0] = null;
                        if (now.end > end) {
                            result[1] = new Range(end + 1, now.end);
                        }
                    }
                } else if (now.end == end) {
                    // Same end mirrors this: a later start drops [start, now.start-1] and an
                    // earlier one adds [now.start, start-1]; ranges that share neither endpoint
                    // return two nulls.
                    if (now.start > start) {
                        result[0] = new Range(start, now.start - 1);
                        result[1] = null;
                        return result;
                    } else {
                        result[1] = null;
                        if (now.start < start) {
                            result[1] = new Range(now.start, start - 1);
                        }
                    }
                }
            }
            return result;
        }

    }


    /**
     * Only onItemsReplaced and createViewHolder must be implemented; the other hooks default to
     * doing nothing or returning false.
     */
    public static abstract class DragSelectCallback {

        public void onCountChanged(int count) {
        }

        public boolean interceptBind(ViewHolder viewHolder, Typed2 item, int position) {
            return false;
        }

        /**
         * Receives an empty list to fill; the filled list is then posted to the main thread as a
         * replacement.
         */
        public abstract void onItemsReplaced(List<Typed2> list);

        public void onItemsChanged(List<Typed2> items) {
        }

        public void onItemRemoved(Typed2 item) {
        }

        public abstract ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType);

    }

    /**
     * Locks itemList while replacing its contents but sends no message, so the adapter and
     * callback are not told of the change.
     */
    public void setItemList(List<ITEM> list) {
        synchronized (itemList) {
            itemList.clear();
            itemList.addAll(list);
        }
    }

    /**
     * Same effect as postItemList: posts message 1 carrying items.
     */
    public void updateItems(List<Typed2> items) {
        if (mainHandler != null) {
            Message msg = mainHandler.obtainMessage();
            msg.obj = items;
            msg.what = 1;
            mainHandler.sendMessage(msg);
        }
    }

}
