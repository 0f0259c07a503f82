/*
 * Shows a screen of download-and-try reward tasks and sends the reward requests once a task step
 * is reached. initView fills taskCache and taskList from AdDownLoadTaskData, and TaskAdapter draws
 * each task as a row according to its task state. initView also registers a package install
 * receiver, starts a one-second countdown ticker, asks for permission and loads a bridge web view.
 * The fields state, position and handler are shared across the class. checkOpen, onResume,
 * startPlayRunnable and the posted runnables move the flow forward, and grantReward reads state
 * and taskList.get(position) to choose which reward request to send. onResume creates handler, so
 * anything that posts to it relies on onResume having run first.
 */
package com.meltezo.adsdkgroup.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.broadcast.ReceiverApps;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskConfig;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.ApkInfo;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;
import com.android.base.jsbridge.BridgeWebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import sdk.adgroup.core.AppContextHolder;
import adsdk.group.core.downloadtask.BridgeHandler;
import adsdk.group.core.downloadtask.TbsWebViewClient;
import adsdk.group.core.downloadtask.CheckOpenRunnable;
import adsdk.group.core.downloadtask.CheckOpenDelayedRunnable;
import adsdk.group.core.downloadtask.InstallCallbackImpl;
import adsdk.group.core.downloadtask.CountdownTimerImpl;
import adsdk.group.core.downloadtask.TipDialogListener;
import adsdk.group.core.downloadtask.PermissionDialogListener;
import adsdk.group.core.downloadtask.AlertConfirmListener;
import adsdk.group.core.downloadtask.AlertCancelListener;
import adsdk.group.core.downloadtask.ExplainClickListener;
import adsdk.group.core.downloadtask.PlayRunnable;
import adsdk.group.core.downloadtask.PollRunnable;
import adsdk.group.core.downloadtask.RewardCallback;
import adsdk.group.core.downloadtask.WakeUpRewardCallback;
import adsdk.group.core.downloadtask.ExpiredRewardCallback;
import adsdk.group.core.downloadtask.CompletedRewardCallback;
import adsdk.group.core.downloadtask.RefreshRunnable;
import adsdk.group.core.downloadtask.ItemClickListener;
import adsdk.group.core.downloadtask.AdEventListener;
import adsdk.group.core.downloadtask.ExpiredTaskCallback;
import adsdk.group.core.downloadtask.WakeUpListener;
import adsdk.group.core.common.TipDialog;
import adsdk.group.core.common.AppState;
import app.util.Logger;
import adsdk.group.core.common.SpUtil;
import sdk.adgroup.core.common.PrefsManager;
import app.ads.stat.AdTracker;
import app.ads.listener.DownloadProgressListener;
import app.util.ApkInstaller;
import app.util2.StringUtils;
import lib.group.sdk.util.TimeFormatter;
import lib.base.common.util.ViewUtils;
import adsdk.group.core.widget.image.RoundedCornersTransform;
import adsdk.group.core.widget.ConfirmDialog;
import adsdk.group.core.widget.PermissionDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DownLoadTaskActivity extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * Current task step code. checkOpen sets it to 1, and onResume starts polling whenever it is
     * nonzero. grantReward picks its request from values 1, 3, 4, 5 and 6, and onResume acts
     * specially on 5.
     */
    public int state;
    public LinearLayoutManager layoutManager;
    public String pkgName;
    public TaskAdapter adapter;
    public BridgeWebView webView;
    /**
     * Set elsewhere when the user leaves for an app market. onResume reads it once and clears it,
     * and showTipDialog also clears it.
     */
    public boolean returnedFromMarket;
    /**
     * Index of the selected task. onResume uses it on taskCache and grantReward uses it on
     * taskList, so it only means the same task while both lists hold the same items.
     */
    public int position;
    public TipDialog tipDialog;
    public ConfirmDialog alertDialog;
    /**
     * TextViews of the rows that currently show a remaining time, each carrying its seconds as its
     * tag. loadTasks empties this list before rows are bound again.
     */
    public List<TextView> countdownViews = new ArrayList<>();
    public Runnable playRunnable = new PlayRunnable(this);
    public Runnable pollRunnable = new PollRunnable(this);
    public Runnable checkOpenRunnable = new CheckOpenRunnable(this);
    /**
     * Stays null until the first onResume. checkOpen and startPlayRunnable post to it and so need
     * onResume to have run.
     */
    public Handler handler;
    /**
     * Filled from AdDownLoadTaskData by loadTasks. The adapter uses its size to place the section
     * headers and the bottom background.
     */
    public List<DownLoadTask> taskCache;
    /**
     * The list the adapter draws. loadTasks clears and refills this same instance rather than
     * replacing it, because the adapter keeps a reference to it.
     */
    public List<DownLoadTask> taskList;
    public AdDownLoadTaskConfig.Config rewardConfig;
    public ReceiverApps packageReceiver;
    public boolean permissionChecked;
    public TextView explainView;
    /**
     * Delay in seconds that checkOpen hands to startPlayRunnable.
     */
    public int delaySeconds;
    public String rewardName;
    public DownloadProgressListener installCallback = new InstallCallbackImpl(this);
    /**
     * A millisInFuture of Long.MAX_VALUE with a 1000 ms interval means the timer never finishes by
     * itself. It ticks every second from initView until onDestroy cancels it.
     */
    public CountDownTimer countDownTimer = new CountdownTimerImpl(this, Long.MAX_VALUE, 1000);

    /**
     * If AppState.needPermission() is true, moves to step 1. It then schedules playRunnable after
     * delaySeconds and checkOpenRunnable after 2 s, and hands installCallback to ReceiverApps.
     * Otherwise it asks again one second later.
     */
    public void checkOpen() {
        if (AppState.needPermission()) {
            state = 1;
            startPlayRunnable(delaySeconds);
            handler.postDelayed(checkOpenRunnable, 2000L);
            ReceiverApps.setListener(installCallback);
            return;
        }
        //条件未满足时延迟后再检查
        handler.postDelayed(new CheckOpenDelayedRunnable(this), 1000L);
    }

    @Override
    public int layoutId() {
        return R.layout.sdk_download_task_detail;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        PrefsManager.getInstance().put("inDownLoadTask", false);
    }

    @Override
    public void onPause() {
        // Only the poll and open-check runnables are removed here. playRunnable keeps its schedule
        // while the screen is paused.
        super.onPause();
        handler.removeCallbacks(pollRunnable);
        handler.removeCallbacks(checkOpenRunnable);

    }

    @Override
    public void onResume() {
        // Coming back from an app market takes priority. That path shows the warning dialog and
        // returns early, so on that resume handler is not created and no poll is posted.
        super.onResume();
        if (returnedFromMarket) {
            returnedFromMarket = false;//重置从应用宝返回
            AdTracker.logEvent("应用市场拦截弹窗");
            if (state == 5) {
                // The package name is added straight onto the stored string with no separator. For
                // example, "com.a" followed by "com.b" gives "com.acom.b".
                String apks = SpUtil.getString("DOWNLOAD_TASK_APKS", "") + taskCache.get(position).pkgName;
                SpUtil.edit().putString("DOWNLOAD_TASK_APKS", apks).apply();

                // loadTasks clears and rebuilds taskCache anyway. The point of removing here is to
                // get the task, so that its pos can drop it from the shared data before the full
                // refresh.
                DownLoadTask removedTask = taskCache.remove(position);
                AdDownLoadTaskData.getInstance().remove(removedTask.pos);//更新缓存任务列表
                loadTasks(true);
            }
            alertDialog = new ConfirmDialog(this, "安装异常提示", null, "检测到您从应用市场下载，将无法获得该任务奖励！",
                    0, "知道了", new AlertConfirmListener(this), new AlertCancelListener(this));
            alertDialog.show();
            return;
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Polling starts half a second after resuming, and only while a task step is in progress.
        if (state != 0) {
            handler.postDelayed(pollRunnable, 500L);
        }
        // The explanation view shows while permission is still needed. Otherwise it is hidden.
        if (AppState.needPermission()) {
            explainView.setVisibility(View.VISIBLE);
            explainView.setOnClickListener(new ExplainClickListener(this));
        } else {
            explainView.setVisibility(View.GONE);
        }
    }

    public void registerReceivers() {
        // The null check keeps the receiver from being registered twice.
        if (packageReceiver == null) {
            packageReceiver = new ReceiverApps();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            //对于替换的安装也作为安装成功的标志
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package added and replaced broadcasts carry a package: URI, so the filter needs this
            // scheme to match them.
            filter.addDataScheme("package");
            registerReceiver(packageReceiver, filter);
        }
    }

    public void unregisterReceiver() {
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
        }
    }

    /**
     * @return false 时已弹出权限开启弹窗
     */
    public final boolean checkPermission() {
        if (AppState.needPermission()) {
            AdTracker.logEvent("权限开启弹窗");
            new PermissionDialog(this, new PermissionDialogListener(this)).show();
            return false;
        }
        return true;
    }

    public final int randomDefaultIcon() {
        // nextInt(5) returns 0 to 4, and each value maps to one of the five placeholder icons,
        // with 4 falling through to default. A new Random is created on every call.
        Random random = new Random();
        int n = random.nextInt(5);
        switch (n) {
            case 0:
                return R.mipmap.sdk_bg_app_no_icon_1;
            case 1:
                return R.mipmap.sdk_bg_app_no_icon_2;
            case 2:
                return R.mipmap.sdk_bg_app_no_icon_3;
            case 3:
                return R.mipmap.sdk_bg_app_no_icon_4;
            default:
                return R.mipmap.sdk_bg_app_no_icon_5;
        }
    }

    /**
     * Runs at the end of every loadTasks, so each list refresh also requests the wake-up data
     * again.
     */
    public final void loadWakeUp() {
        SdkLoaderAd.getInstance().getDownLoadWakeUp().subscribe(new WakeUpListener(this, null));
    }

    public final void initWebView() {
        // Nothing happens unless the global config, the task config, its adTypeConfig and ad_tbs
        // are all present. In that case rewardConfig is set, and the bridge handler and client are
        // installed before loadUrl so that they cover the first page load.
        if (AdConfigData.getInstance().getConfig() != null && AdDownLoadTaskData.getInstance().getConfig() != null
                && AdDownLoadTaskData.getInstance().getConfig().adTypeConfig != null && AdDownLoadTaskData.getInstance().getConfig().adTypeConfig.ad_tbs != null) {
            rewardConfig = AdDownLoadTaskData.getInstance().getConfig().adTypeConfig.ad_tbs;
            webView.setDefaultHandler(new BridgeHandler(this));
            webView.setWebViewClient(new TbsWebViewClient(this, webView));
            webView.loadUrl(AdConfigData.getInstance().getConfig().tbsUrl);
        }
    }

    public final void showTipDialog() {
        returnedFromMarket = false;//重置从应用宝返回
        // The first call creates the dialog; every call shows it.
        if (tipDialog != null) {
            tipDialog.show();
        } else {
            tipDialog = new TipDialog("", new TipDialogListener(this));
            tipDialog.show();
        }
    }

    @Override
    public void initView() {
        // Cleared again in onDestroy, so the flag is true only while this screen exists.
        PrefsManager.getInstance().put("inDownLoadTask", true);
        setTitle("安装奖励");
        recyclerView = findViewById(R.id.rv_task_detail);
        webView = findViewById(R.id.webview);
        explainView = findViewById(R.id.tv_task_explain);
        AdTracker.logEvent("高额下载页");
        // The layout manager is set before the config check, so the RecyclerView has one even when
        // no tasks are loaded.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // When the config is missing, tasks, receiver, ticker, permission prompt and web view are
        // all skipped. onDestroy still runs its cleanup safely because each step there is guarded
        // or harmless.
        if (AdDownLoadTaskData.getInstance().getConfig() == null) {//config不存在则不加载
            return;
        }
        loadTasks(false);
        registerReceivers();
        countDownTimer.start();
        checkPermission();
        initWebView();
        if (AdDownLoadTaskData.getInstance().getConfig() != null) {
            rewardName = AdDownLoadTaskData.getInstance().getConfig().rewardName;//动态获取奖励名称
        }
    }

    /**
     * Binds the given list, which is taskList. It also reads the outer taskCache and rewardName
     * while binding.
     */
    public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

        public List<DownLoadTask> tasks;

        public TaskAdapter(List<DownLoadTask> tasks) {
            this.tasks = tasks;
        }

        @NonNull
        @Override
        public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sdk_item_ad_download_task, parent, false);
            return new TaskViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
            // Rows are never recycled, so every row keeps its own views. The constructor sets the
            // same flag.
            holder.setIsRecyclable(false);
            // A header appears on row 0 and on the row whose index equals taskCache.size(). For
            // example, with three cached tasks those are rows 0 and 3.
            if (position == 0 || position == taskCache.size()) {
                ViewUtils.visible(holder.titleTop, holder.descTop, holder.viewLineTop);
            } else {
                ViewUtils.gone(holder.titleTop, holder.descTop, holder.viewLineTop);
            }

            // The bottom background goes on the last row of either list.
            if (position == tasks.size() - 1 || position == taskCache.size() - 1) {
                ViewUtils.visible(holder.bgBlueBottom);
            } else {
                ViewUtils.gone(holder.bgBlueBottom);
            }
            // The top margin is set in both branches, so a row never keeps the 100 dp offset that
            // belongs to row 0.
            if (position == 0) {
                ((RelativeLayout.LayoutParams) holder.viewLineTop.getLayoutParams()).topMargin = ViewUtils.dp2px(100);
                holder.viewLineTop.requestLayout();
            } else {
                ((RelativeLayout.LayoutParams) holder.viewLineTop.getLayoutParams()).topMargin = 0;
                holder.viewLineTop.requestLayout();
            }

            if (position == 0 || position == taskCache.size()) {
                holder.titleTop.setText("试玩领奖");
                holder.descTop.setText("下载并试玩" + AdDownLoadTaskData.getInstance().getConfig().playTime + "秒即可领取奖励");
            }

            // The task is read before the second header because that header's text uses task.time.
            DownLoadTask task = tasks.get(position);
            if (position == taskCache.size()) {
                holder.titleTop.setText("签到领奖");
                holder.descTop.setText("试玩" + task.time + "秒即可领取奖励");
            }

            // The letter badge starts empty, and only the installed-app fallback below fills it.
            holder.iconText.setText("");
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(12);
            RequestOptions imageOptions = new RequestOptions().transform(roundedCornersTransform);
            // Icon and title come from the ad data first. If there is none, they come from the APK
            // file in state 5, from tbsTaskInfo in state 6, from the installed app, or finally
            // from a random placeholder.
            if (task.getCAdData() != null) {
                Glide.with(DownLoadTaskActivity.this).load(task.getCAdData().getImageUrl()).apply(imageOptions)
                        .into(holder.icon);
                holder.title.setText(task.getCAdData().getTitle());
                ViewUtils.gone(holder.iconText);
            } else {
                if (task.getTaskState() == 5) {
                    ApkInfo apkInfo = ApkInstaller.getApkInfo(task.getPath(), DownLoadTaskActivity.this);
                    // If the downloaded APK cannot be read, its task is dropped from taskList. The
                    // list cannot be refreshed during a layout pass, so the refresh is posted
                    // instead. The return skips the rest of this binding.
                    if (apkInfo == null) {
                        //布局计算中不能直接刷新，改为延后处理
                        if (!recyclerView.isComputingLayout()) {
                            taskList.remove(position);
                            notifyDataSetChanged();
                        } else {
                            recyclerView.post(new RefreshRunnable(this, position));
                        }
                        return;
                    }
                    Glide.with(DownLoadTaskActivity.this).load(apkInfo.appIcon).apply(imageOptions)
                            .into(holder.icon);
                    holder.title.setText(apkInfo.appName);
                    // The name is stored on the task so that grantReward can report it when the
                    // task has no ad data.
                    tasks.get(position).appName = apkInfo.appName;
                } else if (task.getTaskState() == 6) {
                    if (task.tbsTaskInfo != null) {
                        Glide.with(DownLoadTaskActivity.this).load(task.tbsTaskInfo.picSource).apply(imageOptions)
                                .into(holder.icon);
                        holder.title.setText(task.tbsTaskInfo.appName);
                    }
                } else {
                    Drawable appIcon = ApkInstaller.getAppIcon(AppContextHolder.getInstance().getContext(), task.getPackageName());
                    if (appIcon != null) {//已安装的应用使用其图标和名称
                        Glide.with(DownLoadTaskActivity.this).load(appIcon).apply(imageOptions)
                                .into(holder.icon);
                        holder.title.setText(ApkInstaller.getAppName(AppContextHolder.getInstance().getContext(), task.getPackageName()));
                        ViewUtils.gone(holder.iconText);
                    } else {
                        if (task.getTitle() != null) {
                            holder.title.setText(task.getTitle());
                            // The badge shows the first character of the title.
                            holder.iconText.setText(String.valueOf(task.getTitle().charAt(0)));
                        }
                        holder.icon.setImageResource(randomDefaultIcon());
                        ViewUtils.visible(holder.iconText);
                    }

                }
            }
            ItemClickListener listener = new ItemClickListener(this, position, task);
            // Remaining seconds are timeout minus elapsed whole seconds. For example, with timeout
            // 3600 and 600000 ms since createTime, 600 s have elapsed and 3000 are left. Zero or
            // less shows the expired text.
            if (task.getTaskState() == 0 || task.getTaskState() == 1 || task.getCAdData() != null) {
                long leftTime = task.config.timeout - (System.currentTimeMillis() - task.createTime) / 1000;
                if (leftTime > 0) {
                    holder.times.setText(TimeFormatter.format((int) leftTime));
                    holder.times.setTag((int) leftTime);
                    // The contains check stops a rebind from adding the same TextView twice.
                    if (!countdownViews.contains(holder.times))
                        countdownViews.add(holder.times);
                } else {
                    holder.times.setText("已过期");
                }

                holder.gold.setBackgroundResource(R.drawable.bg_button_4777e1_to_355db6);

                if (task.getTaskState() == 1) {
                    holder.states.setText("已安装");
                    ViewUtils.gone(holder.states);
                    holder.gold.setText("继续试玩");
                } else {
                    ViewUtils.gone(holder.states);
                    // MessageFormat formats the number with grouping. For example, gold 1000 with
                    // rewardName "coins" gives "1,000coins".
                    holder.gold.setText(MessageFormat.format("{0}" + rewardName, task.config.gold));
                }

                // Clicks on these ad-backed rows go through the ad object's registered click view
                // and event listener, not through ItemClickListener. The impression is recorded on
                // each bind.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(holder.parentLayout);

                List<View> otherClickViews = new ArrayList<>();
                otherClickViews.add(holder.parentLayout);

                task.getCAdData().registerClickView(DownLoadTaskActivity.this, DownLoadTaskActivity.this.rootView,
                        clickViews, otherClickViews);
                task.getCAdData().setAdEventListener(new AdEventListener(this, position, task));
                task.getCAdData().recordImpression(holder.parentLayout);
            } else if (task.getTaskState() == 5) {
                ViewUtils.visible(holder.states);
                long leftTime = task.config.timeout - (System.currentTimeMillis() - task.createTime) / 1000;
                // Same countdown as above, except that leftTime is cast to int before the
                // comparison.
                if ((int) leftTime > 0) {
                    holder.times.setText(TimeFormatter.format((int) leftTime));
                    holder.times.setTag((int) leftTime);
                    if (!countdownViews.contains(holder.times))
                        countdownViews.add(holder.times);
                } else {
                    holder.times.setText("已过期");
                }
                holder.states.setText("已下载");
                if (task.isInstall) {
                    holder.gold.setText("重新试玩");
                } else {
                    holder.gold.setText(MessageFormat.format("{0}" + rewardName, task.config.gold));
                }
                holder.gold.setBackgroundResource(R.drawable.bg_button_4777e1_to_355db6);
                holder.itemView.setOnClickListener(listener);
            } else if (task.getTaskState() == 6) {
                // State 6 rows have no countdown, so the time text is cleared.
                ViewUtils.visible(holder.states);
                holder.times.setText("");
                holder.states.setText("已下载");
                if (task.isInstall) {
                    holder.gold.setText("重新试玩");
                } else {
                    holder.gold.setText(MessageFormat.format("{0}" + rewardName, task.config.gold));
                }
                holder.gold.setBackgroundResource(R.drawable.bg_button_4777e1_to_355db6);
                holder.itemView.setOnClickListener(listener);
            } else {
                // All other states use the task's own gold and time. When task.state is not 1, the
                // button turns grey and its label replaces the reward text.
                ViewUtils.gone(holder.states);
                holder.gold.setText(MessageFormat.format("{0}" + rewardName, task.gold));
                holder.times.setText("试玩" + task.time + "秒领取奖励");
                if (task.state != 1) {//未到时间
                    holder.gold.setBackgroundResource(R.drawable.bg_button_c7c7c7);
                    holder.gold.setText("未到时间");
                } else {
                    holder.gold.setBackgroundResource(R.drawable.bg_button_4777e1_to_355db6);
                }
                holder.itemView.setOnClickListener(listener);
            }
            // When the status label is visible, its left margin is -3 dp for titles longer than
            // five characters and 6 dp otherwise. For example, a seven-character title gets -3 dp.
            if (holder.states.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.states.getLayoutParams();
                if (StringUtils.isNotEmpty(holder.title.getText().toString())) {
                    if (holder.title.getText().toString().length() > 5) {
                        layoutParams.leftMargin = ViewUtils.dp2px(-3);
                    } else {
                        layoutParams.leftMargin = ViewUtils.dp2px(6);
                    }
                } else {
                    layoutParams.leftMargin = ViewUtils.dp2px(6);
                }
                holder.states.requestLayout();
            }
            // The progress bar is hidden on every bind.
            holder.progressBar.setVisibility(View.GONE);
        }


        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * Looks up all child views once per row. The row is then marked non-recyclable like in
         * onBindViewHolder.
         */
        public class TaskViewHolder extends RecyclerView.ViewHolder {
            public TextView titleTop, descTop, title, states, times, gold, iconText;
            public ProgressBar progressBar;
            public ImageView icon, bgBlue;
            public LinearLayout bgBlueBottom;
            public RelativeLayout parentLayout;
            public FrameLayout container;
            public View viewLineTop;

            public TaskViewHolder(@NonNull View itemView) {
                super(itemView);
                titleTop = itemView.findViewById(R.id.tv_title_top_dl_task);
                descTop = itemView.findViewById(R.id.tv_title_top_des_task);
                title = itemView.findViewById(R.id.tv_title_dl_task);
                states = itemView.findViewById(R.id.tv_states_dl_task);
                times = itemView.findViewById(R.id.tv_times_dl_task);
                icon = itemView.findViewById(R.id.iv_icon_dl_task);
                bgBlue = itemView.findViewById(R.id.iv_bg_blue);
                bgBlueBottom = itemView.findViewById(R.id.iv_bg_blue_bottom);
                viewLineTop = itemView.findViewById(R.id.view_line_top);
                gold = itemView.findViewById(R.id.tv_gold_dl_task);
                parentLayout = itemView.findViewById(R.id.rl_parent_dl_task);
                container = itemView.findViewById(R.id.container_dl_task);
                iconText = itemView.findViewById(R.id.tv_icon_dl_task);
                progressBar = itemView.findViewById(R.id.pb_dl_task);
                setIsRecyclable(false);
            }
        }
    }

    /**
     * Which request is sent depends on state, and since state holds one value, at most one of the
     * branches below runs. The task is taskList.get(position), so position must be a valid index.
     */
    public final void grantReward() {

        DownLoadTask adDownLoadTask = taskList.get(position);
        if (state == 5 || state == 3 || state == 6) {
            // The package is recorded in states 5, 3 and 6 before the expiry check, so it is
            // stored even when the task turns out to have expired.
            String apks = SpUtil.getString("DOWNLOAD_TASK_APKS", "") + adDownLoadTask.pkgName;
            SpUtil.edit().putString("DOWNLOAD_TASK_APKS", apks).apply();

            // State 6 skips the expiry check. In states 3 and 5, an expired task is reported by
            // handleExpiredTask and no normal reward is requested.
            if (state != 6 && handleExpiredTask(adDownLoadTask)) {//已过期
                return;
            }
            //上报
            SdkLoaderAd.getInstance().addDownLoadTaskReward(0, adDownLoadTask.adType,
                    false, adDownLoadTask.pkgName, false, adDownLoadTask.cAdData == null ? adDownLoadTask.appName : adDownLoadTask.cAdData.getTitle()).subscribe(new RewardCallback(this, null, adDownLoadTask));
        }

        if (state == 4) {
            // State 4 sends the wake-up reward for the package instead of a task reward.
            SdkLoaderAd.getInstance().addDownLoadWakeUpReward(0, adDownLoadTask.pkgName).subscribe(new WakeUpRewardCallback(this, null));
        }

        if (state == 1) {
            // The timeout is in seconds and is compared in milliseconds. For example, a timeout of
            // 1800 expires once more than 1800000 ms have passed since createTime. The third
            // argument is true on the expired path and false on the completed path.
            if (System.currentTimeMillis() - adDownLoadTask.createTime > adDownLoadTask.config.timeout * 1000) {
                SdkLoaderAd.getInstance().addDownLoadTaskReward(0, adDownLoadTask.adType,
                        true, adDownLoadTask.pkgName, true, adDownLoadTask.cAdData == null ? adDownLoadTask.appName : adDownLoadTask.cAdData.getTitle()).subscribe(new ExpiredRewardCallback(this, null, adDownLoadTask));
            } else {
                SdkLoaderAd.getInstance().addDownLoadTaskReward(0, adDownLoadTask.adType,
                        false, adDownLoadTask.pkgName, true, adDownLoadTask.cAdData == null ? adDownLoadTask.appName : adDownLoadTask.cAdData.getTitle()).subscribe(new CompletedRewardCallback(this, null, adDownLoadTask));
            }
        }
    }

    /**
     * Converts seconds to milliseconds for postDelayed. For example, 15 becomes 15000 ms. It needs
     * handler to be non-null.
     */
    public final void startPlayRunnable(int time) {
        Logger.logTagged("##==  startPlayRunnable");
        handler.postDelayed(playRunnable, time * 1000);
    }

    public final boolean handleExpiredTask(DownLoadTask task) {
        // Returns false for a null task or config. A task is expired only when the elapsed time is
        // strictly greater than timeout × 1000 ms, and in that case the expiry is reported and
        // true is returned so the caller stops.
        if (task != null && task.config != null &&
                System.currentTimeMillis() - task.createTime > task.config.timeout * 1000) {
            //上报过期
            SdkLoaderAd.getInstance().addDownLoadTaskReward(0, task.adType,
                    true, task.pkgName, false, task.cAdData == null ? task.appName : task.cAdData.getTitle()).subscribe(new ExpiredTaskCallback(this, null, task));
            return true;
        }
        return false;
    }

    /*刷新任务列表*/
    public final void loadTasks(boolean isRefreshAll) {
        // Rows are about to be rebound, so the views from the previous list are forgotten first.
        countdownViews.clear();
        if (taskCache == null) {
            taskCache = new ArrayList<>();
        } else {
            taskCache.clear();
        }
        // isRefreshAll is passed on to AdDownLoadTaskData.refreshData before the data is read back.
        AdDownLoadTaskData.getInstance().refreshData(isRefreshAll);
        taskCache.addAll(AdDownLoadTaskData.getInstance().getData());
        if (taskList == null) {
            taskList = new ArrayList<>();
        }
        taskList.clear();
        taskList.addAll(taskCache);

        // The first call creates the adapter. Later calls only notify it, since it already holds
        // taskList.
        if (adapter == null) {
            adapter = new TaskAdapter(taskList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        loadWakeUp();
    }

}
