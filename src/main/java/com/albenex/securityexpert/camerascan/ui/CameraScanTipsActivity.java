/*
 * Shows three camera-safety tips in an expandable list, each title with a single detail text, and
 * closes on the close icon. The f_c launch extra chooses which tip, if any, starts expanded.
 */
package com.albenex.securityexpert.camerascan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.albenex.securityexpert.R;

import java.util.ArrayList;

import ralritro.BaseActivity2;
import ralritro.TextExpandableAdapter;

public class CameraScanTipsActivity extends BaseActivity2 implements View.OnClickListener {

  public ExpandableListView tipsList;

  public final void initViews() {
    View v = findViewById(R.id.iv_cs_close);
    v.setOnClickListener(this);
    tipsList = findViewById(R.id.elv_camera_tips);
    // A null indicator removes the default expand arrow from each group row.
    tipsList.setGroupIndicator(null);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_cs_close) {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
    setLightStatusBar(true);
    setContentView(R.layout.activity_camera_scan_tips);
    initViews();
    populateTips();
  }

  /**
   * The groups and children lists are parallel, so title i pairs with detail i in the adapter.
   */
  public final void populateTips() {
    ArrayList<String> groups = new ArrayList<>();
    groups.add(getString(R.string.camera_tip_a_title));
    groups.add(getString(R.string.camera_tip_b_title));
    groups.add(getString(R.string.camera_tip_c_title));
    ArrayList<String> children = new ArrayList<>();
    children.add(getString(R.string.camera_tip_a_detail));
    children.add(getString(R.string.camera_tip_b_detail));
    children.add(getString(R.string.camera_tip_c_detail));
    TextExpandableAdapter expandableAdapter = new TextExpandableAdapter(groups, children);
    tipsList.setAdapter(expandableAdapter);
    Intent intent = getIntent();
    String from = intent.getStringExtra("f_c");
    // A missing or empty extra leaves every group collapsed. "type_a" opens the first tip, and any
    // other value, such as "type_b" from the camera scan screen, opens the third.
    if (!TextUtils.isEmpty(from)) {
      if (from.equals("type_a")) {
        tipsList.expandGroup(0);
      } else {
        tipsList.expandGroup(2);
      }
    }
  }
}
