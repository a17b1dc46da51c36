package ralritro;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    
    public T binding;
    
    /**
     * 设置状态栏明暗度
     *
     * @param darkFont true <=> 暗色
     */
    public void setStatusBarLight(boolean darkFont) {
        View v = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            if (darkFont) {
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                v.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            v.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onBindingCreated(binding, savedInstanceState);
    }
    
    /**
     * 填充视图绑定
     */
    @NonNull
    public abstract T inflateBinding(@NonNull LayoutInflater inflater);
    
    /**
     * 在视图绑定创建后调用
     */
    public abstract void onBindingCreated(@NonNull T binding, @Nullable Bundle savedInstanceState);

    public void onPreCreate(@Nullable Bundle savedInstanceState) {
    }
}
