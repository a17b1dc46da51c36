package ralritro;

import android.content.Context;
import android.view.View;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolder7 extends BaseViewHolder2 implements View.OnClickListener {
    public CardListAdapter adapter;
    public List<ListEntry> items = new ArrayList<>();

    static {
        StringFog.brteqbvgw("");
    }

    public BaseViewHolder7(Context context, View itemView) {
        super(itemView);
        // 初始化 adapter, 本 view 中 itemview 的列表都在这里
        adapter = new CardListAdapter(context, (List) items, new ViewHolderFactoryImpl());
    }

    public void bind(ListEntry entry) {
        super.bind(entry);
    }


    @Override
    public void onClick(View v) {
    }

    public interface Callback2 {
        void onItemClicked(ListEntry entry);
    }

    /** Click on a tool row of the deep clean list. */
    public interface OnItemClickListener {
        void onItemClick(ValueProvider2 item);
    }

    /** The same click listener under the name DeepCleanFragment uses. */
    public interface ItemClickListener extends OnItemClickListener {
    }
}
