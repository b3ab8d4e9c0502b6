/*
 * Shows downloadable test materials, each row with a download progress widget, and keeps those
 * widgets in step with OkDownload tasks. The constructor restores the tasks from both the
 * downloading and the finished download records. Each bind reads the item's progress by name and
 * attaches a ListDownloadListener to every restored task whose extra1 bean has the same name. It
 * then sets the widget to not started, finished or a percentage. Listener callbacks update the
 * bean's progress and repaint only while the recycled holder still shows that bean. Finished
 * downloads are reported to the callback given through setOnDownloadListener.
 */
package com.ixraria.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.listener.DownloadStatusListener;
import com.ixraria.crm.bean.DatumTestBean;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.StringUtil;
import com.ixraria.crm.view.DownloadProgress;

import java.io.File;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

//资料库里试题adapter
public class DatumTestAdapter extends BaseQuickAdapter<DatumTestBean.DatasBean, BaseViewHolder> {
    /**
     * Filled by initTask; convert scans every entry on each bind, so its length sets the cost of
     * binding a row.
     */
    public List<DownloadTask> taskList;
    public DownloadStatusListener downloadStatusListener;

    public DatumTestAdapter(List<DatumTestBean.DatasBean> datasBeans) {
        super(R.layout.item_datum_test, datasBeans);
        initTask();
    }

    public void initTask() {
        // Downloading tasks come first and finished ones are appended after them; calling initTask
        // again replaces the list rather than adding to it.
        taskList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        taskList.addAll(OkDownload.restore(DownloadManager.getInstance().getFinished()));
    }

    /**
     * Maps a task status to a widget state: 0 and 1 show waiting, 2 a percentage, 3 paused, 4
     * error, 5 finished; any other code leaves the widget as it was. The percentage truncates, so
     * a fraction of 0.456 shows 45.
     */
    public void onRefresh(Progress progress, BaseViewHolder holder) {
        switch (progress.status) {
            case 0://等待
            case 1:
                ((DownloadProgress) holder.getView(R.id.download_progress)).notStartOrWaiting("等待");
                break;
            case 3://暂停
                ((DownloadProgress) holder.getView(R.id.download_progress)).pauseOrError("继续");
                break;
            case 2://下载中
                ((DownloadProgress) holder.getView(R.id.download_progress)).start((int) (progress.fraction * 100));
                break;
            case 5://完成
                ((DownloadProgress) holder.getView(R.id.download_progress)).finish();
                break;
            case 4://出错
                ((DownloadProgress) holder.getView(R.id.download_progress)).pauseOrError("出错");
                LogUtil.i("progress:exception:" + progress.exception.getLocalizedMessage());
                break;
        }
    }

    /**
     * 传入下载状态回调
     */
    public void setOnDownloadListener(DownloadStatusListener listener) {
        downloadStatusListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, DatumTestBean.DatasBean item) {
        helper.setText(R.id.title_text, item.name);
        helper.addOnClickListener(R.id.download_progress);
        // Stored on the item so the row's own data keeps the latest percentage between binds.
        int progress = OkDownload.getInstance().getProgressByAll(item.name);
        item.progress = progress;
        // Tags the recycled row view with the item name; listeners compare against this tag before
        // repainting.
        helper.itemView.setTag(item.name);
        for (DownloadTask task : taskList) {
            DatumTestBean.DatasBean tag = (DatumTestBean.DatasBean) task.progress.extra1;
            // A failure in the name check or in register is printed, and the loop goes on to the
            // next task.
            try {
                if (!ObjectUtils.isEmpty(tag) && !ObjectUtils.isEmpty(tag.name)) {
                    if (tag.name.equals(item.name)) {
                        task.register(new ListDownloadListener(tag.name, helper, tag));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A value of 0 shows the "下载" label, 100 shows finished, and anything between (for example
        // 37) shows start(37).
        if (progress == 0) {
            ((DownloadProgress) helper.getView(R.id.download_progress)).notStartOrWaiting("下载");
        } else if (progress == 100) {
            ((DownloadProgress) helper.getView(R.id.download_progress)).finish();
        } else {
            ((DownloadProgress) helper.getView(R.id.download_progress)).start(progress);
        }

        //大小
        double size = item.fileSize / 1024.0 / 1024.0;
        // Converts bytes to MB, e.g. 1572864 / 1024 / 1024 = 1.5; a zero or negative size shows
        // the fixed "0.01MB" text.
        if (size > 0) {
            helper.setText(R.id.size_text, StringUtil.doubleFormat(size) + "MB");
        } else {
            helper.setText(R.id.size_text, "0.01MB");
        }
    }

    /**
     * Per-row download listener; convert passes bean.name as the tag and the matching bean, so the
     * tag and the bean's name start out as the same String object.
     */
    public class ListDownloadListener extends DownloadListener {
        public BaseViewHolder holder;
        public DatumTestBean.DatasBean bean;

        public ListDownloadListener(Object tag, BaseViewHolder holder, DatumTestBean.DatasBean bean) {
            super(tag);
            this.holder = holder;
            this.bean = bean;

        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Compares references, not text; this holds for listeners built in convert as long as
            // bean.name is not reassigned.
            if (tag == bean.name) {
                bean.progress = (int) (progress.fraction * 100);
                // The holder may now show another item, so the repaint happens only when its tag
                // still names this bean.
                if (bean.name.equals(holder.itemView.getTag()))
                onRefresh(progress, holder);
            }
        }

        @Override
        public void onError(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            if (tag == bean.name) {
                // The finish callback fires before the row check, so it is reported even when the
                // row is off screen.
                if (downloadStatusListener!=null)
                downloadStatusListener.onFinish(bean);
                bean.progress = (int) (progress.fraction * 100);
                if (bean.name.equals(holder.itemView.getTag()))
                onRefresh(progress, holder);
            }
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

}
