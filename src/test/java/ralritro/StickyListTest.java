package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tbu.stickyrecyclerview.CommonRecyclerView;
import com.tbu.stickyrecyclerview.StickyHeaderRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/* The sticky lists show each group's header row followed by its items, bound through the row holders, and reload from their callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickyListTest {

    static class Row extends ListItem3 {
        final String name;
        Row(String name) { this.name = name; }
        @Override public int getType() { return 7; }
    }

    static class Header extends BaseViewHolder6 {
        AbstractItemList bound;
        Header(Context c) { super(c, new TextView(c)); }
        @Override public void bindItem(AbstractItemList list, int position) { bound = list; }
    }

    static class Child extends BaseViewHolder4 {
        ListItem3 bound;
        AbstractItemList group;
        Child(Context c) { super(c, new TextView(c)); }
        @Override public void bind(AbstractItemList list, ListItem3 item, int position, int state) { group = list; bound = item; }
    }

    @Test
    public void groupedRowsComeFromTheCallbackAndBindToTheirHolders() {
        Context context = RuntimeEnvironment.getApplication();
        final List<AbstractItemList> data = new ArrayList<>();
        TypeItem apps = new TypeItem();
        apps.type = 2;
        apps.items.add(new Row("a"));
        apps.items.add(new Row("b"));
        TypeItem hidden = new TypeItem();
        hidden.type = 2;
        hidden.visible = false;
        hidden.items.add(new Row("c"));
        data.add(apps);
        data.add(hidden);

        StickyHeaderRecyclerView list = new StickyHeaderRecyclerView(context);
        list.setCallback(new StickyHeaderRecyclerView.Callback() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(Context c, ViewGroup parent, int viewType) {
                return viewType == 2 ? new Header(c) : new Child(c);
            }

            @Override
            public void onLoadItems(List<AbstractItemList> items) {
                items.addAll(data);
            }
        });
        list.reload();
        CommonRecyclerView rows = list.getRecyclerView();
        assertEquals(3, rows.getCurrentListSize());
        ListEntry2 first = rows.getItem(0);
        Typed2 second = rows.getItem(1);
        assertSame(apps, first);
        assertEquals(7, second.getType());

        RecyclerView.Adapter adapter = rows.getAdapter();
        Header header = (Header) adapter.createViewHolder(rows, adapter.getItemViewType(0));
        adapter.bindViewHolder(header, 0);
        assertSame(apps, header.bound);
        Child child = (Child) adapter.createViewHolder(rows, adapter.getItemViewType(2));
        adapter.bindViewHolder(child, 2);
        assertSame(apps.items.get(1), child.bound);
        assertSame(apps, child.group);

        // An entry taken out leaves the rest; a fresh load asks the callback again.
        list.brteqbvgw(apps.items.get(0));
        assertEquals(2, rows.getCurrentListSize());
        apps.items.add(new Row("d"));
        list.kmpiavlsn();
        assertEquals(3, rows.getCurrentListSize());
        assertTrue(rows.getLayoutManager() == list.layoutManager);
    }
    /* With sticky headers on, the header of the group at the top stays pinned once its own row has scrolled away. */
    @Test
    public void topGroupHeaderIsPinnedWhenScrolled() {
        Context context = RuntimeEnvironment.getApplication();
        final List<AbstractItemList> data = new ArrayList<>();
        for (int g = 0; g < 2; g++) {
            TypeItem group = new TypeItem();
            group.type = 2;
            for (int i = 0; i < 30; i++) {
                group.items.add(new Row("r" + i));
            }
            data.add(group);
        }
        StickyHeaderRecyclerView list = new StickyHeaderRecyclerView(context);
        list.setUseStickyHeader(true);
        list.setCallback(new StickyHeaderRecyclerView.vhfcru() {
            @Override
            public RecyclerView.ViewHolder brteqbvgw(Context c, ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder h = viewType == 2 ? new Header(c) : new Child(c);
                h.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return h;
            }

            @Override
            public void brteqbvgw(List<AbstractItemList> items) {
                items.addAll(data);
            }
        });
        list.reload();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        StickyHeaderRecyclerView.updateStickyHeader(list);
        assertEquals(View.GONE, list.headerContainer.getVisibility());
        list.getRecyclerView().scrollBy(0, 500);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        StickyHeaderRecyclerView.updateStickyHeader(list);
        assertEquals(View.VISIBLE, list.headerContainer.getVisibility());
        assertSame(data.get(0), list.stickyGroup);
    }
}
