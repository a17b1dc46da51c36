package ralritro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/*
 * The period drop-down of the voice export page. Its content view's first four children are the
 * options A..D: all, older than 7 days, older than a month, older than 6 months (the periods the
 * page's filterByPeriod knows: 0, 4, 1, 2). selectedPeriod is the last choice.
 */
public class CleanPopup extends PopupWindow {
    public static int selectedPeriod = 0;
    private static final int[] PERIODS = {0, 4, 1, 2};

    public abstract static class CleanPopupListener {
        public abstract void onOptionA();

        public abstract void onOptionB();

        public abstract void onOptionC();

        public abstract void onOptionD();
    }

    private final ViewGroup options;
    private CleanPopupListener listener;

    public CleanPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        options = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
        for (int i = 0; options != null && i < PERIODS.length && i < options.getChildCount(); i++) {
            final int index = i;
            options.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(index);
                }
            });
        }
    }

    public void setListener(CleanPopupListener listener) {
        this.listener = listener;
    }

    /* Marks the option of the period as selected. */
    public void selectOption(int period) {
        for (int i = 0; options != null && i < PERIODS.length && i < options.getChildCount(); i++) {
            options.getChildAt(i).setSelected(PERIODS[i] == period);
        }
    }

    private void choose(int index) {
        selectedPeriod = PERIODS[index];
        selectOption(selectedPeriod);
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0:
                listener.onOptionA();
                break;
            case 1:
                listener.onOptionB();
                break;
            case 2:
                listener.onOptionC();
                break;
            default:
                listener.onOptionD();
                break;
        }
    }
}
