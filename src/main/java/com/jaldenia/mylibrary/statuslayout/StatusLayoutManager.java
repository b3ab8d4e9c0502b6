/*
 * Gathers a screen's status layout settings through a Builder and turns them into a
 * RootFrameLayout that the caller places in its view tree. The Builder holds layout ids, ViewStubs
 * for the empty, error and network states, default ids for retry buttons, image and text, and the
 * listeners; build copies them into the manager's final fields. The constructor then creates the
 * root frame and hands itself to it, which inflates the content and loading views at once. The
 * show methods only forward to the root frame, so every state change goes through its switch
 * logic.
 */
package com.jaldenia.mylibrary.statuslayout;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixraria.crm.R;
import com.jaldenia.mylibrary.statuslayout.OnRetryListener;
import unnamed.StatusChangeListener;
import unnamed.ViewCallback;

public class StatusLayoutManager {
    /**
     * 自定义整个根布局
     */
    public final RootFrameLayout rootLayout;
    /**
     * Used by the root frame's LayoutInflater for the loading and content layouts.
     */
    public final Context context;
    /**
     * A zero id means this state gets no view, and showing it does nothing.
     */
    public final int loadingLayoutId;
    public final int contentLayoutId;
    /**
     * The root frame looks up these image and text ids in both the empty and the error layouts.
     */
    public final int emptyImageId;
    public final int emptyTextId;
    /*
    * 网络错误
    */
    public final ViewStub networkLayout;
    public final int networkRetryBtnId;
    /*
    * 数据为空
    */
    public final ViewStub emptyLayout;
    public final int emptyRetryBtnId;
    /*
    * 加载失败
    */
    public final ViewStub errorLayout;
    public final int errorRetryBtnId;

    public final StatusChangeListener statusChangeListener;
    /**
     * When non-zero, replaces each lazy layout's own retry button id.
     */
    public final int retryViewId;
    public final OnRetryListener retryListener;
    public final ViewCallback errorViewCallback;
    public final ViewCallback emptyViewCallback;

    public StatusLayoutManager(Builder builder) {

        this.context = Builder.getContext(builder);

        this.loadingLayoutId = Builder.getLoadingLayoutId(builder);
        this.networkLayout = Builder.getNetworkLayout(builder);
        this.networkRetryBtnId = Builder.getNetworkRetryBtnId(builder);
        this.emptyLayout = Builder.getEmptyLayout(builder);
        this.emptyRetryBtnId = Builder.getEmptyRetryBtnId(builder);
        this.errorLayout = Builder.getErrorLayout(builder);
        this.errorRetryBtnId = Builder.getErrorRetryBtnId(builder);
        this.contentLayoutId = Builder.getContentLayoutId(builder);
        this.statusChangeListener = Builder.getStatusChangeListener(builder);
        this.retryViewId = Builder.getRetryViewId(builder);
        this.retryListener = Builder.getRetryListener(builder);
        this.emptyImageId = Builder.getEmptyImageId(builder);
        this.emptyTextId = Builder.getEmptyTextId(builder);
        Builder.getErrorTextId(builder);
        Builder.getEmptyTextId2(builder);

        this.errorViewCallback = Builder.getErrorViewCallback(builder);
        this.emptyViewCallback = Builder.getEmptyViewCallback(builder);

        rootLayout = new RootFrameLayout(context);
        // Match-parent size, so the frame fills whatever container the caller adds it to.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(params);
        // Must come after every field is assigned, since the root frame reads them at once to
        // inflate and add its child views.
        rootLayout.setStatusLayoutManager(this);
    }

    public View getRootView() {
        return rootLayout;
    }

    public View getContentView() {
        // Returns the view stored under status 2, or null when no content layout id was set.
        SparseArray<View> sparseArray = ((RootFrameLayout) (getRootView())).getLayoutSparseArray();
        View view = sparseArray.get(2);
        return view;
    }

    public void showContent() {
        rootLayout.showContent();
    }

    public void showLoading() {
        rootLayout.showLoading();
    }

    public void showNetworkError() {
        rootLayout.showNetworkError();
    }

    public void showError(int errorImg, String errorText) {
        rootLayout.showError(errorImg, errorText);
    }

    public void showEmpty(int emptyImg, String emptyText) {
        rootLayout.showEmpty(emptyImg, emptyText);
    }

    /**
     * The empty view shows with the default image set during the switch and keeps its own text,
     * since an empty text is skipped.
     */
    public void showEmpty() {
        showEmpty(0, "");
    }

    /**
     * With image 0 and empty text, setErrorContent returns early, so the error view keeps the
     * default error drawable and its own text.
     */
    public void showError() {
        showError(0, "");
    }

    public static final class Builder {
        public Context context;
        public int loadingLayoutId;

        public ViewStub networkLayout;
        public int networkRetryBtnId;
        public ViewStub emptyLayout;
        public int emptyRetryBtnId;
        public ViewStub errorLayout;
        public int errorRetryBtnId;

        public int contentLayoutId;
        public StatusChangeListener statusChangeListener;
        public OnRetryListener retryListener;
        public int retryViewId;
        public ViewCallback errorViewCallback;
        public ViewCallback emptyViewCallback;
        public int emptyImageId;
        public int emptyTextId;
        public int errorTextId;
        public int emptyTextId2;

        /**
         * Default retry button, image and text ids come from R.id. Status layouts must use these
         * ids unless retryViewId overrides the button id.
         */
        public Builder(Context context) {
            // The context must be set here, because the layout setters create their ViewStubs from
            // it.
            this.context = context;
            this.networkRetryBtnId = R.id.network_error_btn;
            this.emptyRetryBtnId = R.id.empty_data_btn;
            this.errorRetryBtnId = R.id.error_btn;
            this.emptyImageId = R.id.empty_img;
            this.emptyTextId = R.id.empty_data_text;
        }

        /**
         * Static accessors that the manager's constructor uses to copy each Builder field.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static int getLoadingLayoutId(Builder builder) {
            return builder.loadingLayoutId;
        }

        public static ViewStub getNetworkLayout(Builder builder) {
            return builder.networkLayout;
        }

        public static int getNetworkRetryBtnId(Builder builder) {
            return builder.networkRetryBtnId;
        }

        public static ViewStub getEmptyLayout(Builder builder) {
            return builder.emptyLayout;
        }

        public static int getEmptyRetryBtnId(Builder builder) {
            return builder.emptyRetryBtnId;
        }

        public static ViewStub getErrorLayout(Builder builder) {
            return builder.errorLayout;
        }

        public static int getErrorRetryBtnId(Builder builder) {
            return builder.errorRetryBtnId;
        }

        public static int getContentLayoutId(Builder builder) {
            return builder.contentLayoutId;
        }

        public static StatusChangeListener getStatusChangeListener(Builder builder) {
            return builder.statusChangeListener;
        }

        public static int getRetryViewId(Builder builder) {
            return builder.retryViewId;
        }

        public static OnRetryListener getRetryListener(Builder builder) {
            return builder.retryListener;
        }

        public static ViewCallback getErrorViewCallback(Builder builder) {
            return builder.errorViewCallback;
        }

        public static ViewCallback getEmptyViewCallback(Builder builder) {
            return builder.emptyViewCallback;
        }

        public static int getEmptyImageId(Builder builder) {
            return builder.emptyImageId;
        }

        public static int getEmptyTextId(Builder builder) {
            return builder.emptyTextId;
        }

        public static int getErrorTextId(Builder builder) {
            return builder.errorTextId;
        }

        public static int getEmptyTextId2(Builder builder) {
            return builder.emptyTextId2;
        }

        /**
         * Layout ids left at 0 are skipped by the root frame, so only states given an id or a stub
         * get a view.
         */
        public Builder setContentLayoutId(int contentLayoutId) {
            this.contentLayoutId = contentLayoutId;
            return this;
        }

        /**
         * Each call makes a new ViewStub holding the resource and replaces any earlier one; the
         * layout is inflated only when the network error state is first shown.
         */
        public Builder setNetworkLayout(int layoutRes) {
            networkLayout = new ViewStub(context);
            networkLayout.setLayoutResource(layoutRes);
            return this;
        }

        public Builder setEmptyLayout(int layoutRes) {
            emptyLayout = new ViewStub(context);
            emptyLayout.setLayoutResource(layoutRes);
            return this;
        }

        public Builder setErrorLayout(int layoutRes) {
            errorLayout = new ViewStub(context);
            errorLayout.setLayoutResource(layoutRes);
            return this;
        }

        public Builder setLoadingLayoutId(int loadingLayoutId) {
            this.loadingLayoutId = loadingLayoutId;
            return this;
        }

        public Builder setRetryListener(OnRetryListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        /**
         * Call this once per Builder when a stub layout is set: the stubs are not recreated, and a
         * second root frame cannot add a stub that already has a parent.
         */
        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }
}
