package com.android.base.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.android.base.R;

import app.permission.PermissionHelper;
import app.util.ApkInstaller;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a stack of BaseFragments in one container: the top one is shown, the others are hidden
 * under it. Opened from the download notification, it installs the downloaded APK.
 */
public class BaseActivity extends FragmentActivity {

    public FrameLayout container;
    /**
     * Mirrors the fragments added through open, in push order; the last one is the top.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        // The id lets fragment transactions find the container.
        container.setId(R.id.base_container);
        setContentView(container);
        // When opened only to install, the activity finishes before any fragment is shown.
        String apk = getIntent().getStringExtra("notification_install_apk");
        if (apk != null) {
            ApkInstaller.install(new File(apk), this);
            finish();
        }
    }

    public BaseFragment topFragment() {
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /**
     * Pushes the fragment over the current one.
     */
    public void open(BaseFragment fragment) {
        BaseFragment top = topFragment();
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the top stays visible. commitAllowingStateLoss lets this run after state is saved,
        // but then the change is not restored.
        if (top != null) transaction.hide(top);
        transaction.add(R.id.base_container, fragment).commitAllowingStateLoss();
        fragments.add(fragment);
    }

    /**
     * Pops the fragment and shows the one under it; closing the last one finishes the activity.
     */
    public void close(BaseFragment fragment) {
        // Read before removal, because afterwards topFragment() is the one below.
        boolean wasTop = fragment == topFragment();
        fragments.remove(fragment);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        // Closing a fragment below the top leaves the top as it is.
        if (wasTop && topFragment() != null) transaction.show(topFragment());
        transaction.commitAllowingStateLoss();
        if (fragments.isEmpty()) finish();
    }

    /**
     * Swaps the fragment for another in the same place of the stack.
     */
    public void replace(BaseFragment old, BaseFragment fragment) {
        int index = fragments.indexOf(old);
        // If old is not in the stack, the new fragment is pushed instead.
        if (index < 0) {
            open(fragment);
            return;
        }
        fragments.set(index, fragment);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(old).add(R.id.base_container, fragment);
        // Only the top of the stack is shown, so a replacement lower down starts hidden.
        if (fragment != topFragment()) transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        BaseFragment top = topFragment();
        // With no fragments, back falls through to the default behaviour.
        if (top == null) {
            super.onBackPressed();
        } else if (!top.onBackPressed()) {
            close(top);
        }
    }

    /**
     * Called by PermissionHelper once the permissions it asks for are granted.
     */
    public void afterPermissionGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionHelper.onActivityResult(this, requestCode, resultCode, data);
    }
}
