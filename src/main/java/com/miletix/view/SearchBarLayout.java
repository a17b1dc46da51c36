/*
 * A search toolbar that inflates its own layout, filters a supplied item list as the user types,
 * and hands results to a SearchCallback through a Handler. setApps must be called before typing
 * produces results, and setAnchors before setSearchActive or collapseIfVisible do anything.
 * Opening hides the content view, focuses the input, plays the slide-then-Lottie reveal in
 * animateVisibility and shows the keyboard; closing reverses these steps and cancels pending
 * filtering. Each text change goes either to onSearchCleared or to an asynchronous filter search
 * whose results return through onSearchQuery.
 */
package com.miletix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.miletix.R;
import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

import ralritro.AbstractItemList;
import ralritro.AnimatorListener;
import ralritro.FilterableList;
import ralritro.SearchItem;
import ralritro.SearchListener2;

public class SearchBarLayout<T extends AbstractItemList> extends RelativeLayout implements SearchListener2, View.OnClickListener {
    
    private static final String TAG = StringFog.decode("ZQZYQ1JYIQREL1hIXkUX");
    public EditText searchInput;
    public LottieAnimationView lottieView;
    public FilterableList appFilter;
    public InputMethodManager inputMethodManager;

    public View anchorView;

    public View contentView;

    public View backButton;
    public final Context context;


    public ImageView iconView;
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs this view,
     * and onSearchQuery posts callback work onto it.
     */
    public final Handler handler = new Handler();


    public SearchCallback searchCallback;
    /**
     * Created lazily on the first reveal and then reused, so its start value stays fixed at the
     * anchor position measured that first time.
     */
    public ValueAnimator slideAnimator;

    public void setAnimatorListener(AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    /**
     * Notified once the Lottie part of the reveal finishes and the input has been made visible
     * again.
     */
    public AnimatorListener animatorListener;
    public SearchBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }
    
    /**
     * Inflating with this layout as the attached root puts the toolbar children inside this view,
     * so every lookup below searches that inflated tree.
     */
    public final void initViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_search, this, true);
        this.backButton = root.findViewById(R.id.label_back_updateview);

        this.searchInput = root.findViewById(R.id.find_search_text);
        this.iconView = root.findViewById(R.id.imageView);
        this.lottieView = root.findViewById(R.id.found_lottie_view);
        this.lottieView.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_icon));
        this.lottieView.setAnimation(StringFog.decode("RQZYQ1JYPAxbAl5UH1oQClg="));

        backButton.setOnClickListener(this);

        inputMethodManager = (InputMethodManager) context.getSystemService(StringFog.decode("Xw1JREVvDgBCC1ZV"));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a query of only spaces counts as empty, so it clears the results
                // instead of starting a search.
                String query = s.toString().trim();
                
                if (TextUtils.isEmpty(query)) {

                    if (searchCallback != null) {
                        searchCallback.onSearchCleared();
                    }
                } else {

                    // Until setApps has created the filter, non-empty text starts no search and
                    // produces no results.
                    if (appFilter != null) {
                        appFilter.searchAsync(query, SearchBarLayout.this);
                    }
                }
            }
        });
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    // Reports whether the bar was visible and always closes it when it is
    public boolean collapseIfVisible() {
        // Without anchors set by setAnchors, the method reports false and leaves the bar
        // unchanged.
        if (contentView == null) {
            return false;
        }

        try {
            return getVisibility() == View.VISIBLE;
        } catch (Exception e) {
            return true;
        } finally {
            // The finally block runs after the return value has been computed, so the result
            // reflects the visibility before the bar was closed.
            if (getVisibility() == View.VISIBLE) {
                setSearchActive(false);
            }
        }
    }

    /**
     * The animated reveal runs only on API 21 or newer while the view is attached to a window; in
     * every other case visibility is just switched with no animation.
     */
    public final void animateVisibility(boolean visible) {
        boolean isAttachedToWindow = ViewCompat.isAttachedToWindow(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAttachedToWindow) {
            
            searchInput.setCursorVisible(false);
            // For example, if the anchor's left edge is 300 px and the two dimensions resolve to
            // 40 and 100 px, the icon starts at 300 − 40 + 100 = 360 px and slides to 0.
            int endX = anchorView == null ? 0 : (int)(anchorView.getLeft() - context.getResources().getDimension(R.dimen.dp_22));
            if (visible) {
                setVisibility(View.VISIBLE);
                iconView.setVisibility(View.VISIBLE);
                // The input stays transparent, with its cursor hidden, until the Lottie animation
                // ends, so only the icon animation is seen during the reveal.
                searchInput.setAlpha(0);

                if (slideAnimator == null) {
                    slideAnimator = ValueAnimator.ofFloat(endX + context.getResources().getDimension(R.dimen.dp_58), 0);
                    slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            iconView.setTranslationX(value);
                        }
                    });
                    slideAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // When the slide ends, the static icon is swapped for the Lottie view,
                            // which then plays; this is the second stage of the reveal.
                            iconView.setVisibility(View.INVISIBLE);
                            lottieView.setVisibility(View.VISIBLE);

                            lottieView.playAnimation();
                        }
                    });
                }
                slideAnimator.setDuration(300);
                slideAnimator.start();

                // At the end of the Lottie animation the input becomes visible and editable again,
                // and only then is the external animatorListener told.
                lottieView.addAnimatorListener(new AnimatorListenerAdapter(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        lottieView.setVisibility(View.INVISIBLE);
                        searchInput.setAlpha(1);
                        searchInput.setCursorVisible(true);
                        if (animatorListener != null) {
                            animatorListener.onAnimationFinished();
                        }
                    }
                });
            } else {
                // Hiding is immediate: there is no reverse animation.
                setVisibility(GONE);
            }
        } else {
            if (visible) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    public void setAnchors(View contentView, View anchorView) {
        this.contentView = contentView;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view registered with this listener, so other clicks are
        // ignored.
        if (view.getId() == R.id.label_back_updateview) {
            SearchCallback callback = this.searchCallback;
            if (callback != null) {
                callback.onBackClick();
            }
        }
    }

    @Override
    public void onSearchQuery(String query, final ArrayList items) {

        if (searchCallback != null) {
            // Results are posted through the handler, so the callback runs on the handler's thread
            // no matter which thread the filter reports from.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    searchCallback.onSearchResults(items);
                }
            });
        }
    }
    
    /**
     * Each call replaces the filter with a new one built over the given list.
     */
    public void setApps(List<T> apps) {
        appFilter = new FilterableList<>(apps);
    }

    public void setSearchCallback(SearchCallback callback) {
        this.searchCallback = callback;
    }
    
    public void setSearchActive(boolean active) {
        // If any required piece is missing, the call does nothing, so setAnchors has to run first.
        if (contentView == null || searchInput == null || inputMethodManager == null) {
            return;
        }
        
        if (active) {
            contentView.setVisibility(View.INVISIBLE);
            
            // Focus is requested before the soft input is shown, so the keyboard targets the
            // search field.
            searchInput.requestFocus();
            animateVisibility(true);
            inputMethodManager.showSoftInput(searchInput, 0);
        } else {

            contentView.setVisibility(View.VISIBLE);
            // Clearing the text fires afterTextChanged with an empty query, and that calls
            // onSearchCleared on the callback.
            searchInput.setText("");
            animateVisibility(false);
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            
            if (appFilter != null) {
                appFilter.cancelPending(true);
            }
        }
    }

    public void setEditSearchHint(String str) {
        if (searchInput != null) {
            searchInput.setHint(str);
        }
    }

    /**
     * Implemented by the host screen to receive cleared state, filtered results and back presses
     * from the bar.
     */
    public interface SearchCallback<A extends SearchItem> {

        void onSearchCleared();

        void onSearchResults(List<A> results);

        void onBackClick();
    }
}
