package ralritro;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import dalvora.MediaPreviewActivity;

/**
 * Pages of the media preview (MediaPreviewActivity): one fragment a file, chosen by the file's type
 * as in TabPagerAdapter (2 player, 1/16 video preview, others the picture page); the pages made are
 * kept by position in fragments.
 */
public class MediaPagerAdapter extends FragmentStatePagerAdapter {
    public final List<MultiItemEntity> items = new ArrayList<>();
    public final MediaPreviewActivity activity;
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public MediaPagerAdapter(FragmentManager fm, List<MultiItemEntity> items, MediaPreviewActivity activity) {
        super(fm);
        this.items.addAll(items);
        this.activity = activity;
    }

    public void setItems(List<MultiItemEntity> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        JunkNode node = activity.getFileInfo(items.get(position));
        int type = node == null ? 0 : node.getValue();
        Fragment fragment;
        if (type == 2) {
            VideoPlayerFragment player = new VideoPlayerFragment();
            player.setPendingItem(node);
            fragment = player;
        } else if (type == 1 || type == 16) {
            VideoPreviewFragment video = new VideoPreviewFragment();
            video.setSource(node);
            fragment = video;
        } else {
            AlbumTabFragment picture = new AlbumTabFragment();
            picture.setData(node);
            fragment = picture;
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
