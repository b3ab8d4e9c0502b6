/*
 * Static helpers for views: they animate a view's height open or shut, convert between dp and px,
 * and set click, text, enabled and visibility state on many views at once. They also capture a
 * view as a bitmap and write a bitmap to a JPEG file. The class keeps no state of its own, but the
 * colour and preview helpers read the current top activity from ActivityUtils. viewShot works only
 * after a later layout pass, because it draws inside a global-layout callback. initRecipt is an
 * instance method that binds a receipt layout root and fills it from one finance record.
 */
package com.ixraria.crm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.ixraria.crm.R;
import com.ixraria.crm.bean.FinacePostBean;
import com.ixraria.crm.callback.IShotCallback;
import com.ixraria.crm.databinding.LayoutReciptBinding;
import com.ixraria.crm.util.constants.Constant;
import com.ixraria.crm.view.imageselector.PreviewActivity;
import com.ixraria.crm.view.imageselector.entry.Image;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ActivityUtils;
import unnamed.ScreenUtil;
import unnamed.FileUtil;
import com.blankj.utilcode.util.ObjectUtils;
import androidx.databinding.DataBindingUtil;

/****
 * 操作view的工具类
 */
public class ViewUtil {
    /***
     * 收起动画
     *
     * @param v
     */
    public static void collapse(final View v) {
        // The starting height is read once, so every frame shrinks from the height measured before
        // the animation began.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view outright; earlier frames shrink the layout height
                // linearly, e.g. from 300 px at time 0.5 to 150 px.
                if (interpolatedTime == 1) {
                    v.setVisibility(v.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }
        };
        // The duration is the height in dp, taken as milliseconds: 300 px at density 2 gives 150
        // ms, so taller views take longer.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.5 gives
        // 15.5, which becomes 15.
        return (int) (dpValue * scale + 0.5f);
    }

    /***
     * 展开动画
     *
     * @param v
     */
    public static void expand(final View v) {
        // expandAction already starts the animation on v, and this method starts the returned
        // animation again.
        Animation a = expandAction(v);
        v.startAnimation(a);
    }

    public static Animation expandAction(final View v) {
        // The view is measured again here, so a height left behind by collapse does not affect the
        // target height.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // The height is set to 0 before the view is made visible, so the first frame does not show
        // it at full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT, so later changes to the
                // content still resize the view; earlier frames grow it linearly toward the
                // measured height.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }
        };
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
        return a;
    }

    /***
     * 设置View可点击
     *
     * @param listener
     * @param views
     */
    public static void setClicks(View.OnClickListener listener, View... views) {
        for (View v : views) {
            // Views that are not clickable are made clickable first, so the listener also fires on
            // views such as plain TextViews.
            if (!v.isClickable()) {
                v.setClickable(true);
            }
            v.setOnClickListener(listener);
        }
    }


    /**
     * Each slot of the array passed in becomes an empty string; a caller only sees this if it
     * passes an existing String[].
     */
    public static void setStrEmpty(String... strings) {
        for (int i = 0; i < strings.length; i++) {
            strings[i] = "";
        }
    }

    /**
     * 设置TextView显示文字为空
     * 注意：只清空可用(enabled)的TextView
     *
     * @param views
     */
    public static void setTextEmpty(TextView... views) {
        for (TextView v : views) {
            // Disabled TextViews keep their text, so fields locked with setTextEnable or
            // setTextEnableFalse are not cleared.
            if (v.isEnabled()) {
                v.setText("");
            }
        }
    }

    /**
     * 设置TextView是否可用，并切换对应的文字颜色
     *
     * @param views
     */
    public static void setTextEnable(boolean tag, TextView... views) {
        for (TextView v : views) {
            if (v != null) {
                v.setEnabled(tag);
                // The colour is looked up through the top activity: color333 when enabled,
                // color999 when disabled. Null entries are skipped.
                v.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), tag ? R.color.color333 : R.color.color999));
            }
        }
    }

    /**
     * 文字对应的View不可点击
     *
     * @param views
     */
    public static void setTextEnableFalse(TextView... views) {
        for (TextView v : views) {
            if (v != null) {
                v.setEnabled(false);
                v.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color999));
            }
        }
    }


    /**
     * Returns true and shows msg as a short toast when str is null or has length 0; returns false
     * and shows nothing otherwise.
     */
    public static boolean isEmptyToast(String str, String msg) {
        if (ObjectUtils.isEmpty(str)) {
            ToastUtils.showShort(msg);
            return true;
        }
        return false;
    }

    public static boolean isTextEmpty(String... strings) {
        // Starts at true and turns false once any argument is non-empty, so the result is true
        // only when every string is null or "". With no arguments it is also true.
        boolean tag = true;
        for (String v : strings) {
            if (!TextUtils.isEmpty(v)) {
                tag = false;
            }
        }
        return tag;
    }

    /**
     * 通过绘制缓存获取view的bitmap
     *
     * @param view 调用方法的view
     * @return 截屏bitmap
     */
    public static Bitmap loadBitmapFromViewBySystem(View view) {
        if (view == null) {
            return null;
        }
        // Drawing caching stays enabled after return, and the bitmap returned is the view's own
        // drawing cache.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides by density and rounds to the nearest dp: 25 px at density 1.5 gives 16.67 plus
        // 0.5, which becomes 17.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Function: 保存bitmap到文件
     */
    public static boolean saveBitmap2file(Bitmap bmp, String filename) {
        // The path is the external storage directory plus "/crm" plus filename, so filename needs
        // a leading slash: "/a.jpg" gives …/crm/a.jpg.
        FileUtil.createFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/crm" + filename);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 100;
        // If the file cannot be opened, the exception is printed and the method returns false
        // without compressing.
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/crm" + filename);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (stream == null) {
            return false;
        }
        try {
            // Returns the result of compress as a full-quality JPEG; the finally block closes the
            // stream whether compress succeeds or throws.
            return bmp.compress(format, quality, stream);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置View的显示等状态
     *
     * @param visible
     * @param views
     */
    public static void setVisibles(int visible, View... views) {
        for (View v : views) {
            if (v != null) {
                // Null entries are skipped, so callers can pass views that may not exist in the
                // current layout.
                v.setVisibility(visible);
            }
        }
    }

    public static void titleUp(View v) {
        // Rotates the view to 180 degrees if it is at 0, otherwise back to 0, over 500 ms. Any
        // angle other than 0 counts as rotated.
        if (v.getRotation() == 0) {
            v.animate().setDuration(500).rotation(180);
        } else {
            v.animate().setDuration(500).rotation(0);
        }
    }


    public static void titleDown(View v) {
        // Same toggle as titleUp: a view at 0 degrees turns to 180, and any other angle returns to
        // 0.
        if (v.getRotation() == 0) {
            v.animate().setDuration(500).rotation(180);
        } else {
            v.animate().setDuration(500).rotation(0);
        }
    }

    public static void viewShot(View v, IShotCallback shotCallback) {
        if (v == null) {
            return;
        }
        //布局完成后截图
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself on its first call, so each viewShot call
                    // captures at most once. The API-level branch picks the method name available
                    // on that platform.
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //先生成bitmap
                Bitmap bitmap;
                // A view with no size yet is drawn into a fixed 700 x 500 dp bitmap instead.
                if (v.getWidth() > 0 && v.getHeight() > 0) {
                    bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(ScreenUtil.dp2px(700), ScreenUtil.dp2px(500),
                            Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                // The view is laid out to exactly the bitmap's size before drawing, so the
                // fallback case also sizes the view itself.
                v.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
                v.draw(canvas);
                // With a callback, the bitmap goes to the caller. Without one, it is wrapped as a
                // single Image with no path and opened in PreviewActivity from the top activity.
                if (shotCallback != null) {
                    shotCallback.onShotComplete(bitmap);
                } else {
                    ArrayList<Image> imageDatas = new ArrayList<>();
                    Image imageData = new Image(null, 0, "收据", false);
                    imageData.setBitmap(bitmap);
                    imageDatas.add(imageData);
                    PreviewActivity.openActivity(ActivityUtils.getTopActivity(), imageDatas, -1, false, false);
                }
            }
        });


    }

    /***
     * 可见状态取反
     * @param views
     */
    public static void visibleReverse(View ...views){
        for(View v:views){
            // Only VISIBLE becomes GONE; both GONE and INVISIBLE become VISIBLE.
            v.setVisibility(v.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
        }
    }

    public void initRecipt(FinacePostBean.DatasBean datasBean, View root){
        // root must be the root of a receipt layout, since the bound result is cast to
        // LayoutReciptBinding.
        LayoutReciptBinding layoutRecpitBinding = (LayoutReciptBinding) DataBindingUtil.bind(root);

        //判断退款
        if ("1".equals(datasBean.getIs_refund())) {
            layoutRecpitBinding.rIvState.setImageResource(R.drawable.ic_money_bac_rect);
        }

        //判断作废
        if ("1".equals(datasBean.getCancellation())) {
            // This check runs after the refund check, so a record that is both refunded and
            // cancelled shows the cancellation stamp.
            layoutRecpitBinding.rIvState.setImageResource(R.drawable.ic_cancellation_rect);
        }


        //判断如果是业务组
        if ("2".equals(datasBean.getType())) {
            // For type "2" the top banner changes and the name and customer-number rows and their
            // separators are hidden.
            layoutRecpitBinding.ivTop.setImageResource(R.drawable.ic_recipt_top_team);

            layoutRecpitBinding.rTvNameTip.setVisibility(View.GONE);
            layoutRecpitBinding.rTvName.setVisibility(View.GONE);

            layoutRecpitBinding.viewSplitTvNameTip.setVisibility(View.GONE);
            layoutRecpitBinding.viewSplitTvName.setVisibility(View.GONE);

            layoutRecpitBinding.linCustomerNumber.setVisibility(View.GONE);

        }

        //内容越长字号越小
        if (!ObjectUtils.isEmpty(datasBean.getIntention_name())) {
            layoutRecpitBinding.rTvProject.setText("项目：" + datasBean.getIntention_name());
            // The text size drops by 1 sp for every 15 characters, using integer division: a
            // 30-character project name gives 10 sp. The school field below uses steps of 12.
            layoutRecpitBinding.rTvProject.setTextSize(12 - datasBean.getIntention_name().length() / 15);
        }
        if (!ObjectUtils.isEmpty(datasBean.getSubject_name())) {
            layoutRecpitBinding.rTvSubject.setText("科目：" + datasBean.getSubject_name());
            layoutRecpitBinding.rTvSubject.setTextSize(12 - datasBean.getSubject_name().length() / 15);
        }
        if (!ObjectUtils.isEmpty(datasBean.getSc_name())) {
            layoutRecpitBinding.rTvClass.setText("班次：" + datasBean.getSc_name());
            layoutRecpitBinding.rTvClass.setTextSize(12 - datasBean.getSc_name().length() / 15);
        }
        layoutRecpitBinding.rTvFace.setText(datasBean.getClassTypeMsg());

        if (!ObjectUtils.isEmpty(datasBean.getEducation_school())) {
            layoutRecpitBinding.rTvSchool.setTextSize(12 - datasBean.getEducation_school().length() / 12);
            layoutRecpitBinding.rTvSchool.setText("学校：" + datasBean.getEducation_school());
        }

        //按订单号日期或创建时间区分新旧订单，新订单显示层次和学制
        boolean b = datasBean.getOrder_number().length() > 8 && Integer.parseInt(datasBean.getOrder_number().substring(0, 8)) > 20190814;
        boolean b1 = !ObjectUtils.isEmpty(datasBean.getCreate_date()) && TimeUtils.string2Millis(datasBean.getCreate_date()) > TimeUtils.string2Millis("2019-08-14 23:59:59");
        // Records past the cutoff by order number or by create_date show level and study length;
        // older ones show education and major.
        if (b || b1) {
            layoutRecpitBinding.rTvEducation.setText("层次：" + datasBean.getEducationLevel());
            layoutRecpitBinding.rTvJob.setText("学制：" + datasBean.getEducationSystme());
        } else {
            layoutRecpitBinding.rTvEducation.setText("学历：" + datasBean.getEducation());
            layoutRecpitBinding.rTvJob.setText("专业：" + datasBean.getEducation_major());
        }


        // For course_order_type 13, recordType 0 shows only the service section and hides the
        // payment row. Otherwise the education or training section is made visible according to
        // sendEdu. The other sections keep their visibility from the layout.
        if (datasBean.getCourse_order_type() == 13) {
            if (datasBean.getRecordType() == 0) {
                layoutRecpitBinding.linTypeService.setVisibility(View.VISIBLE);
                layoutRecpitBinding.linTypeTrain.setVisibility(View.GONE);
                layoutRecpitBinding.linTypeEducation.setVisibility(View.GONE);
                layoutRecpitBinding.rTvPay.setVisibility(View.GONE);
            } else if (datasBean.getSendEdu() != 0) {
                layoutRecpitBinding.linTypeEducation.setVisibility(View.VISIBLE);
            } else {
                layoutRecpitBinding.linTypeTrain.setVisibility(View.VISIBLE);
            }
        } else {
            // For every other course type, finance_order_type 1 to 4 picks one of the training,
            // education and service sections or the payment row, and hides the rest.
            layoutRecpitBinding.linTypeTrain.setVisibility(datasBean.getFinance_order_type() == 1 ? View.VISIBLE : View.GONE);
            layoutRecpitBinding.linTypeEducation.setVisibility(datasBean.getFinance_order_type() == 2 ? View.VISIBLE : View.GONE);
            layoutRecpitBinding.linTypeService.setVisibility(datasBean.getFinance_order_type() == 3 ? View.VISIBLE : View.GONE);
            layoutRecpitBinding.rTvPay.setVisibility(datasBean.getFinance_order_type() == 4 ? View.VISIBLE : View.GONE);
        }

        layoutRecpitBinding.rTvService.setText("其他服务：" + StringUtil.getChooseString(datasBean.getOther_service(), new Constant().getPayType()));

        Calendar calendar = Calendar.getInstance();
        if (!ObjectUtils.isEmpty(datasBean.getCheck_date())) {
            // check_date is read as epoch milliseconds. Calendar.MONTH counts from 0, so 1 is
            // added. The receipt number is filled only when this date is present.
            calendar.setTimeInMillis(Long.parseLong(datasBean.getCheck_date()));
            layoutRecpitBinding.rTvYear.setText(String.valueOf(calendar.get(Calendar.YEAR)));//收款年
            layoutRecpitBinding.rTvMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));//收款月
            layoutRecpitBinding.rTvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));//收款日
            layoutRecpitBinding.rTvNumber.setText(datasBean.getOrder_number());//收据号
        }

        // The absolute amount is used, except for a refund with a negative amount, which keeps its
        // minus sign. The minus sign then takes a digit box of its own.
        BigDecimal bigDecimal = new BigDecimal("" + Math.abs(datasBean.getPay_money()));
        if ("1".equals(datasBean.getIs_refund()) && datasBean.getPay_money() < 0) {
            bigDecimal = new BigDecimal(datasBean.getPay_money() + "");
        }
        String a = bigDecimal.toString();
        //有小数?
        String z = a;
        if (a.contains(".")) {
            z = a.substring(0, a.indexOf("."));
        }

        List<TextView> list = new ArrayList<>();
        list.add(layoutRecpitBinding.rTvMoney3);
        list.add(layoutRecpitBinding.rTvMoney4);
        list.add(layoutRecpitBinding.rTvMoney5);
        list.add(layoutRecpitBinding.rTvMoney6);
        list.add(layoutRecpitBinding.rTvMoney7);
        list.add(layoutRecpitBinding.rTvMoney8);


        // Digits fill boxes 3 to 8 from the least significant digit upward, and each pass writes ￥
        // into the next box. For "1234", boxes 3 to 6 get 4, 3, 2 and 1, and box 7 gets ￥. Only
        // the lowest six digits fit, with no ￥ after them.
        for (int i = 0; i < z.length() && i < list.size(); i++) {
            list.get(i).setText(z.substring(z.length() - i - 1, z.length() - i));
            if (i + 1 != list.size()) {
                list.get(i + 1).setText("￥");
            }
        }
        // The two decimal boxes default to "0". For "1234.5", box 2 becomes "5" and box 1 stays
        // "0".
        layoutRecpitBinding.rTvMoney2.setText("0");
        layoutRecpitBinding.rTvMoney1.setText("0");


        if (a.contains(".")) {
            if (a.substring(a.indexOf(".") + 1).length() > 0) {
                layoutRecpitBinding.rTvMoney2.setText(a.substring(a.indexOf(".") + 1, a.indexOf(".") + 2));
            }
            if (a.substring(a.indexOf(".") + 1).length() > 1) {
                // Everything after the first decimal digit goes into box 1, so the string from the
                // amount's text form decides what appears there.
                layoutRecpitBinding.rTvMoney1.setText(a.substring(a.indexOf(".") + 2));
            }
        }

        layoutRecpitBinding.rTvName.setText(datasBean.getU_name());//姓名
        layoutRecpitBinding.rTvCompany.setText(datasBean.getCompany());//单位
        layoutRecpitBinding.rTvPhone.setText(String.valueOf(datasBean.getPhone()));//手机号码
        layoutRecpitBinding.rTvIdCard.setText(datasBean.getId_card());//身份证
        layoutRecpitBinding.rTvPayMethod.setText(datasBean.getPayment_method());//收款方式
        // This text is kept when payment_type is null or "定金". Every other type builds the same
        // summary: a total of tail plus paid (300 and 700 give 1000), the coupon amount and the
        // remaining tail.
        String typeDesc = "定金不可退还";
        if (datasBean.getPayment_type() != null) {
            switch (datasBean.getPayment_type()) {
                case "预付款":
                    typeDesc = "总金额：" + StringUtil.doubleFormat(datasBean.getTailMoney() + datasBean.getPay_money()) + "元，优惠金额：" + datasBean.getCouponMoney() + "元，剩余尾款剩余：" + datasBean.getTailMoney() + "元";
                    break;
                case "尾款":
                    typeDesc = "总金额：" + StringUtil.doubleFormat(datasBean.getTailMoney() + datasBean.getPay_money()) + "元，优惠金额：" + datasBean.getCouponMoney() + "元，剩余尾款剩余：" + datasBean.getTailMoney() + "元";
                    break;
                case "补款":
                    typeDesc = "总金额：" + StringUtil.doubleFormat(datasBean.getTailMoney() + datasBean.getPay_money()) + "元，优惠金额：" + datasBean.getCouponMoney() + "元，剩余尾款剩余：" + datasBean.getTailMoney() + "元";
                    break;
                case "全额":
                    typeDesc = "总金额：" + StringUtil.doubleFormat(datasBean.getTailMoney() + datasBean.getPay_money()) + "元，优惠金额：" + datasBean.getCouponMoney() + "元，剩余尾款剩余：" + datasBean.getTailMoney() + "元";
                    break;
                case "定金":
                    typeDesc = "定金不可退还";
                    break;
                default:
                    typeDesc = "总金额：" + StringUtil.doubleFormat(datasBean.getTailMoney() + datasBean.getPay_money()) + "元，优惠金额：" + datasBean.getCouponMoney() + "元，剩余尾款剩余：" + datasBean.getTailMoney() + "元";
                    break;
            }
        }

        // Course type 13 leaves out the summary line, so the remark is numbered 2 instead of 3.
        layoutRecpitBinding.rTvRemark.setText("1、收款类型：" + datasBean.getPayment_type() + (datasBean.getCourse_order_type() == 13 ? "" : "\n2、" + typeDesc) + "\n" + (datasBean.getCourse_order_type() == 13 ? 2 : 3) + "、备注：" + datasBean.getRemark());//备注
        layoutRecpitBinding.rTvCoursePerson.setText("课程顾问：" + datasBean.getApply_user());
        // The amount in Chinese words is built from the absolute value, and a negative refund gets
        // the "负" prefix.
        layoutRecpitBinding.tvPriceChinese.setText((("1".equals(datasBean.getIs_refund()) && datasBean.getPay_money() < 0) ? "负" : "") + MoneyToChineseUtil.convert(MoneyToChineseUtil.moneyFormat(Math.abs(Double.valueOf(bigDecimal.toString())) + "")));
        // An approved record ("1") shows its finance user as the checker; otherwise the logged-in
        // user's trueName is shown.
        layoutRecpitBinding.rTvCheckMan.setText("核收人：" + ("1".equals(datasBean.getPass_state()) ? datasBean.getFinance_user() : SPUserInfo.getUserInfo().trueName));//核收人

        // These checks run after the sections have been shown or hidden, because each hides the
        // project block only when its own section is visible and its fields are all empty.
        if (ObjectUtils.isEmpty(datasBean.getIntention_name()) && ObjectUtils.isEmpty(datasBean.getSc_name()) && ObjectUtils.isEmpty(datasBean.getSubject_name()) && layoutRecpitBinding.linTypeTrain.getVisibility() == View.VISIBLE) {
            layoutRecpitBinding.rLinProject.setVisibility(View.GONE);
        }
        if (ObjectUtils.isEmpty(datasBean.getEducation()) && ObjectUtils.isEmpty(datasBean.getEducation_major()) && ObjectUtils.isEmpty(datasBean.getEducation_school()) && layoutRecpitBinding.linTypeEducation.getVisibility() == View.VISIBLE) {
            layoutRecpitBinding.rLinProject.setVisibility(View.GONE);
        }
        if (ObjectUtils.isEmpty(datasBean.getOther_service()) && layoutRecpitBinding.linTypeService.getVisibility() == View.VISIBLE) {
            layoutRecpitBinding.rLinProject.setVisibility(View.GONE);
        }

        // A deposit receipt never shows the project block.
        if ("定金".equals(datasBean.getPayment_type())) {
            layoutRecpitBinding.rLinProject.setVisibility(View.GONE);
        }
        //退款不显示课程项目，备注只保留备注内容
        if ("1".equals(datasBean.getIs_refund())) {
            // A refund hides the project block and replaces the whole numbered remark with only
            // the remark text. This runs last so it overrides the text set above.
            layoutRecpitBinding.rLinProject.setVisibility(View.GONE);
            layoutRecpitBinding.rTvRemark.setText("1、备注：" + datasBean.getRemark());//备注
        }

    }
}
