package ralritro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView    iconView;
    public View         placeholderView;

    public TextView titleView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492925);

        recyclerView = (RecyclerView) findViewById(com.ralrobex.junk.R.id.mRv_file_category);
        iconView = (ImageView) findViewById(com.ralrobex.junk.R.id.iv_icon);
        titleView = (TextView) findViewById(com.ralrobex.junk.R.id.tv_title);
        ImageView backView = (ImageView) findViewById(com.ralrobex.junk.R.id.iv_back);
        placeholderView = findViewById(com.ralrobex.junk.R.id.mRl_placeholder);
    }

}
