/*
 * Holds the status views of one screen in a frame and shows one of them at a time. Loading and
 * content views are inflated up front from layout ids. The empty, error and network views are
 * added as ViewStubs and inflated only the first time their state is shown. Inflated views are
 * kept in a sparse array keyed by status code, and switchToLayout walks it to show one view, hide
 * the rest and fire the manager's show and hide callbacks. The manager must be set before any show
 * call, since every method reads its ids and listeners.
 */
package com.jaldenia.mylibrary.statuslayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraria.crm.R;

public class RootFrameLayout extends FrameLayout {
    public StatusLayoutManager manager;
    // 状态: 1 加载中, 2 内容, 3 错误, 4 网络错误, 5 空数据
    public SparseArray<View> layoutViews = new SparseArray<>();

    public RootFrameLayout(Context context) {
        super(context);
    }

    public RootFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Run this once per frame: it adds children, and adding them again fails for views that
     * already have a parent.
     */
    public void setStatusLayoutManager(StatusLayoutManager manager) {
        this.manager = manager;
        inflateStatusViews();
    }

    public final void inflateStatusViews() {
        if (manager.contentLayoutId != 0) {
            // Content is added before loading, and a FrameLayout draws later children on top, so
            // the loading view covers the content when both are visible; both stay visible until
            // the first show call.
            inflateLayout(manager.contentLayoutId, 2);
        }
        if (manager.loadingLayoutId != 0) {
            inflateLayout(manager.loadingLayoutId, 1);
        }
        // The stubs are added as children because ViewStub.inflate needs a parent to replace
        // itself in; their layouts are inflated later by ensureLayoutInflated.
        if (manager.emptyLayout != null) {
            addView(manager.emptyLayout);
        }
        if (manager.errorLayout != null) {
            addView(manager.errorLayout);
        }
        if (manager.networkLayout != null) {
            addView(manager.networkLayout);
        }
    }

    /**
     * 显示加载中状态
     */
    public void showLoading() {
        if (layoutViews.get(1) != null) {
            switchToLayout(1);
        }
    }

    /**
     * 显示内容状态
     */
    public void showContent() {
        if (layoutViews.get(2) != null) {
            switchToLayout(2);
        }
    }

    /**
     * 显示错误状态
     */
    public void showError(int errorImg, String errorText) {
        // Order matters: switchToLayout sets the default error image first, and setErrorContent
        // then overrides it when errorImg is non-zero.
        if (ensureLayoutInflated(3)) {
            switchToLayout(3);

            setErrorContent(errorImg, errorText);
        }
    }

    public void showNetworkError() {
        if (ensureLayoutInflated(4)) {
            switchToLayout(4);
        }
    }

    /**
     * 显示空数据状态
     */
    public void showEmpty(int emptyImg, String emptyText) {
        if (ensureLayoutInflated(5)) {
            switchToLayout(5);
            setEmptyText(emptyImg, emptyText);
        }
    }

    /**
     * 确保已经创建了对应的layout
     */
    public final boolean ensureLayoutInflated(int status) {
        // A cached view returns true at once; a ViewStub can be inflated only once, and this cache
        // is what stops later calls from inflating it again.
        if (layoutViews.get(status) != null) {
            return true;
        }
        // Returns false when the manager has no stub for 3, 4 or 5, and the caller then skips the
        // switch; statuses outside 3 to 5 return true without checking the array.
        ViewStub viewStub = null;
        switch (status) {
            case 3:
                viewStub = manager.errorLayout;
                if (viewStub != null) {
                    // inflate swaps the stub for its layout inside this frame; the callback sees
                    // the new view before the retry button is wired and before the view is cached.
                    View view = viewStub.inflate();
                    if (manager.errorViewCallback != null) {
                        manager.errorViewCallback.onInflate(view);
                    }
                    setRetryListener(view, manager.errorRetryBtnId);
                    layoutViews.put(status, view);
                    return true;
                }
                break;
            case 4:
                viewStub = manager.networkLayout;
                if (viewStub != null) {
                    View view = viewStub.inflate();
                    setRetryListener(view, manager.networkRetryBtnId);
                    layoutViews.put(status, view);
                    return true;
                }
                break;
            case 5:
                viewStub = manager.emptyLayout;
                if (viewStub != null) {
                    View view = viewStub.inflate();
                    if (manager.emptyViewCallback != null) {
                        manager.emptyViewCallback.onInflate(view);
                    }
                    setRetryListener(view, manager.emptyRetryBtnId);
                    layoutViews.put(status, view);
                    return true;
                }
                break;
            default:
                // 其他状态无需延迟加载
                return true;
        }
        return false;
    }

    /**
     * 设置 状态布局中的重试按钮 点击监听
     */
    public final void setRetryListener(View root, int retryBtnId) {
        // A non-zero retryViewId applies to all three lazy layouts and overrides the per-layout
        // button id. Nothing is wired when the id is not found, or when no retry listener existed
        // at inflate time.
        int id = manager.retryViewId != 0 ? manager.retryViewId : retryBtnId;
        View view = root.findViewById(id);

        if (view != null && manager.retryListener != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read from the manager at click time, through the static
                    // accessor.
                    getStatusLayoutManager(RootFrameLayout.this).retryListener.onRetry();
                }
            });
        }
    }

    /**
     * 设置 空数据布局 中的文字
     */
    public final void setEmptyText(int emptyImg, String emptyText) {
        // An empty text keeps the layout's own text. Status 5 must already be inflated, because
        // the lookup below expects that view.
        if (TextUtils.isEmpty(emptyText)) {
            return;
        }
        View childView2 = layoutViews.get(5).findViewById(manager.emptyTextId);
        if (childView2 != null) {
            if(childView2 instanceof TextView){
                ((TextView)childView2).setText(emptyText);
            }
        }
    }

    /**
     * 设置 错误布局 中的占位符
     */
    public final void setErrorContent(int errorImg, String errorText) {
        // With no image and no text, the layout keeps its defaults; errorImg 0 with "Timeout" sets
        // only the text. Both views are looked up with the manager's empty-layout ids, so the
        // error layout must use those ids.
        if (errorImg == 0 && TextUtils.isEmpty(errorText)) {
            return;
        }
        View root = layoutViews.get(3);
        View childView2 = root.findViewById(manager.emptyTextId);
        View childView = root.findViewById(manager.emptyImageId);

        if (childView != null&&errorImg!=0) {
            if(childView instanceof ImageView) {
                ((ImageView)childView).setImageResource(errorImg);
            }
        }
        if (childView2 != null) {
            if(childView2 instanceof TextView){
                ((TextView)childView2).setText(errorText);
            }
        }
    }

    /**
     * 获取manager
     */
    public static com.jaldenia.mylibrary.statuslayout.StatusLayoutManager getStatusLayoutManager(RootFrameLayout frameLayout) {
        return frameLayout.manager;
    }

    /**
     * 加载状态布局并添加到根布局
     */
    public final void inflateLayout(int layoutId, int status) {
        // Inflating with a null parent drops the layout's root layout params, so addView gives the
        // view FrameLayout's default match-parent size.
        View view = LayoutInflater.from(manager.context).inflate(layoutId, null);
        layoutViews.put(status, view);
        this.addView(view);
    }

    /**
     * 获取所有的布局
     */
    public SparseArray<View> getLayoutSparseArray() {
        return layoutViews;
    }

    /**
     * 状态切换
     */
    public final void switchToLayout(final int status) {
        // The loop index walks the array in ascending key order. With 1 and 2 inflated and loading
        // showing, switchToLayout(2) hides 1 with onHide(view, 1) and shows 2 with onShow(view,
        // 2). A view already gone gets no onHide, but the target gets onShow even if it was
        // already visible.
        for (int currentStatus = 0; currentStatus < layoutViews.size(); currentStatus++) {
            int current = layoutViews.keyAt(currentStatus);
            View view = layoutViews.valueAt(currentStatus);
            if (current == status) {
                view.setVisibility(VISIBLE);
                final View statusView = layoutViews.get(status);

                // Layouts for 3, 4 and 5 must contain an ImageView with the matching id from R.id.
                switch (status) {
                    case 3:
                        setImage(statusView, R.id.error_img, R.drawable.error);
                        break;
                    case 4:
                        setImage(statusView, R.id.network_img, R.drawable.network_error);
                        break;
                    case 5:
                        setImage(statusView, R.id.empty_img, R.drawable.nodata);
                        break;
                }
                // 回调
                if (manager.statusChangeListener != null) {
                    manager.statusChangeListener.onShow(view, current);
                }
            } else {
                if (view.getVisibility() != GONE) {
                    view.setVisibility(GONE);
                    // 回调
                    if (manager.statusChangeListener != null) {
                        manager.statusChangeListener.onHide(view, current);
                    }
                }
            }
        }
    }

    public final void setImage(View statusView,int id,int res){
        ((ImageView) statusView.findViewById(id)).setImageResource(res);
    }
}
