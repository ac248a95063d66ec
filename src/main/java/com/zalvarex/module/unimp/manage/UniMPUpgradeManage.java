/*
 * Keeps one shared queue of mini-program upgrade tasks that run one at a time, plus a single
 * urgent task that runs outside the queue. addUpgrade filters by version, replaces any queued task
 * of the same appid and calls nextUpgrade. nextUpgrade starts the head task and adds an observer
 * that calls it again once that head reaches success or error. startUrgentUpgrade can stop and
 * requeue another appid's urgent download, or pull the appid's queued task out to run it urgently.
 */
package com.zalvarex.module.unimp.manage;

import android.text.TextUtils;

import com.zalvarex.module.unimp.config.MPConfig;

import java.util.LinkedList;

public class UniMPUpgradeManage {

    /**
     * Lazily created by getInstance; only that method is synchronized, so the queue and urgent
     * slot below are read and changed without a lock.
     */
    static UniMPUpgradeManage instance;
    /**
     * Queue in run order; only the head is started, and a finished head is removed by the next
     * nextUpgrade call.
     */
    LinkedList<UniMPUpgradeTask> listUpgrade = new LinkedList<>();
    /**
     * At most one urgent task; it stays referenced after it finishes until startUrgentUpgrade
     * replaces it.
     */
    UniMPUpgradeTask urgentUpgradeTask;

    private UniMPUpgradeManage() {

    }

    public static synchronized UniMPUpgradeManage getInstance() {
        if (instance == null) {
            instance = new UniMPUpgradeManage();
        }
        return instance;
    }

    public UniMPUpgradeTask getUpgradeTaskForList(String appid) {

        for (int i = 0; i < listUpgrade.size(); i++) {
            UniMPUpgradeTask upgradeTask = listUpgrade.get(i);
            if (upgradeTask.appid.equals(appid)) {
                return upgradeTask;
            }
        }
        return null;
    }

    /**
     * Searches the queue first, then the urgent slot, so when both hold the appid the queued task
     * is returned; null when neither does.
     */
    public UniMPUpgradeTask getUpgradeTask(String appid) {
        UniMPUpgradeTask uniMPUpgradeTask;
        uniMPUpgradeTask = getUpgradeTaskForList(appid);
        if (uniMPUpgradeTask != null) {
            return uniMPUpgradeTask;
        }
        if (urgentUpgradeTask != null) {
            if (urgentUpgradeTask.appid.equals(appid)) {
                return urgentUpgradeTask;
            }
        }
        return null;
    }

    public UniMPUpgradeTask getUrgentUpgradeTask() {
        return urgentUpgradeTask;
    }


    /**
     * Does nothing when no task exists yet for the appid, so an observer registered before the
     * task is created is never called.
     */
    public void registerObserver(String appId, UniMPUpgradeTask.UpgradeObserver observer) {
        UniMPUpgradeTask upgradeTask = getUpgradeTask(appId);
        if (upgradeTask != null) {
            upgradeTask.registerObserver(observer);
        }
    }

    public void unregisterObserver(String appId, UniMPUpgradeTask.UpgradeObserver observer) {
        UniMPUpgradeTask upgradeTask = getUpgradeTask(appId);
        if (upgradeTask != null) {
            upgradeTask.unregisterObserver(observer);
        }
    }


    /**
     * 启动紧急更新
     */
    public boolean startUrgentUpgrade(String appid, int version, String downloadUrl, UniMPUpgradeTask.UpgradeObserver observer) {
        if (TextUtils.isEmpty(appid)) {
            return false;
        }
        // A running urgent task for the same appid is reused. For another appid, only a download
        // in progress is stopped and requeued; one that is installing is not stopped but still
        // loses the urgent slot below.
        if(urgentUpgradeTask!=null&&urgentUpgradeTask.isRuning()){
            //查看已存在的紧急任务是否于当前一致
            if(urgentUpgradeTask.appid.equals(appid)){
                //任务一致则直接等待回调
                urgentUpgradeTask.registerObserver(observer);
                return true;
            }else{
                //如果正在下载
                 if(urgentUpgradeTask.status==UniMPUpgradeTask.STATUS_DOWNLOADING){
                     urgentUpgradeTask.stopUpgrade();//停止更新
                     // The stopped task ends as interrupted; a fresh one for the same version
                     // resumes the download from the queue.
                     addUpgrade(new UniMPUpgradeTask(urgentUpgradeTask.appid, urgentUpgradeTask.version, urgentUpgradeTask.downloadUrl));//放回队列
                 }
            }
        }
        // A queued task taken over here keeps its observers, including the one nextUpgrade added
        // if it was the head, so its end still advances the queue.
        UniMPUpgradeTask uniMPUpgradeTask = getUpgradeTaskForList(appid);
        if (uniMPUpgradeTask != null) {
            //从队列中取出作为紧急任务
            listUpgrade.remove(uniMPUpgradeTask);
            urgentUpgradeTask = uniMPUpgradeTask;
        }
        // Also replaces a still-running urgent task of another appid, such as one just stopped,
        // whose status stays STATUS_DOWNLOADING until its loop reads the flag.
        if(urgentUpgradeTask==null||!urgentUpgradeTask.isRuning()||!urgentUpgradeTask.appid.equals(appid)){//如果当前紧急任务不存在、已停止更新或不是该小程序
            //新建任务
            urgentUpgradeTask = new UniMPUpgradeTask(appid, version, downloadUrl);
        }
        urgentUpgradeTask.registerObserver(observer);
        // startUpgrade acts only in STATUS_DEFAULT, so a reused or already started task just gains
        // the new observer.
        urgentUpgradeTask.startUpgrade();
        return true;
    }


    /**
     * Only raises the task's stop flag; the task ends as an error later, when its download loop or
     * installMP reads it.
     */
    public void stopUrgentUpgrade(String appid) {
        if (TextUtils.isEmpty(appid)) {
            return;
        }
        if (urgentUpgradeTask != null) {
            if (urgentUpgradeTask.appid.equals(appid)) {
                urgentUpgradeTask.stopUpgrade();
            }
        }
    }


    /**
     * 添加到任务队列,并尝试更新
     */
    public boolean addUpgrade(String appid, int version, String downloadUrl) {
        if (TextUtils.isEmpty(appid)) {
            return false;
        }
        // Example: version 5 with installed 3 and local 4 is downloaded; version 4 with installed
        // 3 and local 4 installs the local copy with no URL; version 3 with installed 3 returns
        // false and queues nothing.
        int mpCurrentVersion = MiniProgramManage.getInstance().getMPVersion(appid);
        int mpLocalVersion = MPConfig.getMPLocalVersion(appid);
        UniMPUpgradeTask uniMPUpgradeTask = new UniMPUpgradeTask(appid, version, downloadUrl);
        if (version > mpCurrentVersion && version > mpLocalVersion) {//正常更新——更新下载并安装
            addUpgrade(uniMPUpgradeTask);
            return true;
        } else if (version > mpCurrentVersion && version <= mpLocalVersion) {//本地安装——本地已经下载，直接安装
            uniMPUpgradeTask.version=mpLocalVersion;
            uniMPUpgradeTask.downloadUrl=null;
            addUpgrade(uniMPUpgradeTask);
            return true;
        }else{
            return false;
        }


    }

    /**
     * Skips the version checks. A same-appid task at the head is kept and the new one dropped,
     * because the head may already be running; elsewhere the old one is removed and the new one
     * appended at the tail.
     */
    private void addUpgrade(UniMPUpgradeTask uniMpUpgradeTask) {
        for (int i = 0; i < listUpgrade.size(); i++) {
            UniMPUpgradeTask upgradeTask = listUpgrade.get(i);
            if (upgradeTask.appid.equals(uniMpUpgradeTask.appid)) {
                if (i == 0) {//处于第一位则不做修改
                    return;
                }
                listUpgrade.remove(i);
                break;
            }
        }
        listUpgrade.add(uniMpUpgradeTask);
        nextUpgrade();
    }


    /**
     * Removes at most one finished head per call and leaves a head that is downloading or
     * installing alone, which keeps tasks serial.
     */
    private void nextUpgrade() {
        if (listUpgrade.size() == 0) {
            return;
        }
        if(listUpgrade.getFirst().isSuccess()||listUpgrade.getFirst().isError()){
            listUpgrade.removeFirst();
            if (listUpgrade.size() == 0) {
                return;
            }
        }
        if (listUpgrade.getFirst().status == UniMPUpgradeTask.STATUS_DEFAULT) {
            UniMPUpgradeTask first=listUpgrade.getFirst();;
            if(!first.isSuccess()&&!first.isError()){
                first.registerObserver(new UniMPUpgradeTask.UpgradeObserver() {
                    @Override
                    public void onUpdate(UniMPUpgradeTask uniMpUpgradeTask) {
                        if (first.isSuccess() || first.isError()) {
                            nextUpgrade();
                        }
                    }
                });
                // Can finish synchronously, for example when the installed version is already high
                // enough or the URL is empty; the observer then re-enters nextUpgrade before this
                // call returns.
                first.startUpgrade();
            }else{
                nextUpgrade();
            }
        }
    }

}
