/*
 * Keeps a single list of download tasks built from two sources: APK files found in two download
 * folders, and download ads offered through tryAddAdData. initConfig must run first, because it
 * sets the folder paths and fetches both the task config and the wake-up task list asynchronously.
 * The config response resets the daily counters when the day changes and then calls refreshData.
 * refreshData rebuilds adApkInfos from the folders plus the live ad with the most time left, and
 * keeps a CountDownTimer that repeats the refresh every updateTime. Each new task may also trigger
 * a dialog, with a chance taken from its config.
 */
package com.meltezo.adsdkgroup.model.task;

import android.app.Activity;
import android.os.CountDownTimer;

import com.meltezo.adsdkgroup.loader.ResponseObserver;
import com.meltezo.adsdkgroup.loader.SdkLoaderAd;
import com.meltezo.adsdkgroup.model.CAdData;

import sdk.adgroup.core.AppContextHolder;
import lib.group.sdk.dialog.DownLoadTaskDialog;
import app.util.ApkInstaller;
import app.util.Logger;
import sdk.adgroup.core.common.PrefsManager;
import adsdk.group.core.common.SpUtil;
import app.util2.CollectionUtils;
import app.util.FileHelper;
import app.util2.StringUtils;
import lib.group.sdk.util.TimeFormatter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AdDownLoadTaskData {

  public static AdDownLoadTaskData mInstance;
  public String TT_DOWNLOAD_PATH;
  public String GDT_DOWNLOAD_PATH;
  public List<DownLoadTask> adApkInfos;
  public List<String> appList;
  public List<String> addPkgs;
  public String downloadApkStr;
  public AdDownLoadTaskConfig config;
  /**
   * Holds at most one ad task per tag ("tt" or "gdt"), keyed by adTag; an entry stays here after
   * it leaves adApkInfos unless remove drops it.
   */
  public Map<String, DownLoadTask> adMap = new HashMap<>();
  public CountDownTimer countDownTimer;
  /**
   * Milliseconds between refreshes, 5 minutes by default; a config response replaces it with
   * checkpoint minutes, so a checkpoint of 10 gives 600000.
   */
  public long updateTime = 1000 * 60 * 5;
  public boolean hasWakeUpTask;
  public DownLoadTask downLoadTask;
  public boolean isTryShowDialog;

  /**
   * Creates the shared instance on the first call and returns that same instance after that.
   */
  public static AdDownLoadTaskData getInstance() {
    if (mInstance == null) {
      mInstance = new AdDownLoadTaskData();
    }
    return mInstance;
  }

  /**
   * adApkInfos must already exist; a task's config gold, when a config is set, overrides the
   * task's own gold field.
   */
  public int getAllReward() {
    int allReward = 0;
    for (DownLoadTask downLoadTask : adApkInfos) {
      int gold = downLoadTask.config == null ? downLoadTask.gold : downLoadTask.config.gold;
      allReward += gold;
    }
    return allReward;
  }

  public AdDownLoadTaskConfig getConfig() {
    return config;
  }

  public List<DownLoadTask> getData() {
    // With no config yet, this starts the fetch and returns a new empty list, so the first call
    // always shows no tasks.
    if (config == null || config.adTypeConfig == null) {
      initConfig();
      return new ArrayList<>();
    }
    if (adApkInfos == null) {
      adApkInfos = new ArrayList<>();
    }
    if (countDownTimer == null) {
      startTimer();
    }
    // The live list is shuffled in place, and pos is renumbered so each task's pos matches its new
    // index.
    Collections.shuffle(adApkInfos);
    for (int i = 0; i < adApkInfos.size(); i++) {
      adApkInfos.get(i).pos = i;
    }
    return adApkInfos;
  }

  public void initConfig() {
    if (AppContextHolder.getInstance().getContext() != null) {

      TT_DOWNLOAD_PATH = AppContextHolder.getInstance().getContext().getExternalFilesDir("") + File.separator + "Download";
      GDT_DOWNLOAD_PATH =
          AppContextHolder.getInstance().getContext().getExternalCacheDir() + File.separator + "com_qq_e_download/apk";
    }

    SdkLoaderAd.getInstance().getDownLoadTaskConfig().subscribe(new ResponseObserver<AdDownLoadTaskConfig>(null) {
      @Override public void onFailure(Throwable e) {
        super.onFailure(e);
      }

      @Override public void onSuccess(AdDownLoadTaskConfig adDownLoadTaskConfig) {
        String dayTime = SpUtil.getString("DOWNLOAD_TASK_DAY_TIME", "");
        // The stored day starts as "", so the first response always resets; after that, the stored
        // APK list and both counters are cleared once per new day.
        if (!dayTime.equals(TimeFormatter.getToday())) {
          SpUtil.edit().putString("DOWNLOAD_TASK_APKS", "").apply();
          SpUtil.edit().putString("DOWNLOAD_TASK_DAY_TIME", TimeFormatter.getToday()).apply();
          SpUtil.edit().putInt("AD_DOWNLOAD_TASK_COUNT_TT", 0).apply();
          SpUtil.edit().putInt("AD_DOWNLOAD_TASK_COUNT_GDT", 0).apply();
        }
        config = adDownLoadTaskConfig;
        if (config.adTypeConfig == null) {
          return;
        }
        updateTime = config.checkpoint * 60 * 1000;
        refreshData(false);
      }
    });
    SdkLoaderAd.getInstance().getDownLoadWakeUp().subscribe(new ResponseObserver<DownLoadWakeUpTask>(null) {
      @Override public void onSuccess(DownLoadWakeUpTask downLoadWakeUpTask) {
        // The flag is recomputed on each response and is true only if some returned task has state
        // 1.
        hasWakeUpTask = false;
        if (!CollectionUtils.isListNotEmpty(downLoadWakeUpTask.result)) {
          return;
        }
        for (DownLoadTask downLoadTask : downLoadWakeUpTask.result) {
          if (downLoadTask.state == 1) {
            hasWakeUpTask = true;
            break;
          }
        }
      }
    });
  }

  public boolean hasTask() {

    return CollectionUtils.isListNotEmpty(adApkInfos) || hasWakeUpTask;
  }

  public void refreshData(boolean isRefreshAll) {
    // While "inDownLoadTask" is set, a normal refresh only restarts the timer and keeps the
    // current list; passing true forces a rebuild.
    if (PrefsManager.getInstance().getBoolean("inDownLoadTask") && !isRefreshAll) {
      startTimer();
      return;
    }

    isTryShowDialog = false;
    // The installed packages are used by addApkFiles to skip APKs that are already installed.
    appList = ApkInstaller.getInstalledPackages();
    if (adApkInfos == null) {
      adApkInfos = new ArrayList<>();
    } else {
      adApkInfos.clear();
    }
    if (addPkgs == null) {
      addPkgs = new ArrayList<>();
    } else {
      addPkgs.clear();
    }
    // Packages named in this stored string, which is cleared daily, are skipped by addApkFiles
    // through a substring match.
    downloadApkStr = SpUtil.getString("DOWNLOAD_TASK_APKS", "");

    if (config == null || config.adTypeConfig == null) {
      return;
    }
    // The tt folder is given type 2 and the gdt folder type 1; each call adds at most one task per
    // refresh.
    addApkFiles(TT_DOWNLOAD_PATH, config.adTypeConfig.tt, 2);
    addApkFiles(GDT_DOWNLOAD_PATH, config.adTypeConfig.gdt, 1);
    long nextTime = 0;
    String adTag = "";
    for (Map.Entry<String, DownLoadTask> entry : adMap.entrySet()) {
      // timeout is in seconds; for example, with a timeout of 600 and a task created 100 s ago,
      // 500000 ms remain. Expired entries are skipped, and the entry with the most time left wins.
      long remainTime = entry.getValue().config.timeout * 1000 - (System.currentTimeMillis() - entry.getValue().getCreateTime());
      if (remainTime > 0) {
        if (remainTime > nextTime) {
          adTag = entry.getValue().adTag;
          nextTime = remainTime;
        }
      }
    }
    if (StringUtils.isNotEmpty(adTag)) {
      // The chosen ad task is set back to state 0 and placed ahead of the folder tasks.
      adMap.get(adTag).taskState = 0;
      adApkInfos.add(0, adMap.get(adTag));
    }

    startTimer();
    if (isTryShowDialog) {
      isTryShowDialog = false;
      showDialog();
    }
  }

  public void startTimer() {
    if (countDownTimer == null) {
      // onTick does nothing, so only onFinish matters: it clears the timer and refreshes, and that
      // refresh calls startTimer again, which repeats the cycle every updateTime.
      countDownTimer = new CountDownTimer(updateTime, updateTime / 2) {
        @Override public void onTick(long millisUntilFinished) {
        }

        @Override public void onFinish() {
          releaseCountDownTimer();
          refreshData(false);
        }
      }.start();
    }
  }

  private void releaseCountDownTimer() {

    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  public void removeAd(int pos) {
    if (adMap.isEmpty()) {
      return;
    }
    // puts the first ad that has not timed out back at the top of the list
    for (Map.Entry<String, DownLoadTask> entry : adMap.entrySet()) {
      // HashMap iteration order decides which unexpired entry is found first.
      if (System.currentTimeMillis() - entry.getValue().getCreateTime() < entry.getValue().config.timeout * 1000) {
        adApkInfos.add(0, entry.getValue());
        break;
      }
    }
  }

  public void remove(int pos) {
    // A pos outside the list is ignored; removing an ad task also drops its tag from adMap, so
    // tryAddAdData will accept that tag again.
    if (!CollectionUtils.isListNotEmpty(adApkInfos) || adApkInfos.size() <= pos) {
      return;
    }
    if (StringUtils.isNotEmpty(adApkInfos.get(pos).adTag)) {
      adMap.remove(adApkInfos.get(pos).adTag);
    }
    adApkInfos.remove(pos);
  }

  public void removeApkTaskByPkgName(String pkgName) {
    if (StringUtils.isEmpty(pkgName)) {
      return;
    }
    for (DownLoadTask downLoadTask : adApkInfos) {
      // Only tasks with taskState 5, the state given to tasks found in a folder, can match; the
      // search stops once a matching APK file is deleted.
      if (downLoadTask.getTaskState() != 5) {
        continue;
      }
      if (StringUtils.equals(downLoadTask.pkgName, pkgName)) {
        adApkInfos.remove(downLoadTask);
        if (StringUtils.isNotEmpty(downLoadTask.path)) {
          FileHelper.delete(new File(downLoadTask.path));
          return;
        }
      }
    }
  }

  private void showDialog() {
    Activity activity = ApkInstaller.getTopActivity();
    // The dialog shows the downLoadTask field, and only when a top activity exists and
    // "inDownLoadTask" is not set.
    if (activity != null && !PrefsManager.getInstance().getBoolean("inDownLoadTask")) {
      new DownLoadTaskDialog(activity, downLoadTask).show();
    }
  }

  public boolean tryAddAdData(CAdData cAdData) {
    // Returns true only when a task is created; an ad type other than 1002 or 1011 leaves config
    // null and falls through to false.
    if (!cAdData.isDownloadApp() || config == null || config.adTypeConfig == null) {
      return false;
    }
    AdDownLoadTaskConfig.Config config = null;
    String adTag = "";
    int adType = 0;
    if (cAdData.getAdType() == 1002) {
      int countTt = SpUtil.getInt("AD_DOWNLOAD_TASK_COUNT_TT", 0);
      config = this.config.adTypeConfig.ad_tt;
      if (config == null) {
        return false;
      }
      if (countTt >= config.downloadRemain) {
        return false;
      }
      if (adMap.containsKey("tt")) {
        DownLoadTask downLoadTask = adMap.get("tt");
        // For example, with a timeout of 300, another "tt" ad is refused until 300000 ms have
        // passed since the stored task's createTime.
        if ((System.currentTimeMillis() - downLoadTask.createTime) < config.timeout * 1000) {
          return false;
        }
      }
      adType = 1002;
      adTag = "tt";
      // The daily counter is raised before the task is built, so every accepted ad counts toward
      // downloadRemain.
      SpUtil.edit().putInt("AD_DOWNLOAD_TASK_COUNT_TT", countTt + 1).apply();
    } else if (cAdData.getAdType() == 1011) {
      int countGdt = SpUtil.getInt("AD_DOWNLOAD_TASK_COUNT_GDT", 0);
      config = this.config.adTypeConfig.ad_gdt;
      if (config == null) {
        return false;
      }
      if (countGdt >= config.downloadRemain) {
        return false;
      }
      if (adMap.containsKey("gdt")) {
        DownLoadTask downLoadTask = adMap.get("gdt");
        if ((System.currentTimeMillis() - downLoadTask.createTime) < config.timeout * 1000) {
          return false;
        }
      }
      adType = 1011;
      adTag = "gdt";
      SpUtil.edit().putInt("AD_DOWNLOAD_TASK_COUNT_GDT", countGdt + 1).apply();
    }

    if (config != null) {
      DownLoadTask downLoadTask = new DownLoadTask();
      downLoadTask.setCreateTime(System.currentTimeMillis());
      downLoadTask.setTaskState(0);
      downLoadTask.state = 0;
      downLoadTask.config = config;
      downLoadTask.cAdData = cAdData;
      downLoadTask.adType = adType;
      downLoadTask.adTag = adTag;
      adMap.put(adTag, downLoadTask);
      Logger.logTagged("新增广告：" + adTag + ",title:" + downLoadTask.cAdData.getTitle());
      // nextInt(100) gives 0..99, so a probability of 30 passes on 30 of 100 draws, 0 never passes
      // and 100 or more always passes.
      boolean showWindow = config.windowShowProbability > new Random().nextInt(100);
      if (showWindow) {
        this.downLoadTask = downLoadTask;
        showDialog();
      }
      // An ad task at the head is replaced by the new one; otherwise the new task is inserted in
      // front. The replaced task still remains in adMap.
      if (CollectionUtils.isListNotEmpty(adApkInfos) && adApkInfos.get(0).getCAdData() != null) {
        adApkInfos.remove(0);
        adApkInfos.add(0, downLoadTask);
      } else {
        adApkInfos.add(0, downLoadTask);
      }

      return true;
    }

    return false;
  }

  /**
   * Picks the single newest APK in the folder that has a package name, is not installed, was not
   * already added this refresh, is younger than timeout seconds, and is not in the stored APK
   * list.
   */
  private void addApkFiles(String path, AdDownLoadTaskConfig.Config config, int adType) {
    if (config == null) {
      return;
    }
    // addTimes is reset on every refresh.
    config.addTimes = 0;
    File downloadFile = new File(path);
    File[] apks = downloadFile.listFiles(new FileFilter() {
      @Override public boolean accept(File file) {
        return file.getAbsolutePath().endsWith(".apk");
      }
    });
    DownLoadTask cacheDownLoadTask = new DownLoadTask();
    long createTime = 0;
    if (!CollectionUtils.isArrayEmpty(apks)) {

      for (File file : apks) {
        // addTimes counts this refresh's additions from the folder, up to downloadRemain.
        if (config.addTimes >= config.downloadRemain) {
          // Within this loop addTimes is still the value just reset, so the check ends the scan
          // only when downloadRemain is 0 or less.
          return;
        }
        String pkgName = ApkInstaller.getApkPackageName(file.getAbsolutePath());
        if (!StringUtils.isNotEmpty(pkgName)) {
          continue;
        }

        if (CollectionUtils.isListNotEmpty(appList) && appList.contains(pkgName)) {
          continue;
        }
        if (addPkgs.contains(pkgName)) {
          continue;
        }
        if (config != null) {
          // An APK whose lastModified is timeout seconds old or more is skipped.
          if (config.timeout * 1000 <= System.currentTimeMillis() - file.lastModified()) {
            continue;
          }
        }
        if (downloadApkStr.contains(pkgName)) {
          continue;
        }

        // Only a file newer than the best one so far replaces the candidate, so the newest
        // qualifying APK wins.
        if (file.lastModified() > createTime) {
          createTime = file.lastModified();
          cacheDownLoadTask.setPath(file.getAbsolutePath());
          cacheDownLoadTask.setPackageName(pkgName);
          cacheDownLoadTask.setCreateTime(file.lastModified());
          cacheDownLoadTask.setTaskState(5);
          cacheDownLoadTask.adType = adType;
          cacheDownLoadTask.config = config;
        }
      }
    }
    // config is set on the candidate only when some file qualified, so an empty or missing folder
    // adds nothing.
    if (cacheDownLoadTask.config != null) {
      boolean showWindow = config.windowShowProbability > new Random().nextInt(100);
      if (showWindow) {
        isTryShowDialog = true;
      }
      // downLoadTask is replaced whether or not the probability passes; if it passes, refreshData
      // shows the dialog once both folders have been scanned.
      downLoadTask = cacheDownLoadTask;
      config.addTimes += 1;
      addPkgs.add(cacheDownLoadTask.getPackageName());
      adApkInfos.add(cacheDownLoadTask);
    }
  }

}
