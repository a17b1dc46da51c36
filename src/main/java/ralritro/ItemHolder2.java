package ralritro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import dalvora.SwitchButton;

public class ItemHolder2 extends BaseViewHolder4 implements View.OnClickListener {


    /**
     * 列表项操作监听器
     *
     */
    public interface ItemActionListener {
        /**
         * 指定列表项是否支持“可操作”功能
         * @return true 支持列表项可进行操作，false则不支持
         */
        boolean isActionEnabled();

        /**
         * 当给定列表项需要触发操作时，调用该方法
         * @param holder 当前触发操作的列表项容器
         * @param item 当前触发操作的列表项
         */
        void onAction(ItemHolder2 holder, MenuItem2 item);
    }

    public final TextSetter textSetter =  new TextViewSetter(){
        @Override
        public void setText(TextView tv, CharSequence text) {
            super.setText(tv, text);
            if( ItemHolder2.this.item != null ){
                ItemHolder2.this.item.title = (String)text;
            }
        }
    };
    public final AppLabelStore textHelper;

    /**
     * 列表项视图
     */
    public TextView titleView;
    public ImageView thumbView;
    public SwitchButton checkBox;
    public View actionView;

    public MenuItem2 item;

    public ItemHolder2(Context context, View itemView) {
        super(context, itemView);
        if( itemView != null ){
            titleView = itemView.findViewById(R.id.title);
            thumbView = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (SwitchButton) itemView.findViewById(R.id.checkbox);
            actionView = itemView.findViewById(R.id.action_area);
        }

        textHelper = AppLabelStore.getInstance(context);
    }

    /**
     * 当用户点击列表项时，请求响应
     */
    @Override
    public void onClick(View v) {
        if( item != null && item.state != null && titleView != null ){
            item.state.onAction(this, item);
        }
    }

    @Override
    public void bind(AbstractItemList model, ListItem3 source, int index, int mode){
        //进行防护性处理
        if( model == null || source == null || !(source instanceof MenuItem2) ){
            return;
        }

        this.item = (MenuItem2)source;
        //列表项点击处理
        if( itemView != null ){
            itemView.setOnClickListener(this);
        }

        //设置项标题
        if( textHelper != null ){
            textHelper.load(titleView, item.subtitle, textSetter);
        }

        //设置项图标
        if( this.context != null && ActivityUtil.isAlive(this.context) && thumbView != null ){
            Glide.with(this.context).load(new TitledItem(item.subtitle)).
                    diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbView);
        }

        //设置项选中状态
        if( checkBox != null ){
            checkBox.applyChecked(item.enabled, false);
        }

        //可操作区域
        if( actionView != null && item.state != null ){
            if (item.state.isActionEnabled()) {
                actionView.setVisibility(View.VISIBLE);
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 对当前列表项标记为选中
     * @param checked 是否选中
     */
    public void setChecked(boolean checked){
        if( item != null ){
            item.enabled = checked;
        }
        if( this.checkBox != null ) {
            checkBox.applyChecked(checked, true);
        }
    }

}
