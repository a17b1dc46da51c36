package ralritro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miletix.guard.R;
import com.miletix.guard.StringFog;
import com.miletix.guard.ui.main.adapter.MineBottomAdapter;
import com.miletix.guard.ui.main.adapter.MineTopAdapter;
import com.iap.ui.IapH5Activity;
import com.iap.ui.VipEquityActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import dalvora.ToolsHomeActivity;

/**
 * “我的”页面：显示用户信息、VIP 卡片与底部入口列表。
 */
public final class MineFragment extends BaseFragment implements View.OnClickListener {
    public LayoutBinding binding;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        AnalyticsEvents.newCrashBuilder()
                .withTag(StringFog.brteqbvgw(""))
                .withStack(StringFog.brteqbvgw(""))
                .send();
        updateUserHeader();
    }

    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        LayoutBinding inflate = LayoutBinding.inflate(inflater, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onLazyStart() {
        super.onLazyStart();
        hideChargeVip();
        updateVipCard();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity it = getActivity();
        if (it == null) {
            throw new NullPointerException(StringFog.brteqbvgw(""));
        }
        ((BaseActivity) it).setLightStatusBar(true);
        bindClickListeners();
        setupRecyclerViews();
        updateVipCard();
    }

    public final void openVipPage() {
        FragmentActivity it = getActivity();
        if (it == null) return;
        if (FeatureFlags6.checkVip(FeatureFlags6.INSTANCE, 0L, 1, null)) return;
        Intent intent = new Intent(it, VipEquityActivity.class);
        intent.putExtra(StringFog.brteqbvgw(""), 1);
        intent.putExtra(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""));
        startActivity(intent);
    }

    public final void hideChargeVip() {
        if (FeatureFlags6.INSTANCE.isVip()) {
            View it = findCachedView(R.id.charge_vip);
            if (it != null) {
                it.setVisibility(View.GONE);
            }
        }
    }

    public final void setupRecyclerViews() {
        if (AppConfig2.INSTANCE.isMainFeatureEnabled()) {
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        binding.gridView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.gridView.setAdapter(new MineTopAdapter(2131493429, MineTopSource.INSTANCE.getItems()));

        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.addItemDecoration(new DividerDecoration(
                DensityUtils.dpToPx(requireContext(), 1.0F),
                0,
                0,
                getResources().getColor(2131099897)));
        final BaseQuickAdapter listAdapter = new MineBottomAdapter(2131493428, MineBottomItem.Companion.defaultItems());
        binding.listView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : view.getId();
        if (id != null && id == binding.iconView.getId()) {
            FragmentActivity it = getActivity();
            if (it != null) {
                startActivity(new Intent(it, ToolsHomeActivity.class));
            }
            return;
        }

        if (id != null && id == binding.headerLayout.getId() && !FeatureFlags6.INSTANCE.isVip()) {
            openVipPage();
            return;
        }

        if (id != null && id == binding.infoLayout.getId()) {
            AnalyticsEvents.newShareBuilder()
                    .withTag(StringFog.brteqbvgw(""))
                    .withPage(StringFog.brteqbvgw(""))
                    .send();
            openVipPage();
        }
    }

    public final void bindClickListeners() {
        binding.iconView.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.emptyView.setOnClickListener(view -> onVipBannerClick(this, view));
    }

    public final void updateUserHeader() {
        binding.tagView.setImageResource(2131231693);
        binding.titleText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.valueText.setVisibility(View.VISIBLE);

        LoginResponse loginData = ConfigDao.queryConfig(getContext());
        CharSequence rawText = loginData == null ? null : loginData.accountKey;
        boolean isEmpty = rawText == null || rawText.length() == 0;
        binding.valueText.setText(isEmpty ? StringFog.brteqbvgw("")
                : ClassUtils.formatString(StringFog.brteqbvgw(""), rawText));
    }

    public static final void onVipBannerClick(MineFragment fragment, View view) {
        if (FeatureFlags6.INSTANCE.isVip()) {
            view.getVisibility();
        }

        FeatureFlags6.INSTANCE.launchVipPage(fragment.getContext());
    }

    public final void updateVipCard() {
        ConstraintLayout row = (ConstraintLayout) findCachedView(R.id.cl_vip_container);
        if (FeatureFlags6.checkVip(FeatureFlags6.INSTANCE, 0L, 1, null)) {
            if (row != null) row.setBackgroundResource(2131231532);
            binding.actionText.setText(StringFog.brteqbvgw(""));
            binding.footerText.setVisibility(View.INVISIBLE);
            return;
        }

        if (FeatureFlags6.INSTANCE.isVip()) {
            String expireDate = DateUtils2.formatMillisString(
                    String.valueOf(SettingsStore.INSTANCE.getExpireTime()));
            binding.actionText.setText(getString(2131822111, expireDate));

            binding.footerText.setVisibility(View.INVISIBLE);
            if (row != null)
                row.setBackgroundResource(2131231532);
            return;
        }

        binding.actionText.setText(Html.fromHtml(getString(2131822116)));
        binding.footerText.setText(getString(2131822117));
        binding.footerText.setVisibility(View.VISIBLE);
        if (row != null)
            row.setBackgroundResource(2131231531);
    }

    public static final void onItemClick(MineFragment fragment, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        final Object it = adapter.getData().get(position);
        Integer type = (it instanceof MineBottomItem ? (MineBottomItem) it : null) == null ? null : ((MineBottomItem) it).getCode();
        if (type == null || type.intValue() != 0) {
            if (type == null || type.intValue() != 1) {
                if (type == null || type.intValue() != 3) {
                    if (type == null || type.intValue() != 2) {
                        if (type == null || type.intValue() != 5) {
                            return;
                        }
                        AnalyticsEvents.newShareBuilder()
                                .withTag(StringFog.brteqbvgw(""))
                                .withPage(StringFog.brteqbvgw(""))
                                .send();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            fragment.startActivity(new Intent(activity, IapH5Activity.class));
                        }
                        return;
                    }
                    AnalyticsEvents.newShareBuilder()
                            .withTag(StringFog.brteqbvgw(""))
                            .withPage(StringFog.brteqbvgw(""))
                            .send();
                    Context context = fragment.getContext();
                    if (context != null) {
                        new PromoDialog(context).show();
                        return;
                    }
                    return;
                }
                AnalyticsEvents.newShareBuilder()
                        .withTag(StringFog.brteqbvgw(""))
                        .withPage(StringFog.brteqbvgw(""))
                        .send();
                Context context2 = fragment.getContext();
                if (context2 != null) {
                    new PromoDialog(context2).show();
                    return;
                }
                return;
            }
            AnalyticsEvents.newShareBuilder()
                    .withTag(StringFog.brteqbvgw(""))
                    .withPage(StringFog.brteqbvgw(""))
                    .send();
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                fragment.startActivity(new Intent(activity2, IapH5Activity.class));
                return;
            }
            return;
        }

        AnalyticsEvents.newShareBuilder()
                .withTag(StringFog.brteqbvgw(""))
                .withPage(StringFog.brteqbvgw(""))
                .send();

        ToolsHomeActivity.launchPage(fragment.requireActivity(),
                StringFog.brteqbvgw(""));

    }

    public View findCachedView(int key) {
        Map<Integer, View> map = cachedViews;
        View view = map.get(key);
        if (view == null) {
            View v = getView();
            view = v == null ? null : v.findViewById(key);
            if (view != null) {
                map.put(key, view);
            }
        }
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        cachedViews.clear();
    }
}
