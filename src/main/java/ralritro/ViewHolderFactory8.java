package ralritro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/* Rows of the voice export page's sticky list: type 0 the date group header, else a voice message. */
public class ViewHolderFactory8 {
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType,
            ItemViewHolder5.ItemActionListener groupListener, VoiceMessageViewHolder.ItemClickListener itemListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new ItemViewHolder5(context, inflater.inflate(R.layout.item_voice_group, parent, false), groupListener);
        }
        return new VoiceMessageViewHolder(context, inflater.inflate(R.layout.item_voice_message, parent, false), itemListener);
    }
}
