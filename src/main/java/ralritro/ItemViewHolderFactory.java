package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

public class ItemViewHolderFactory {

    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int type, int style) {
        View itemView = inflateItemView(context, parent, type, style);
        switch (type) {
            case 1:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode("")).send();
                return new ItemViewHolder6(context, itemView, style);
            case 2:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode("")).send();
                return new ResultViewHolder(context, itemView, style);
            case 3:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode(""));
                return new ItemViewHolder8(context, itemView, style);
            case 4:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode("")).send();
                return new Type4ViewHolder(context, itemView, style);
            case 6:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode("")).send();
                return new RubbishCardViewHolder(context, itemView, style);
            case 7:
                EventLogger2.showEvent(StringFog.decode(""), StringFog.decode(""));
                return new Type7ViewHolder(context, itemView, style);
            case 8:
                return new LogItemHolder(context, itemView, style);
            case 9:
                return new ItemViewHolder12(context, itemView, style);
            case 10:
                return new Type10ViewHolder(context, itemView, style);
            default:
                return null;
        }
    }

    public static View inflateItemView(Context context, ViewGroup parent, int viewType, int style) {
        if (viewType != 1
                && viewType != 2
                && viewType != 3
                && viewType != 4) {
            if (viewType == 100) {
                return LayoutInflater.from(context).inflate(2131493570, parent, false);
            }
            if (viewType == 102) {
                return LayoutInflater.from(context).inflate(2131493570, parent, false);
            }
            switch (viewType) {
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    break;
                default:
                    return null;
            }
        }
        if (style == 2) {
            return LayoutInflater.from(context).inflate(2131493173, parent, false);
        }
        if (style == 3) {
            return LayoutInflater.from(context).inflate(2131493174, parent, false);
        }
        return LayoutInflater.from(context).inflate(2131493172, parent, false);
    }
}
