package ralritro;

import android.content.Context;
import android.view.View;

public class MenuItemAction extends BaseItemViewHolder {

   public MenuItemAction(Context context,View view) {
       super(context,view);
   }

   @Override
   public void bind(ValueProvider2 item){
    super.bind(item);
    if(item != null && !(item instanceof ActionEntry)){
    }
}

    @Override
    public String getTitle(){
        return this.context.getResources().getString(2131821530);
    }

    @Override
    public int getIconRes(){
        return 2131231436;
    }

}
