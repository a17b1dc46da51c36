/*
 * Shows the entries of an archive listing in a RecyclerView, one row per map key. The constructor
 * copies the keys of the entries map into fileNames and sorts them with PathComparator. Each row
 * looks up its value in that map: a ZipEntry is drawn as a file with a formatted size, any other
 * value as a folder, and the key ".." as a back row. Clicks hand the row's map value to
 * MapItemClickListener.
 */
package ralritro;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

public class ArchiveListAdapter  extends RecyclerView.Adapter {
    public Context context ;
    public List<String> fileNames ;
    public Map<String, Object> entries ;
    public ResultCallback2 listener ;

    public ArchiveListAdapter(Context context, Map<String, Object> entries, ResultCallback2 listener) {
        this.context = context ;
        this.entries = entries ;
        this.listener = listener ;
        fileNames = new ArrayList<>() ;

        this.entries = entries ;
        fileNames.clear();
        fileNames.addAll(entries.keySet());
        // The sorted fileNames list fixes the row order. The map is used only to fetch each key's
        // value, so keys added to the map later do not show up as rows.
        Collections.sort(fileNames, new PathComparator(this, entries));
    }

    @Override
    public int getItemCount() {
        return fileNames != null ? fileNames.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArchiveItemViewHolder holder2 = (ArchiveItemViewHolder) holder ;
        // Rows whose layout lacks the icon or name view are left unbound.
        if (holder2.icon == null || holder2.nameView == null) return ;

        // A position past the end of the current name list leaves the row untouched.
        if (position >= fileNames.size()) return ;
        String name = fileNames.get(position) ;

        if (TextUtils.isEmpty(name)) return ;

        Object val = entries.get(name);

        holder2.nameView.setText(fileNames.get(position));
        holder2.nameView.setTextColor(context.getResources().getColor(R.color.zip_list_text_color));

        if (val instanceof ZipEntry) {
            long fileSize = ((ZipEntry) val).getSize() ;
            float calcSize = fileSize / 1024.0f;
            String size ;
            // Sizes under 10 bytes show a fixed "0.0MB". Below 10 KiB the KB value is shown, so
            // 5000 bytes gives 5000/1024 ≈ 4.88 KB. Below 1,048,576,000 bytes the KB value is
            // divided by 1024 again, so 5,000,000 bytes gives about 4.77 MB. Anything larger is
            // divided by 1024×1024 from KB into GB.
            if (fileSize < 10) {
                size = "0.0MB" ;
            } else if (fileSize < 1024 * 10) {
                size = FileSizeFormatter2.format(calcSize) + "KB" ;
            } else if (fileSize < 1024 * 1024 * 1000) {
                calcSize /= 1024.0f ;
                size = FileSizeFormatter2.format(calcSize) + "MB" ;
            } else {
                calcSize /= 1024.0f*1024.0f ;
                size = FileSizeFormatter2.format(calcSize) + "GB" ;
            }
            holder2.sizeView.setText(size);
            holder2.sizeView.setVisibility(View.VISIBLE);

            holder2.icon.setBackgroundResource(ZipResourceIds.icon_zip_list_file);
            holder2.arrowView.setVisibility(View.INVISIBLE);
        } else {
            // The ".." entry goes back up a level. It gets the back icon, a localized label in
            // place of the raw name, the main colour and no arrow.
            if ("..".equals(name)) {
                holder2.icon.setBackgroundResource(ZipResourceIds.zip_details_back);
                holder2.nameView.setText(R.string.string_back);
                holder2.nameView.setTextColor(context.getResources().getColor(R.color.color_main));
                holder2.arrowView.setVisibility(View.INVISIBLE);
            } else {
                holder2.icon.setBackgroundResource(ZipResourceIds.icon_zip_list_folder);
                holder2.arrowView.setVisibility(View.VISIBLE);
            }
            // Non-file rows hide the size text but keep its space, since INVISIBLE is used rather
            // than GONE.
            holder2.sizeView.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on each bind, so a recycled row always carries the value of the
        // item it currently shows.
        holder2.itemView.setOnClickListener(new MapItemClickListener(this, val));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.layout_archive_item, parent, false) ;
        RecyclerView.ViewHolder holder = new ArchiveItemViewHolder(parentView) ;

        return holder;
    }

    /**
     * Holds the four child views found in layout_archive_item, so binding does not search the view
     * tree each time.
     */
    public static class ArchiveItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon ;
        public TextView nameView ;
        public TextView sizeView ;
        public ImageView arrowView ;

        public ArchiveItemViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_type);
            nameView = itemView.findViewById(R.id.tv_name) ;
            sizeView = itemView.findViewById(R.id.zip_file_size) ;
            arrowView = itemView.findViewById(R.id.zip_arrows_right) ;
        }
    }
}
