package ralritro;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class TextExpandableAdapter extends BaseExpandableListAdapter {
    public List<String> groupTitles;
    public List<String> childTexts;

    public TextExpandableAdapter(List<String> groupTitles, List<String> childTexts) {
        this.groupTitles = groupTitles;
        this.childTexts = childTexts;
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.childTexts.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String title = (String) getGroup(groupPosition);
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) AppContext.getContext().getSystemService("layout_inflater")).inflate(2131493055, parent, false);
        }
        TextView textTitle = (TextView) view.findViewById(R.id.txt_title);
        ImageView arrowImg = (ImageView) view.findViewById(R.id.img_arrow);
        View line = view.findViewById(R.id.v_line);

        textTitle.setText(title);
        if (isExpanded) {
            line.setVisibility(View.GONE);
            arrowImg.setBackgroundResource(2131232081);
        } else {
            line.setVisibility(View.VISIBLE);
            arrowImg.setBackgroundResource(2131232080);
        }
        if (groupPosition == 2) {
            line.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String text = (String) getChild(groupPosition, childPosition);
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) AppContext.getContext().getSystemService("layout_inflater")).inflate(2131493052, parent, false);
        }
        ((TextView) view.findViewById(R.id.txt_content)).setText(Html.fromHtml(text));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
