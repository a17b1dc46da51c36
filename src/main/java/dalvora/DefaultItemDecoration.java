package dalvora;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miletix.guard.StringFog;

public final class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        super.getItemOffsets(outRect, view, parent, state);
    }
}
