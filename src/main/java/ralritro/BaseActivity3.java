package ralritro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public abstract class BaseActivity3 extends BaseActivity2 {
    public static final String EXTRA_PARENT_PAGE = StringFog.brteqbvgw("");
    public static final String EXTRA_SOURCE_NAME = StringFog.brteqbvgw("");
    public static final String EXTRA_PAGE_NAME = StringFog.brteqbvgw("");
    public String sourceName = null;
    public String pageName = null;

    public String getParentPage() {
        String parentPage = getIntent().getStringExtra(StringFog.brteqbvgw(""));
        return TextUtils.isEmpty(parentPage) ? getIntent().getStringExtra(EXTRA_PARENT_PAGE) : parentPage;
    }

    public String getSourceName() {
        return TextUtils.isEmpty(sourceName) ? getIntent().getStringExtra(EXTRA_SOURCE_NAME) : sourceName;
    }

    public String getPageName() {
        String currentPageName = getIntent().getStringExtra(StringFog.brteqbvgw(""));
        pageName = TextUtils.isEmpty(currentPageName) ? pageName : currentPageName;
        if (TextUtils.isEmpty(pageName) && TextUtils.isEmpty(pageName)) {
            pageName = getIntent().getStringExtra(EXTRA_PAGE_NAME);
        }

        return TextUtils.isEmpty(pageName) ? getDefaultPageName() : pageName;
    }

    public String getReportType() {
        return null;
    }

    public String getPageClassName() {
        return this.getClass().getSimpleName();
    }

    public String getDefaultPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if(TextUtils.isEmpty(pageName)) {
            pageName = getDefaultPageName();
        }
        super.onCreate(bundle);
        if(!shouldSkipReport()) {
            reportPageView();
        }
    }

    public void reportPageView() {
        Analytics2.logSixParams(getPageClassName(), getPageName(), getParentPage(), getReportType(), getSourceName(), StringFog.brteqbvgw(""));
    }

    public boolean shouldSkipReport() {
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int resultCode) {
        if (null == intent) {
            intent = new Intent();
        }

        intent.putExtra(EXTRA_PARENT_PAGE, getParentPage());
        intent.putExtra(EXTRA_PAGE_NAME, getPageName());
        intent.putExtra(EXTRA_SOURCE_NAME, getSourceName());

        super.startActivityForResult(intent, resultCode);
    }


}
