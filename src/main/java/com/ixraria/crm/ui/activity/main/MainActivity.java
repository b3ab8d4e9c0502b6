/*
 * Splash screen that shows an advertisement image and then, after a five-second countdown or a tap
 * on the skip label, moves on to HomeActivity when Util.getLogin is true and to LoginActivity
 * otherwise. initData first shows the day or night image URL cached in the "advert" preferences.
 * For a logged-in user it then fetches the current advertisement, writes its URLs back to those
 * preferences and shows the image again. A one-second RxJava interval drives the countdown label
 * on the main thread; it is disposed at zero and again in onDestroy.
 */
package com.ixraria.crm.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldenia.mylibrary.statuslayout.StatusLayoutManager;
import com.ixraria.crm.R;
import com.ixraria.crm.api.BaseCallModel;
import com.ixraria.crm.api.MyStringCallback;
import com.ixraria.crm.api.RequestUtil;
import com.ixraria.crm.bean.Advertising;
import com.ixraria.crm.bean.JsonObjectBean;
import com.ixraria.crm.statuslayout.BaseActivity;
import com.ixraria.crm.ui.activity.home.HomeActivity;
import com.ixraria.crm.ui.activity.user.login.LoginActivity;
import com.ixraria.crm.util.GlideUtil;
import com.ixraria.crm.util.Util;
import com.ixraria.crm.util.constants.Constant;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import io.reactivex.disposables.Disposable;
import com.lzy.okgo.model.Response;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.bumptech.glide.Priority;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.imageView)
    public ImageView imageView;
    /*************************************************************************************************
     **************************************************************************************************
     *********                 参数                  *******************
     **************************************************************************************************
     **************************************************************************************************/
    public Calendar currentCalendar;
    /**
     * Countdown subscription, disposed by the tick handler at zero and by onDestroy.
     */
    public Disposable disposable;
    /**
     * Countdown start value; the label counts from this down to 0, so 5 gives six ticks over five
     * seconds.
     */
    public int maxSeconds = 5;
    /**
     * Preference keys under which the day and night image URLs are cached between launches.
     */
    public final String advertisingDay = "advertisingDay", advertisingNight = "advertisingNight";
    public SharedPreferences advert;

    /****************************************************************************************************
     ****************************************************************************************************
     *****************************           需要的方法           *******************************************
     ****************************************************************************************************
     ****************************************************************************************************/


    private void toHomeOrLogin() {
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        Intent intent = new Intent(MainActivity.this, Util.getLogin(MainActivity.this) ? HomeActivity.class : LoginActivity.class);
        startActivity(intent);
        finish();
    }

    public void advertisingImg(String advertisingImgDay, String advertisingImgNight) {
        RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.main).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Both bounds are exclusive: hours 8 to 18 load the day image, while 7:30 (hour 7) and
        // 19:00 (hour 19) load the night one. The hour comes from currentCalendar, which initData
        // sets once, so a later refresh still uses the launch time.
        if (7 < currentCalendar.get(Calendar.HOUR_OF_DAY) && currentCalendar.get(Calendar.HOUR_OF_DAY) < 19) {
            GlideUtil.loadObject(this, advertisingImgDay, imageView, imageOptions);
        } else {
            GlideUtil.loadObject(this, advertisingImgNight, imageView, imageOptions);
        }
    }


    public void getAdvertising() {
        // Only a logged-in user gets a fresh advertisement; otherwise the cached one already shown
        // by initData stays.
        if(!Util.getLogin(this)){
            return;
        }
        JsonObjectBean bean = new JsonObjectBean();
        bean.put("currentPage", "1");
        bean.put("pageSize", Constant.PAGE_SIZE);
        RequestUtil.getRequest(this, "", "/app_manage/advertising/get_effective_advertising",false).execute(new MyStringCallback<BaseCallModel<Advertising>>(this) {
            @Override
            public void onResponseError(int code, String content, BaseCallModel<Advertising> bean) {
                super.onResponseError(code, content, bean);
            }

            @Override
            public void onResponseSuccess(Response<BaseCallModel<Advertising>> response) {
                super.onResponseSuccess(response);
                Advertising advertisingData = response.body().getData();
                // apply updates the in-memory preferences at once, so the reads just below return
                // the new URLs, and the same URLs are kept for the next launch.
                SharedPreferences.Editor edit = advert.edit();
                edit.putString(advertisingDay, advertisingData.getImageUrl()).apply();
                edit.putString(advertisingNight, advertisingData.getImageUrlNight()).apply();
                advertisingImg(advert.getString(advertisingDay, ""), advert.getString(advertisingNight, ""));
            }
        });
    }

    /*************************************************************************************************
     **************************************************************************************************
     *********                 方法重载                 *******************
     **************************************************************************************************
     **************************************************************************************************/
    @Override
    public int titleLayoutId() {
        return 0;
    }

    @Override
    public String titleString() {
        return null;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initData() {
        super.initData();
        // Views must be bound before advertisingImg uses imageView and before the countdown writes
        // to tvSkip.
        ButterKnife.bind(this);
        advert = getSharedPreferences("advert", MODE_PRIVATE);
        currentCalendar = Calendar.getInstance();
        // advert and currentCalendar are set just above because advertisingImg reads both.
        advertisingImg(advert.getString(advertisingDay, ""), advert.getString(advertisingNight, ""));
        getAdvertising();
        // interval emits 0, 1, 2 and so on, starting at once and then every second, and the map
        // turns these into 5, 4, 3, 2, 1, 0. observeOn moves each tick to the main thread because
        // the handler changes a view and may start an activity.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).map(aLong -> maxSeconds - aLong.intValue()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            tvSkip.setText(String.format(getString(R.string.advert_skip), String.valueOf(integer)));
            // At 0, five seconds after start, the screen moves on and the subscription is
            // disposed, so no later tick opens the next screen again.
            if (integer == 0) {
                toHomeOrLogin();
                disposable.dispose();
            }
        });
    }

    @Override
    public void initStatusLayout() {
        StatusLayoutManager.Builder builder = StatusLayoutManager.newBuilder(this);
        builder.setContentLayoutId(R.layout.activity_main);
        statusLayoutManager = builder.build();
        statusLayoutManager.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen goes away before it reaches zero, for example after
        // a skip tap.
        disposable.dispose();
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // A skip tap takes the same route as the countdown reaching zero.
        toHomeOrLogin();
    }
}
