package ralritro;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public List<Integer> imageIds;

    public ImagePagerAdapter(List<Integer> list, Context context) {
        this.imageIds = list;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View pageView = new ImageView(context);
        ((ImageView) pageView).setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(imageIds.get(position)).into((ImageView) pageView);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewContainer, int position, @NonNull Object obj) {
        viewContainer.removeView((View) obj);
    }

}
