/*
 * Binds each SecurityItem row by picking a status image and setting the title, and keeps one
 * shared RotateAnimation spinning on the image of a SCANNING row until a DONE or RISK row is
 * bound.
 */
package ralritro;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class WifiSecurityAdapter extends BaseListAdapter<SecurityItem> {
    /**
     * Holds only the most recently started rotation; startAnimation replaces it and
     * cancelAnimation cancels it and resets it to null.
     */
    public RotateAnimation rotateAnimation;

    @Override
    public void bindItem(ItemViewHolder4 holder, int position) {
        TextView textView = (TextView) holder.getView(ViewIds2.wifi_security_item);
        ImageView imageView = (ImageView) holder.getView(ViewIds2.wifi_security_status);

        SecurityItem item = items.get(position);
        // A status outside the four cases leaves the image as it was, and a null status makes this
        // switch throw NullPointerException.
        switch (item.status) {
            // WAITING neither starts nor cancels the rotation.
            case WAITING:
                imageView.setImageResource(DrawableIds5.ic_wait);
                break;
            case SCANNING:
                imageView.setImageResource(DrawableIds5.ic_scanning);
                startAnimation(imageView);
                break;
            case DONE:
                imageView.setImageResource(DrawableIds5.something_done);
                cancelAnimation();
                break;
            case RISK:
                imageView.setImageResource(DrawableIds5.ic_risk);
                cancelAnimation();
                break;
        }
        textView.setText(items.get(position).getTitle());

    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutResources.wifi_security_item;
    }

    public final void cancelAnimation() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            rotateAnimation = null;
        }

    }

    public final void startAnimation(View view) {
        // Turns 0 to 359 degrees about the view's centre (0.5 of its own width and height) at
        // constant speed, once per 1000 ms, repeating until cancelled; with fill-after false the
        // view drops the rotation once it stops.
        rotateAnimation = new RotateAnimation(0f, 359f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(false);
        view.setAnimation(rotateAnimation);
        view.startAnimation(rotateAnimation);
    }
}
