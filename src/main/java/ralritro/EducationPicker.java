package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The profile's education picker: a dialog listing the education levels (education_array); a tap
 * picks one and closes the dialog. getSelected() is the level picked since the last setCurrent,
 * or null when the dialog was closed without a pick.
 */
public class EducationPicker extends Dialog {
    private final String[] levels;
    private final ListView listView;
    private TitledItem2 selected;

    public EducationPicker(Context context) {
        super(context, StyleRes.AccountUIDialog_Center);
        setCanceledOnTouchOutside(true);
        levels = context.getResources().getStringArray(ResourceIds5.education_array);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, levels));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = new TitledItem2(position, levels[position]);
                dismiss();
            }
        });
        setContentView(listView);
    }

    /** Marks the level the profile has now (by its text) and clears the last pick. */
    public void setCurrent(String current) {
        selected = null;
        listView.clearChoices();
        for (int i = 0; i < levels.length; i++) {
            if (levels[i].equals(current)) {
                listView.setItemChecked(i, true);
                break;
            }
        }
    }

    public TitledItem2 getSelected() {
        return selected;
    }
}
