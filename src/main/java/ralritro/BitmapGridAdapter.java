package ralritro;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The screenshots picked for a feedback, then an "add" cell (up to MAX_IMAGES); tapping the add
 * cell asks the listener to pick another image. getBitmaps is the live list the upload consumes.
 */
public class BitmapGridAdapter extends RecyclerView.Adapter<BitmapGridAdapter.Holder> {
    public static final int MAX_IMAGES = 3;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final OnItemClickListener listener;
    public final List<Bitmap> bitmaps = new ArrayList<>();

    public BitmapGridAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmaps.size() >= MAX_IMAGES) {
            return;
        }
        bitmaps.add(bitmap);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps.size() < MAX_IMAGES ? bitmaps.size() + 1 : bitmaps.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        if (position < bitmaps.size()) {
            view.setImageBitmap(bitmaps.get(position));
            view.setOnClickListener(null);
        } else {
            view.setImageResource(android.R.drawable.ic_input_add);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
