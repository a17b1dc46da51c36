package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;
import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

/**
 * @Description Tinker初始化类
 */
public class TinkerInitializer {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static AtomicBoolean started = new AtomicBoolean(false);

    /**
     * 开启Tinker
     */
    public static void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }

        if (AppFacade.isDebug()) {
            TinkerCore.getInstance()
                    .startTinker();
        }
    }

    /**
     * 初始化Tinker
     */
    public static void init(ApplicationLike applicationLike) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        TinkerCore core = TinkerCore.getInstance();
        Context context = AppFacade.getContext();
        core.applicationLike = applicationLike;

        // Tinker基本配置
        ConfigSwitch.getInstance(context)
                .setEnabled(true);

        // Tinker初始化
        TinkerLoader.install(applicationLike, new PatchListener(context),
                new PatchReporter(context), new LoadReporter(context), AppTinkerResult.class, new ResultService());

        // 添加配置监听
        ConfigManager.addListener(core.new Callback());

        AppLifecycleReceiver.registerReceivers();

        // 初始化操作
        core.handler.sendEmptyMessage(1);

        // 初始化模块提供者
        ModuleHolder.setProvider(TinkerCore.getInstance());
    }

    /**
     * 加载so库
     */
    public static void loadLibrary(final String libName) {
        ApplicationLike applicationLike = TinkerCore.getInstance().applicationLike;
        if (null != applicationLike) {
            String[] paths = LibraryPaths.getPaths();
            if (null != paths) {
                for (String path : paths) {
                    if (!TextUtils.isEmpty(path)) {
                        String pathValue = StringFog.brteqbvgw("") + path;
                        if (NativeLoader.load(applicationLike, pathValue, libName)) {
                            return;
                        }
                    }
                }
            }
        }

        System.loadLibrary(libName);
    }

    /**
     * 加载补丁
     */
    public static void onAppCreated(ApplicationLike applicationLike) {
        TinkerCore.getInstance().loadPatch();
    }

    /**
     * 是否已经启动
     */
    public static boolean isStarted() {
        return started.get();
    }

    /**
     * 是否已初始化
     */
    public static boolean isInitialized() {
        return initialized.get();
    }

}
