// Stand-in for razerdp BasePopup 2.x (com.github.razerdp:BasePopup), which Maven Central does not
// serve: only the members this app calls. An android.widget.PopupWindow covering the screen holds
// a dimmed background and the content view, placed by gravity, at a point or beside an anchor.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    public enum GravityMode { RELATIVE_TO_ANCHOR }

    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;
    private Animation showAnimation, dismissAnimation;

    /** Calls onCreateContentView() before it returns, as 2.x does. */
    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x8f000000);
        content = onCreateContentView();
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(content.getLayoutParams() != null
                ? content.getLayoutParams() : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)));
        root.setOnTouchListener((v, ev) -> {
            // A touch outside the content closes the popup.
            if (ev.getAction() == MotionEvent.ACTION_UP) dismiss();
            return true;
        });
        popupWindow = new PopupWindow(root, -1, -1, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::onDismiss);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public Context getContext() {
        return context;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** With an anchor, the gravity places the popup beside it, as showPopupWindow(View) does. */
    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        return setPopupGravity(gravity);
    }

    /** 0 removes the dimmed background; otherwise a drawable resource. */
    public BasePopupWindow setBackground(int drawableRes) {
        if (drawableRes == 0) root.setBackground(null); else root.setBackgroundResource(drawableRes);
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        content.getLayoutParams().width = width;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        content.getLayoutParams().height = height;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        showAnimation = animation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        dismissAnimation = animation;
        return this;
    }

    public void showPopupWindow() {
        show(gravity, 0, 0, ((Activity) context).getWindow().getDecorView());
    }

    public void showPopupWindow(int x, int y) {
        show(Gravity.TOP | Gravity.START, x, y, ((Activity) context).getWindow().getDecorView());
    }

    /** Beside the anchor: above it for Gravity.TOP, else below it; left edges aligned. */
    public void showPopupWindow(View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int y = at[1] + anchor.getHeight();
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            y = at[1] - content.getMeasuredHeight();
        }
        show(Gravity.TOP | Gravity.START, at[0], Math.max(0, y), anchor.getRootView());
    }

    private void show(int contentGravity, int x, int y, View parent) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = contentGravity;
        lp.leftMargin = x;
        lp.topMargin = y;
        content.setLayoutParams(lp);
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        if (showAnimation != null) content.startAnimation(showAnimation);
    }

    /** Plays the dismiss animation, if any, then closes. */
    public void dismiss() {
        if (!popupWindow.isShowing()) return;
        if (dismissAnimation == null) {
            popupWindow.dismiss();
            return;
        }
        content.startAnimation(dismissAnimation);
        content.postDelayed(popupWindow::dismiss, dismissAnimation.getDuration());
    }

    /** Called once the popup has closed. */
    public void onDismiss() {
    }
}
