/*
 * Lists training documents one page at a time, either from a classification list or from a video's
 * attachments, chosen by the "TYPE" argument. It lets the user download, open or delete each file.
 * initStatusLayout reads type, initData sends the matching request, and both refresh gestures
 * adjust the shared page counter and call initData again. A tapped row joins downloadBeans,
 * storage permission is requested, and startDownload starts an OkDownload task for each pending
 * row. Each task uses the row's name as its tag and file name inside a fixed folder. Opening and
 * deleting find the file by that same name in the same folder.
 */
package com.ixraria.crm.ui.fragment.datum;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.artifex.mupdf.viewer.DocumentActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixraria.crm.R;
import com.ixraria.crm.adapter.DatumTestAdapter;
import com.ixraria.crm.adapter.listener.DownloadStatusListener;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.DatumTestBean;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseFragment;
import com.ixraria.crm.util.LogUtil;
import com.ixraria.crm.util.NetWorkUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.view.customdialog.CustomDialogTipBtn2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.model.Progress;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.request.GetRequest;

public class DatumTestFragment extends BaseFragment{

    /**
     * Set by DatumTestFragment_ViewBinding from the inflated layout, and cleared to null again on
     * unbind.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based: refresh sets it to 1, load-more adds one, and a failed later page steps it back.
     */
    public int page = 1;
    public List<DatumTestBean.DatasBean> datas = new ArrayList<>();
    /**
     * Rows the user asked to download that have not reported finish yet; startDownload goes over
     * the whole list each time, so rows still pending are requested again next to the newest one.
     */
    public List<DatumTestBean.DatasBean> downloadBeans = new ArrayList<>();
    public DatumTestAdapter adapter;
    /**
     * Only TYPE_ALL selects the classification list; any other value, including 599 or a missing
     * argument, selects video data.
     */
    public int TYPE_ALL = 598;
    public int TYPE_VIDEO = 599;
    public int type;
    @Override
    public void initData() {
        super.initData();
        // type is set in initStatusLayout, so that method must run before the first call here.
        if (type == TYPE_ALL) {
            allData();
        } else {
            videoData();
        }
    }

    private void allData() {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("pageSize", 10);
        jsonObjectBean.put("currentPage", page);
        // Bundle.getInt sends 0 when "twoClassifyId" is absent.
        jsonObjectBean.put("twoClassifyId", getArguments().getInt("twoClassifyId"));

        RequestUtil.postRequest(getContext(),
                "/internal_training/my_data/list", "/internal/vedio_data/get_my_data", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<DatumTestBean>>(getContext()) {
                    @Override
                    public void onResponseError(int code, String message, BaseCallModel model) {
                        super.onResponseError(code, message, model);
                        ToastUtils.showShort(message);
                        // Both refresh and load-more are finished because either gesture may have
                        // sent this request; a failed later page steps back so that it is asked
                        // for again.
                        if (page > 1) {
                            page--;
                        }
                        statusLayoutManager.showContent();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<DatumTestBean>> response) {
                        super.onResponseSuccess(response);
                        // Page 1 replaces the rows and later pages append; load-more is never
                        // marked finished, so an empty page only appends nothing.
                        if (page == 1) {
                            datas.clear();
                        }
                        datas.addAll(response.body().getData().datas);
                        adapter.notifyDataSetChanged();
                        statusLayoutManager.showContent();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
    /**
     * Same flow as allData, but for a video's attachment list keyed by the "VIDEOID" argument.
     */
    private void videoData() {
        JsonObjectBean jsonObjectBean = new JsonObjectBean();
        jsonObjectBean.put("pageSize", 10);
        jsonObjectBean.put("currentPage", page);
        jsonObjectBean.put("vedioId", getArguments().getInt("VIDEOID"));

        RequestUtil.postRequest(getContext(),
                "/internal_training/vedio_class/list", "/internal/vedio/get_vedio_data", jsonObjectBean, true)
                .execute(new MyStringCallback<BaseCallModel<DatumTestBean>>(getContext()) {
                    @Override
                    public void onResponseError(int code, String message, BaseCallModel model) {
                        super.onResponseError(code, message, model);
                        ToastUtils.showShort(message);
                        if (page > 1) {
                            page--;
                        }
                        statusLayoutManager.showContent();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponseSuccess(Response<BaseCallModel<DatumTestBean>> response) {
                        super.onResponseSuccess(response);
                        if (page == 1) {
                            datas.clear();
                        }
                        datas.addAll(response.body().getData().datas);
                        adapter.notifyDataSetChanged();
                        statusLayoutManager.showContent();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(getContext());
        builder.setContentLayoutId(R.layout.fragment_datum_test);
        builder.setEmptyLayout(R.layout.empty_data_layout);
        builder.setErrorLayout(R.layout.error_layout);
        builder.setLoadingLayoutId(R.layout.loading_layout);
        builder.setNetworkLayout(R.layout.network_error_layout);
        statusLayoutManager = builder.build();
        statusLayoutManager.showLoading();

        // Read here because initData branches on it; a missing argument gives -1, which leads to
        // the video request.
        type = getArguments().getInt("TYPE", -1);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new DatumTestAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.download_progress) {
                    // Progress is looked up by the row's name, which is also the download tag; a
                    // finished file opens the delete dialog instead of starting a new download.
                    if (OkDownload.getInstance().getProgressByAll(datas.get(position).name) == 100) {
                        showDeleteDialog(position);
                    } else {
                        // Adds the row with no duplicate check; startDownload skips rows whose
                        // task is already loading or waiting.
                        downloadBeans.add(datas.get(position));
                        downloadTestFile();
                    }
                }
            }
        });
        adapter.setOnDownloadListener(new DownloadStatusListener() {
            @Override
            public void onFinish(DatumTestBean.DatasBean bean) {
                // Lookup and removal use DatasBean equality, so a finished row drops out of the
                // pending list.
                if (downloadBeans != null && downloadBeans.size() > 0 && downloadBeans.contains(bean)) {
                    downloadBeans.remove(bean);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens by name whatever the download state; openDataBase shows a toast if the
                // file is not in the folder.
                openDataBase(datas.get(position).name);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Load-more and refresh both go through initData, which reads the updated page.
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
    }

    private void downloadTestFile() {
        // Both storage permissions are requested on every tap; only when all are granted does the
        // download start and the list redraw.
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(getActivity(), new OnPermissionResultListener() {
                    @Override
                    public void onDeined(String[] permissions) {
                        ToastUtils.showShort("需要同意该权限");
                    }

                    @Override
                    public void onAllGranted(String[] permissions) {
                        downloadData();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void downloadData() {
        // With no network the pending rows stay in downloadBeans and are sent on the next
        // successful attempt.
        if (NetWorkUtil.isNetworkAvailable(getActivity())) {

            startDownload();

        } else {
            ToastUtils.showShort("网络异常，请检查网络");
        }
    }

    /**
     * 开始下载
     */
    private void startDownload() {
        // Every bean still pending and not already running is requested again, each after
        // dropping any stored task of the same name.
        for (DatumTestBean.DatasBean bean : downloadBeans) {
            DownloadTask running = OkDownload.getInstance().getTaskMap().get(bean.name);
            // A task already loading or waiting under this name is left alone, so no second
            // request is made with the same tag.
            if (running != null && (running.progress.status == Progress.LOADING
                    || running.progress.status == Progress.WAITING)) {
                continue;
            }
            //只下载一次
            List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());
            // Every stored task is restored, and one whose extra1 is set and whose tag matches is
            // removed; its file is deleted only if it still exists, which clears the way for the
            // fresh request below.
            for (DownloadTask task : tasks) {
                if (!ObjectUtils.isEmpty((DatumTestBean.DatasBean) task.progress.extra1)) {
                    if (task.progress.tag.equals(bean.name)) {
                        task.remove(new File(task.progress.filePath).exists());
                    }
                }
            }
            String folder = getDownloadPath();
            // Nothing is requested when the URL is empty or the name would resolve outside the
            // folder, but the row still stays in downloadBeans.
            if (!TextUtils.isEmpty(bean.fileUrl) && isInsideFolder(folder, bean.name)) {
                GetRequest<File> request = OkGo.get(bean.fileUrl);
                // The name serves as tag and file name, and the bean is stored as extra1, so the
                // restore loop above and the adapter can match the task back to its row.
                OkDownload.request(bean.name, request)
                        .folder(folder)
                        .fileName(bean.name)
                        .extra1(bean)
                        .save()
                        .start();
            }
            // Runs once for each pending row, whether or not a request was started for it.
            adapter.initTask();
        }

    }


    private String getDownloadPath() {
        // The folder is created on demand, so callers get the same path whether or not it existed
        // before.
        String path1 = Util.getRootPath(getActivity()) + "/database/资料下载";
        File file = new File(path1);
        if (!file.exists()) {
            file.mkdirs();
        }
        LogUtil.e("下载地址：" + path1);
        return path1;
    }

    /**
     * Compares canonical paths. Example: folder "/r/d" with name "a.pdf" gives "/r/d/a.pdf", which
     * starts with "/r/d/", so the result is true; "../x.pdf" gives "/r/x.pdf", so it is false. A
     * null name or an IOException also gives false.
     */
    private static boolean isInsideFolder(String folder, String name) {
        if (name == null) {
            return false;
        }
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each task's listener is removed under its own tag when the fragment stops.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            //移除所有的监听
            task.unRegister(task.progress.tag);
        }
    }

    public void openDataBase(final String title) {
        new RTPermission.Builder()
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .start(getActivity(), new OnPermissionResultListener() {
                    @Override
                    public void onDeined(String[] permissions) {
                        ToastUtils.showShort("需要同意该权限");
                    }

                    @Override
                    public void onAllGranted(String[] permissions) {

                        String folder = getDownloadPath();
                        // The path is built the same way as the download's folder and file name,
                        // so a finished download is found here.
                        String path = folder + "/" + title;
                        if (isInsideFolder(folder, title) && new File(path).exists()) {
                            Intent intent = new Intent(getActivity(), DocumentActivity.class);
                            // FLAG_ACTIVITY_NEW_DOCUMENT lets the viewer open as its own document
                            // task, and the file URI in the data tells it which file to show.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.fromFile(new File(path)));
                            intent.putExtra("title", title);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("该资料请重新下载后查看。");
                        }
                    }
                });
    }

    public void showDeleteDialog(final int position) {
        final CustomDialogTipBtn2 dialog = new CustomDialogTipBtn2(getActivity());
        dialog.getTvTitle().setText("确认删除该资料？");
        dialog.getCancelText().setText("确认");
        dialog.getSureText().setText("取消");
        // Deletion runs only from the listener passed to setNoListener.
        dialog.setNoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDelete(position);
            }
        });
        dialog.show();
    }

    private void sureDelete(int position) {
        DatumTestBean.DatasBean bean = datas.get(position);
        //获得下载完成的
        List<DownloadTask> finish = OkDownload.restore(DownloadManager.getInstance().getFinished());
        for (DownloadTask task : finish) {
            // The first finished task whose tag equals the bean name is removed.
            if (bean.name != null && bean.name.equals(task.progress.tag)) {
                task.remove(true);//删除文件和数据库，删除数据库同时，任务也会被move
                break;
            }
        }
        // Progress is reset even when no finished task matched, so the row shows as not downloaded
        // either way.
        bean.progress = 0;
        adapter.initTask();
        adapter.notifyDataSetChanged();
    }
}
