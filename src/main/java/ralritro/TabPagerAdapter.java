package ralritro;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    public final List<ValueProvider2> items = new ArrayList<>();
    public SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm, List<ValueProvider2> initial) {
        super(fm);
        items.addAll(initial);
    }

    public void replaceItems(List<ValueProvider2> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (fragmentCache != null && fragmentCache.size() > 0){
            if (fragmentCache.get(position) != null) {
                fragmentCache.remove(position);
            }

        }
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        JunkNode ze = (JunkNode) items.get(position);
        int effective = ze.getValue();
        String owner = ze.packageLabel;
        if (effective == 0
                && (StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner))) {
            effective = 5;
        } else if (effective == 0
                && (StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner)
                || StringFog.decode("").equals(owner))) {
            effective = 1;
        }
        if (effective == 0
                && FileTypeChecker.isMediaCategory(
                FileTypeChecker.categoryOf(FileUtils6.getExtension(ze.filePath)))) {
            effective = 5;
        }

        switch (effective) {
            case 5:
                AlbumTabFragment gc = new AlbumTabFragment();
                gc.setData((ValueProvider2) ze);
                fragmentCache.put(position, gc);
                return gc;
            case 2:
                VideoPlayerFragment ec = new VideoPlayerFragment();
                ec.setPendingItem(ze);
                fragmentCache.put(position, ec);
                return ec;
            case 1:
            case 16:
                VideoPreviewFragment ic = new VideoPreviewFragment();
                ic.setSource(ze);
                fragmentCache.put(position, ic);
                return ic;
            case 7:
            case 10:
            case 13:
            case 14:
            case 15:
                FilePreviewFragment fc = new FilePreviewFragment();
                fc.setFileData(ze);
                fragmentCache.put(position, fc);
                return fc;
            case 6:
                PreviewFragment jc = new PreviewFragment();
                jc.setPendingInfo(ze);
                fragmentCache.put(position, jc);
                return jc;
            case 3:
                FileDetailFragment dc = new FileDetailFragment();
                dc.setItem(ze);
                fragmentCache.put(position, dc);
                return dc;
        }
        FileInfoFragment hc = new FileInfoFragment();
        hc.setItem(ze);
        fragmentCache.put(position, hc);
        return hc;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
