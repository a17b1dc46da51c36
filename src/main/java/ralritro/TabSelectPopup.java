/*
 * Popup of four mutually exclusive tab labels. The constructor binds the four TextViews, routes
 * their clicks to onClick and starts with the third tab selected. onClick selects the tapped tab,
 * clears the other three and notifies the TabSelectListener only when the selection changes.
 * selectTab sets the selection in code without notifying, and setTabVisibility shows or hides each
 * tab independently.
 */
package ralritro;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TabSelectPopup extends PopupWindow implements View.OnClickListener {
    public final TextView tabThird;
    public final TextView tabFourth;
    public final TextView tabSecond;
    public final TextView tabFirst;
    public TabSelectListener listener;

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public TabSelectPopup(View contentView) {
        // The fourth argument makes the popup focusable, so it takes input focus while shown; its
        // size follows its content.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        tabFirst = contentView.findViewById(R.id.tab_first);
        tabSecond = contentView.findViewById(R.id.tab_second);
        tabThird = contentView.findViewById(R.id.tab_third);
        tabFourth = contentView.findViewById(R.id.tab_fourth);

        tabSecond.setOnClickListener(this);
        tabFirst.setOnClickListener(this);
        tabThird.setOnClickListener(this);
        tabFourth.setOnClickListener(this);
        // Third tab is the initial selection, the same state selectTab(1) produces.
        tabThird.setSelected(true);

        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it, since older platform versions need a background for that.
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View view) {
        // While no listener is set, every click is ignored and the selection does not change
        // either.
        int id = view.getId();
        if (id == R.id.tab_first) {
            if (listener != null) {
                // Tapping the tab that is already selected does nothing, so the listener fires
                // only on an actual change.
                if (!tabFirst.isSelected()) {
                    tabFirst.setSelected(true);
                    tabSecond.setSelected(false);
                    tabThird.setSelected(false);
                    tabFourth.setSelected(false);
                    listener.onTabFirst();
                }
            }
        }

        if (id == R.id.tab_second) {
            if (listener != null) {
                if (!tabSecond.isSelected()) {
                    tabFirst.setSelected(false);
                    tabSecond.setSelected(true);
                    tabThird.setSelected(false);
                    tabFourth.setSelected(false);
                    listener.onTabSecond();
                }
            }
        }

        if (id == R.id.tab_third) {
            if (listener != null) {
                if (!tabThird.isSelected()) {
                    tabSecond.setSelected(false);
                    tabFirst.setSelected(false);
                    tabThird.setSelected(true);
                    tabFourth.setSelected(false);
                    listener.onTabThird();
                }
            }
        }

        if (id == R.id.tab_fourth) {
            if (listener != null) {
                if (!tabFourth.isSelected()) {
                    tabSecond.setSelected(false);
                    tabFirst.setSelected(false);
                    tabThird.setSelected(false);
                    tabFourth.setSelected(true);
                    listener.onTabFourth();
                }
            }
        }

    }

    public interface TabSelectListener {
        void onTabFirst();
        void onTabSecond();
        void onTabThird();
        void onTabFourth();
    }


    /**
     * 根据类型调整选中tab位置
     */
    public void selectTab(int type) {
        switch (type) {
            case 0:
                tabFirst.setSelected(true);
                tabSecond.setSelected(false);
                tabThird.setSelected(false);
                tabFourth.setSelected(false);
                break;
            case 1:
                tabSecond.setSelected(false);
                tabFirst.setSelected(false);
                tabThird.setSelected(true);
                tabFourth.setSelected(false);
                break;
            case 2:
                tabSecond.setSelected(false);
                tabFirst.setSelected(false);
                tabThird.setSelected(false);
                tabFourth.setSelected(true);
                break;
            case 4:
                tabFirst.setSelected(false);
                tabSecond.setSelected(true);
                tabThird.setSelected(false);
                tabFourth.setSelected(false);
                break;
        }
    }

    /**
     * 来控制tab显示
     */

    public void setTabVisibility(boolean first, boolean second, boolean third, boolean fourth) {
        if (first) {
            tabFirst.setVisibility(View.VISIBLE);
        } else {
            tabFirst.setVisibility(View.GONE);
        }

        if (second) {
            tabSecond.setVisibility(View.VISIBLE);
        } else {
            tabSecond.setVisibility(View.GONE);
        }

        if (third) {
            tabThird.setVisibility(View.VISIBLE);
        } else {
            tabThird.setVisibility(View.GONE);
        }

        if (fourth) {
            tabFourth.setVisibility(View.VISIBLE);
        } else {
            tabFourth.setVisibility(View.GONE);
        }
    }

}
